package app.quiz

import android.view.View
import android.widget.PopupWindow
import com.torritra.models.contest.ResponseContestItem
import drarorex.DraroRexFragment

/** The delete entry of one's own contest comment's popup ([action] 0): the popup closes and the comment is deleted. */
class ContestDeleteListener(
    private val popUp: PopupWindow,
    private val adapter: ContestAdapter,
    private val fragment: DraroRexFragment,
    private val item: ResponseContestItem?,
    private val position: Int,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        popUp.dismiss()
        item?.let { fragment.deleteComment(it) }
    }
}
