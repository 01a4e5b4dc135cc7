package app.clicks

import android.view.View
import app.timezone.FeedCommentDialog
import drarorex.DraroRexFragment

/** One click listener for several rows' actions, chosen by [code]. */
class ContentClickListener(private val code: Int, private val fragment: DraroRexFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            // A video (21) or photo (26) entry's like count: the people who liked it.
            21, 26 -> if ((fragment.contestItemFeed?.likes ?: 0) > 0) {
                FeedCommentDialog.newInstance(fragment.contestItemFeed?.id, false, fragment.navigateCallResponse)
                    .show(fragment.parentFragmentManager, FeedCommentDialog.TAG)
            }
        }
    }
}
