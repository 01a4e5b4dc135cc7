package app.session.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.adapters.QnaAdapter
import app.adapters.showAsker
import app.booth.BoothDialog
import app.quiz.ContestFeedAdapter
import app.session.ui2.SessionViewHolder
import com.torritra.enumeration.SessionEnum
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.session.model.response.AgendaX

/**
 * The main stage's question: its avatar opens the asker's profile. An agenda card's "in My Schedule"
 * button: it takes the session out of My Schedule.
 */
class AddedToCalendarListener private constructor(private val action: () -> Unit) : View.OnClickListener {

    constructor(list: ArrayList<CommentsItem>?, position: Int, adapter: QnaAdapter, view: View) :
        this({ adapter.showAsker(list, position) })

    constructor(position: Int, session: AgendaX, holder: SessionViewHolder, tempSessionId: Int?) : this({
        holder.actionHandler.onInteractionClick(
            session.id ?: 0, SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE, tempSessionId ?: -1, position, session
        )
    })

    /** A search row: a tap opens its session. */
    constructor(position: Int, holder: app.session.ui.SessionViewHolder, session: AgendaX, listPosition: Int?) :
        this({ holder.sessionClickListener.onSessionSelected(session.title.orEmpty(), session) })

    override fun onClick(view: View) = action()
}

/**
 * Session list, by [code]: 2 lists who upvoted the question (when someone has), 3 opens the asker's
 * profile. A search row's "in My Schedule" button: it takes the session out of My Schedule. A contest
 * feed's photo (4) or video (5) entry: its more button opens the entry's options.
 */
class PostItemActionListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    constructor(list: ArrayList<CommentsItem>?, position: Int, adapter: QnaAdapter, view: View, code: Int) : this({
        list?.getOrNull(position)?.let { question ->
            if (code == 3) {
                adapter.showAsker(list, position)
            } else if ((question.likes ?: 0) > 0) {
                BoothDialog.newInstance(adapter.exhibitorId, question.id ?: "", QnaAdapter.SESSION_TYPE, adapter.label)
                    .show((adapter.activity as FragmentActivity).supportFragmentManager, BoothDialog.TAG)
            }
        }
    })

    constructor(position: Int, holder: app.session.ui.SessionViewHolder, session: AgendaX, listPosition: Int?) : this({
        session.isInMySchedule = false
        holder.binding.btnAddedToCalender.visibility = View.GONE
        holder.binding.btnAddToCalender.visibility = View.VISIBLE
        holder.sessionClickListener.onSessionAction(
            session.id ?: 0, SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE, listPosition ?: -1, position, session
        )
    })

    constructor(adapter: ContestFeedAdapter, binding: ViewDataBinding, position: Int, item: ResponseContestItem, feedType: Int) :
        this({ adapter.fragment.onMoreClicked(it, position, adapter.items[position]) })

    override fun onClick(view: View) = action(view)
}
