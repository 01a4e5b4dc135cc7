package actions

import android.view.View
import app.quiz.ReportOptionsAdapter
import com.torritra.models.feeds.Tags

/** One click listener for several rows' actions, chosen by [code]. */
class ActionClickListener(private val code: Int, private val adapter: Any, private val item: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            // A report reason: the only one selected.
            8 -> (adapter as ReportOptionsAdapter).let {
                it.options.forEach { option -> option.isSelected = option === item }
                it.notifyDataSetChanged()
                it.onValueSelected((item as Tags).title)
            }
        }
    }
}
