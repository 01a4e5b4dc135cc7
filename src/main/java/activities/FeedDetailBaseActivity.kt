package activities

import androidx.appcompat.app.AppCompatActivity

/** Base of the feed's post screen: the first-comment message is shown once, and deletions reported. */
open class FeedDetailBaseActivity : AppCompatActivity() {

    var firstCommentDialogShowed = false

    /** A post was deleted, with the server's [message]; the screen reports it to the list. */
    open fun onFeedDelete(feedPosition: Int, message: String?) {}
}
