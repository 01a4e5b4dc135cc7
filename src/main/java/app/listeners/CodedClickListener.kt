package app.listeners

import android.view.View
import android.widget.PopupWindow
import app.exhibitor.product.ExhibitorAddProductFragment
import app.adapters.PollTagAdapter
import app.quiz.ContestFeedAdapter
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags

/**
 * Click handler chosen by code: 11 adds a poll option row that can be deleted; 23 takes a product
 * photo from the picture menu; 15 opens a contest entry's author.
 */
class CodedClickListener(val code: Int, val target: Any?, val source: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            11 -> {
                val adapter = target as PollTagAdapter
                adapter.tags.add(Tags().apply { isDeleteNeed = true })
                adapter.notifyItemInserted(adapter.tags.size - 1)
            }
            // Exhibitor Central's picture menu: Take photo, once the permissions are there.
            23 -> {
                (target as PopupWindow).dismiss()
                val fragment = source as ExhibitorAddProductFragment
                if (fragment.hasMediaPermissions()) fragment.openCamera()
            }
            15 -> (source as ResponseContestItem).user?.id?.let { (target as ContestFeedAdapter).showAttendeeDialog(it) }
        }
    }
}
