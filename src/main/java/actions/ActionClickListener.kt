package actions

import android.view.View
import app.adapters.QnaAdapter
import app.adapters.showAsker
import app.quiz.ContestFeedAdapter
import app.quiz.ReportOptionsAdapter
import app.session.ui2.SessionViewHolder
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.Tags
import com.torritra.session.model.response.AgendaX
import drarorex.DraroRexFragment

/**
 * One click listener for several rows' actions, chosen by [code]: a search row's 0 registers or
 * unregisters for its session; an agenda card's 1 opens its session; a Q&A row's 5 opens the asker's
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

    constructor(holder: SessionViewHolder, session: AgendaX, tempSessionId: Int?, position: Int, code: Int) :
        this(code, holder, session, null, position)

    constructor(holder: app.session.ui.SessionViewHolder, session: AgendaX, listPosition: Int?, position: Int, code: Int) :
        this(code, holder, session, null, position)

    override fun onClick(view: View) {
        when (code) {
            // A search row's action button: its label tells whether it registers, or withdraws or unregisters.
            0 -> (adapter as app.session.ui.SessionViewHolder).let { holder ->
                val action = when (holder.binding.btnSessionActionCTA.text.toString()) {
                    holder.context.getString(R.string.REGISTER) -> SessionEnum.SessionInteractionClickAction.REGISTER
                    holder.context.getString(R.string.UN_REGISTER), holder.context.getString(R.string.WITHDRAW) ->
                        SessionEnum.SessionInteractionClickAction.UNREGISTER
                    else -> null
                }
                action?.let { holder.sessionClickListener.onSessionAction((item as AgendaX).id ?: 0, it, -1, position, item) }
            }
            1 -> (adapter as SessionViewHolder).callback.onSessionClick(item as AgendaX)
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
