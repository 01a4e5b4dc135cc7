/*
 * Shows feed posts in a RecyclerView with two row layouts, picked by the post's feedType: intro
 * posts use a data-binding layout that adds a more button, the rest a plain row. Both layouts
 * carry the name, text and count views that the holder looks up, so binding fills every row the
 * same way. A row tap stores the row's current adapter position on the post and starts
 * FeedDetailActivity with the post and this adapter's class name as extras.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedIntroBinding
import app.feed.FeedFragment
import app.ui.feed.MultiClickListener
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/** The feed's posts; a tap opens the post's screen with the post and its place in the list. */
class FeedAdapter(val feedFragment: FeedFragment, val feeds: ArrayList<FeedsItem>) :
    RecyclerView.Adapter<FeedAdapter.FeedViewHolder>() {

    /**
     * The intro binding is set only for intro rows, so a null intro marks a plain row; both
     * layouts need the three ids below or findViewById fails.
     */
    class FeedViewHolder(view: View, val intro: FeedIntroBinding? = null) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.nameText)
        val infoText: TextView = view.findViewById(R.id.infoText)
        val countText: TextView = view.findViewById(R.id.countText)
    }

    override fun getItemCount() = feeds.size

    /**
     * Only the exact feedType "INTRO" gives type 1, which onCreateViewHolder reads to pick the
     * intro layout.
     */
    override fun getItemViewType(position: Int) = if (feeds[position].feedType == "INTRO") 1 else 0

    /** An intro post's row has a more icon (MultiClickListener type 3). */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == 1) {
        FeedIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { FeedViewHolder(it.root, it) }
    } else {
        FeedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.feed_list_row, parent, false))
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val item = feeds[position]
        val context = holder.itemView.context
        holder.nameText.text = "${item.userId?.firstName} ${item.userId?.lastName}"
        // The first non-empty text wins: the poll question, then the title, then info as it is.
        holder.infoText.text = item.pollQuestion?.takeIf { it.isNotEmpty() } ?: item.title?.takeIf { it.isNotEmpty() } ?: item.info
        // Each half picks its singular or plural string by the count rule below, e.g. 1 like and 0
        // comments give COUNT_LIKE and COUNT_COMMENTS.
        holder.countText.text = count(context, R.string.COUNT_LIKE, R.string.COUNT_LIKES, item.likeCount) + " · " +
            count(context, R.string.COUNT_COMMENT, R.string.COUNT_COMMENTS, item.commentCount)
        // The listener gets the position from bind time, while the tap below reads the position at
        // the moment of the tap.
        holder.intro?.let { it.feedNameContainer.imgMore.setOnClickListener(MultiClickListener(this, it, position, item, 3)) }
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read when tapped, so it reflects moves made after binding;
            // it is -1 if the row has left the adapter.
            item.position = holder.bindingAdapterPosition
            context.startActivity(
                Intent(context, FeedDetailActivity::class.java)
                    .putExtra("FeedsItem", item)
                    .putExtra("camefrom", FeedAdapter::class.java.simpleName)
            )
        }
    }

    /** A count in the post screen's words: [one] for 1 (or none), [many] for 0 and above 1. */
    private fun count(context: Context, one: Int, many: Int, count: Int?) =
        context.getString(if ((count ?: 0) <= 1 && count != 0) one else many, StringUtils.formatCount(count ?: 0))
}
