package app.adapters

import android.view.View
import com.torritra.ui.activity.feed.FeedCreateActivity

/** Tap on a poll option's delete (type 4): the row goes and the post is checked again. */
class PollTagClickListener(
    val holder: PollTagAdapter.PollTagViewHolder,
    val adapter: PollTagAdapter,
    val position: Int,
    val type: Int = 4
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val index = holder.adapterPosition
        if (index < 0) return
        adapter.tags.removeAt(index)
        adapter.notifyItemRemoved(index)
        (adapter.activity as FeedCreateActivity).onInputTextChanged(adapter.tagInput?.text.toString().trim())
    }
}
