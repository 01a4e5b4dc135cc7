package app.feed

import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity
import dialogs.ConfirmCallback

/** The confirmation of deleting one's own comment: confirmed, the post's screen deletes it. */
class DeleteCommentListener(
    private val activity: FeedDetailActivity, private val comment: CommentsItem, private val position: Int
) : ConfirmCallback {
    override fun onConfirm() = activity.deleteComment(comment, position)

    override fun onCancel() {}
}
