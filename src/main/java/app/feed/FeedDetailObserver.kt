package app.feed

import androidx.lifecycle.Observer
import com.torritra.ui.activity.feed.FeedDetailActivity

/** Tells the post screen that its comment was stored ([mode] 1), and whether it was the post's first. */
class FeedDetailObserver(private val activity: FeedDetailActivity, private val mode: Int) : Observer<Boolean> {
    override fun onChanged(isFirstComment: Boolean) {
        if (mode == 1) activity.onCommentAdded(isFirstComment)
    }
}
