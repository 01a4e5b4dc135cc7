package app.session.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.adapters.QnaAdapter
import app.adapters.showAsker
import app.booth.BoothDialog
import app.quiz.ContestFeedAdapter
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem

/** The main stage's question: its avatar opens the asker's profile. */
class AddedToCalendarListener(private val list: ArrayList<CommentsItem>?, private val position: Int, private val adapter: QnaAdapter, view: View) :
    View.OnClickListener {
    override fun onClick(view: View) = adapter.showAsker(list, position)
}

/**
 * Session list, by [code]: 2 lists who upvoted the question (when someone has), 3 opens the asker's profile; a contest
 * feed's photo (4) or video (5) entry: its more button opens the entry's options.
 */
class PostItemActionListener(
    private val list: ArrayList<CommentsItem>?, private val position: Int, private val target: Any, view: View, private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (code == 4 || code == 5) {
            val feed = target as ContestFeedAdapter
            return feed.fragment.onMoreClicked(view, position, feed.items[position])
        }
        val adapter = target as QnaAdapter
        val question = list?.getOrNull(position) ?: return
        if (code == 3) {
            adapter.showAsker(list, position)
        } else if ((question.likes ?: 0) > 0) {
            BoothDialog.newInstance(adapter.exhibitorId, question.id ?: "", QnaAdapter.SESSION_TYPE, adapter.label)
                .show((adapter.activity as FragmentActivity).supportFragmentManager, BoothDialog.TAG)
        }
    }

    constructor(adapter: ContestFeedAdapter, binding: ViewDataBinding, position: Int, item: ResponseContestItem, feedType: Int) :
        this(null, position, adapter, binding.root, feedType)
}
