/*
 * Binds each comment in the list it shares with DraroRexFragment into a CommentRowLayout row:
 * avatar, name, time and text. The signed-in user's own comments also get a more icon. A tap on
 * the avatar goes back to the fragment, and a tap on the more icon goes through MultiClickListener
 * with code 5.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentRowLayoutBinding
import app.ui.feed.MultiClickListener
import app.utils.DateFormatter
import app.utils.PreferenceStore
import app.utils.toInitials
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import drarorex.DraroRexFragment

/** A contest entry's comments: the commenter's avatar, name and time, and the comment. */
class ContestAdapter(val context: Context, val fragment: DraroRexFragment, val items: ArrayList<ResponseContestItem>) :
    RecyclerView.Adapter<ContestAdapter.ContestViewHolder>() {

    class ContestViewHolder(val binding: CommentRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContestViewHolder(CommentRowLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
        val item = items[position]
        // Missing name parts become empty and the joined name is trimmed, so first name Ana with
        // no last name shows Ana, and no user shows an empty name.
        val name = "${item.user?.firstName.orEmpty()} ${item.user?.lastName.orEmpty()}".trim()
        holder.binding.tvName.text = name
        holder.binding.tvComment.text = item.info
        // A comment with no local time leaves the time empty.
        holder.binding.tvTime.text = item.localCreatedAt?.let { DateFormatter.format(it, context) }
        GlideHelper.load(holder.binding.ivProfile, context, item.user?.profilePictures?.thumb, name.toInitials())
        // One's own comment has a more icon (MultiClickListener's contest branch) to delete it.
        val isOwn = item.user?.id == PreferenceStore.getInstance(context)?.getString("LoggedInUSerMongoId", "")
        holder.binding.ivSelfMore.visibility = if (isOwn) View.VISIBLE else View.GONE
        holder.binding.ivSelfMore.setOnClickListener(MultiClickListener(this, holder, position, item, 5))
        // Comment rows never show a designation.
        holder.binding.tvDesignation.visibility = View.GONE
        holder.binding.ivProfile.setOnClickListener { fragment.showAttendee(item.user?.id) }
    }
}
