package actions

import android.view.View
import app.quiz.ReportOptionsAdapter
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import drarorex.DraroRexFragment

/** One click listener for several rows' actions, chosen by [code]. */
class ActionClickListener(private val code: Int, private val adapter: Any, private val item: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            // A video entry's avatar: its author.
            12 -> (adapter as DraroRexFragment).showAttendee((item as ResponseContestItem).user?.id)
            // A report reason: the only one selected.
            8 -> (adapter as ReportOptionsAdapter).let {
                it.options.forEach { option -> option.isSelected = option === item }
                it.notifyDataSetChanged()
                it.onValueSelected((item as Tags).title)
            }
        }
    }
}
