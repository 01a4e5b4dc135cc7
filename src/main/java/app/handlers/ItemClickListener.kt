package app.handlers

import android.view.View
import com.torritra.models.contest.ResponseContestItem
import drarorex.DraroRexFragment

/** One click listener for several rows' actions, chosen by [code]. */
class ItemClickListener(private val code: Int, private val fragment: DraroRexFragment, private val item: ResponseContestItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            // A discussion entry's avatar: its author.
            22 -> fragment.showAttendee(item.user?.id)
        }
    }
}
