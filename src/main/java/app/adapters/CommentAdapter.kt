/*
 * Binds feed comments into rows showing the author's name, designation, avatar, the comment text
 * with mentions, and the time it was made. The owner fills the public comments list. Each bind
 * compares the author's id with the logged-in user's id from preferences to mark the user's own
 * comments, which get a more button and a "you" form of the name. Clicks go through small listener
 * objects that hold this adapter: OpenClickListener for the avatar, MultiClickListener for the
 * more button and CommentMentionClickListener for mentions.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentRowLayoutBinding
import app.feed.OpenClickListener
import app.ui.feed.MultiClickListener
import app.utils.DateFormatter
import app.utils.PreferenceStore
import app.utils.toInitials
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.utils.GlideHelper

/**
 * Both parameters take the same activity. One is kept as the context and the other as the mention
 * click callback, so that activity implements MentionClickListener.
 */
class CommentAdapter(context: FeedDetailActivity, listener: FeedDetailActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    var listener: MentionClickListener = listener
    /**
     * The list starts empty and getItemCount returns its size, so no rows show until the owner
     * fills it.
     */
    var comments : ArrayList<CommentsItem> = ArrayList()

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CommentViewHolder
        comments.let {
            if(!it.isNullOrEmpty()) {
            val item=it[position]
                // The preference store is asserted non-null. A missing id comes back as the given
                // default.
                val preferenceStore = PreferenceStore.getInstance(context)!!
                val myId = preferenceStore.getString(
                    "LoggedInUSerMongoId", ""
                )
                // The ids are compared ignoring case. Each branch sets the visibility explicitly,
                // so a reused row does not keep the more button from an earlier comment.
                if (item.user?.id.equals(myId, true)) {
                    holder.binding.ivSelfMore.visibility = View.VISIBLE
                } else {
                    holder.binding.ivSelfMore.visibility = View.GONE
                }
                // The comment's mBlocks go with the text so that mentions are marked. A null
                // comment is shown as empty text.
                holder.binding.tvComment.setMentionText(item.mBlocks, item.comment ?: "")
                // to handle mention
                holder.binding.tvComment.setOnMentionClickListener(CommentMentionClickListener(this))

                item.user?.let { user ->
                    var name =
                        "${user.firstName.plus(" ")}${user.lastName}"

                    if (user.id.equals(myId, true)) {
                        // The user's own comments put the name into the NAME_YOU format string.
                        holder.binding.tvName.text = context.getString(R.string.NAME_YOU, name)
                    } else {
                        holder.binding.tvName.text = name
                    }
                    // The designation is hidden when null or empty, and shown and filled
                    // otherwise.
                    if (user.designation.isNullOrEmpty()) {
                        holder.binding.tvDesignation.visibility = View.GONE
                    } else {
                        holder.binding.tvDesignation.visibility = View.VISIBLE
                        holder.binding.tvDesignation.text = user.designation
                    }
                    // The initials come from tvName's text after it has been set. For the user's
                    // own comments they are therefore taken from the formatted NAME_YOU text, not
                    // the bare name.
                    user.profilePictures?.thumb.let { thumb ->
                        GlideHelper.load(
                            holder.binding.ivProfile,
                            holder.binding.ivProfile.context,
                            thumb,
                            holder.binding.tvName.text.toString().trim().toInitials()
                        )
                    }

                }
                // localCreatedAt is asserted non-null before DateFormatter turns it into the
                // displayed time.
                holder.binding.tvTime.text = DateFormatter.format(item.localCreatedAt!!, context)

                holder.binding.ivProfile.setOnClickListener(OpenClickListener(5, this, item))
                // The comment bubble's background is tinted with the theme color named by
                // ACCENT_COLOR_PRESSED_10. A row with no background skips the tint.
                val drawable = holder.binding.layoutComment.background
                if(drawable!=null){
                    val colorValue=HDSThemeColorHelper.getThemeColor(context,context.getString(R.string.ACCENT_COLOR_PRESSED_10))
                    drawable.setTint(colorValue)
                }
                holder.binding.ivSelfMore.setOnClickListener(
                    MultiClickListener(this, holder, position, item, 2)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = CommentRowLayoutBinding.inflate(inflater, parent, false)
        return CommentViewHolder(binding)
    }

    class CommentViewHolder(val binding: CommentRowLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            const val VIEW_TYPE = 0
        }
    }

    /**
     * The hosting activity implements this. onMentionClick receives the data of the tapped
     * mention.
     */
    interface MentionClickListener {
        fun onMentionClick(mention: MentionTextView.MentionData)
    }
}
