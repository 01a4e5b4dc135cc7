package actions

import android.view.View
import app.adapters.QnaAdapter
import app.adapters.showAsker
import app.quiz.ContestFeedAdapter
import app.quiz.ReportOptionsAdapter
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.Tags
import drarorex.DraroRexFragment

/**
 * One click listener for several rows' actions, chosen by [code]: a Q&A row's 5 opens the asker's
 * profile and 6 removes the question (asking first when it is on the main stage); a video entry's
 * 12 opens its author; a report reason's 8 makes it the only one selected; the contest feed's
 * header 9 closes the sheet that shows it.
 */
class ActionClickListener(
    private val code: Int, private val adapter: Any, private val item: Any?,
    private val list: List<*>? = null, private val position: Int = -1
) : View.OnClickListener {

    constructor(list: ArrayList<ListItem>, position: Int, holder: QnaAdapter.QuestionViewHolder, adapter: QnaAdapter, code: Int) :
        this(code, adapter, null, list, position)

    constructor(list: ArrayList<CommentsItem>?, position: Int, adapter: QnaAdapter, holder: QnaAdapter.QuestionViewHolder, code: Int) :
        this(code, adapter, null, list, position)

    override fun onClick(view: View) {
        when (code) {
            5 -> (adapter as QnaAdapter).showAsker(list, position)
            6 -> (list?.getOrNull(position) as? CommentsItem)?.let {
                (adapter as QnaAdapter).onRemoveFromMainStage(position, "${it.user?.firstName.orEmpty()} ${it.user?.lastName.orEmpty()}".trim())
            }
            12 -> (adapter as DraroRexFragment).showAttendee((item as ResponseContestItem).user?.id)
            8 -> (adapter as ReportOptionsAdapter).let {
                it.options.forEach { option -> option.isSelected = option === item }
                it.notifyDataSetChanged()
                it.onValueSelected((item as Tags).title)
            }
            9 -> (adapter as ContestFeedAdapter).dismissBottomSheet()
        }
    }

    constructor(code: Int, adapter: Any) : this(code, adapter, null)
}
