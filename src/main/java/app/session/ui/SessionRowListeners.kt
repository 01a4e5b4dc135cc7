/*
 * Click handlers for session rows. The join button forwards a JOIN action to the row's session
 * listener. The person-list handlers open a speaker's detail or a sponsor's booth dialog.
 */
package app.session.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.booth.ExhibitorDetailFragment
import com.torritra.enumeration.SessionEnum
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import people.PersonListAdapter
import reception.SpeakerViewHolder

/** A search row's join button: joins the session while the join state lets it. */
class JoinActionClickListener(
    private val holder: SessionViewHolder,
    private val session: AgendaX,
    private val listPosition: Int?,
    private val position: Int,
    private val state: SessionButtonUiLogic.SessionUIHostController,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A disabled join state swallows the tap.
        if (state.enabled) {
            // A null session id is sent as 0 and a null list position as -1.
            holder.sessionClickListener.onSessionAction(
                session.id ?: 0, SessionEnum.SessionInteractionClickAction.JOIN, listPosition ?: -1, position, session
            )
        }
    }
}

/** A tap on a session's speaker opens the speaker's detail. */
object SpeakerItemListener : PersonListAdapter.PersonClickListener {
    /**
     * The row's person must be a Speaker, or the cast throws.
     */
    override fun onPersonClick(holder: PersonListAdapter.PersonViewHolder) =
        SpeakerViewHolder.openSpeaker(holder.itemView.context, (holder.person as Speaker)._id)
}

/** A tap on a session's sponsor opens its booth. */
object ExhibitorItemListener : PersonListAdapter.PersonClickListener {
    override fun onPersonClick(holder: PersonListAdapter.PersonViewHolder) {
        // The exhibitor id is a string: 42 opens booth 42, while null or non-numeric text opens
        // nothing.
        val id = (holder.person as ExhibitorsItemDetail).exhibitorId?.toIntOrNull() ?: return
        ExhibitorDetailFragment.newInstance(id)
            .show((holder.itemView.context as FragmentActivity).supportFragmentManager, ExhibitorDetailFragment.TAG)
    }
}
