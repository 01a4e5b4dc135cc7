package app.ui.feed

import android.view.View
import app.adapters.CommentAdapter
import com.torritra.models.feeds.CommentsItem

/**
 * The delete button of one's own comment. Its work is MultiClickListener's type 2, which joins the
 * build with the session and contest screens it also serves; until then a tap does nothing.
 */
class DeleteCommentClickListener(
    val adapter: CommentAdapter,
    val holder: CommentAdapter.CommentViewHolder,
    val position: Int,
    val item: CommentsItem,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {}
}
