package drarorex

import android.view.View
import com.torritra.models.contest.ResponseContestItem

/** The like button of a video (0) or photo (1) entry. */
class ContestLikeClickListener(private val fragment: DraroRexFragment, private val item: ResponseContestItem, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = fragment.toggleLike(fragment.contestItemFeed ?: item)
}
