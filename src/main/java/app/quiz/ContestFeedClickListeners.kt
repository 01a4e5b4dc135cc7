package app.quiz

import android.content.Intent
import android.view.View
import app.timezone.FeedCommentDialog
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

/** A contest feed row's author avatar (viewType 0 photo, 1 video): opens the author's profile. */
class ProfileClickListener(viewType: Int = 0, private val item: ResponseContestItem, private val adapter: ContestFeedAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        item.user?.id?.let { adapter.showAttendeeDialog(it) }
    }
}

/** A contest feed row's content: opens the entry on its own screen, with the contest's status and comment rule. */
class ContentClickListener(viewType: Int = 0, private val item: ResponseContestItem, private val adapter: ContestFeedAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.activity.startActivity(
            Intent(adapter.context, ContestNavigationActivity::class.java)
                .putExtra("ResponseContestItem", item)
                .putExtra("contestStatus", adapter.fragment.status)
                .putExtra("isAllowComment", adapter.fragment.detailResponse?.isAttendeeCanComment ?: 0)
                .putExtra("contestTitle", adapter.fragment.detailResponse?.title)
        )
    }
}

/** A contest feed row's like count: the people who liked the entry, once someone has. */
class LikesCountClickListener(viewType: Int = 0, private val item: ResponseContestItem, private val adapter: ContestFeedAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if ((item.likes ?: 0) > 0) {
            FeedCommentDialog.newInstance(item.id, false, null).show(adapter.fragment.childFragmentManager, FeedCommentDialog.TAG)
        }
    }
}

/** A contest feed row's like button: likes the entry, or takes the like back. */
class LikeButtonClickListener(viewType: Int = 0, private val item: ResponseContestItem, private val adapter: ContestFeedAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) = adapter.fragment.toggleLike(item)
}
