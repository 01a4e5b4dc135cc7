package agenda

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionItemBinding
import app.session.ui2.SessionViewHolder
import app.utils.PreferenceStore
import com.torritra.enumeration.SessionEnum
import com.torritra.session.model.response.AgendaX

/**
 * The agenda's session cards, each a [SessionViewHolder] as wide as the screen less 80dp; a card's
 * tap goes to [callback], its buttons to [actionHandler].
 */
open class AgendaAdapter(
    val activity: Activity,
    val sessions: ArrayList<AgendaX>,
    val callback: AgendaCallback,
    val actionHandler: AgendaActionHandler,
) : RecyclerView.Adapter<SessionViewHolder>() {

    /** Opens a session. */
    interface AgendaCallback {
        fun onSessionClick(session: AgendaX)
    }

    /** Carries out what a card's button asks for the session. */
    interface AgendaActionHandler {
        fun onInteractionClick(
            sessionId: Int, action: SessionEnum.SessionInteractionClickAction, tempSessionId: Int, position: Int, session: AgendaX
        )
    }

    override fun getItemCount(): Int = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder = SessionViewHolder(
        activity, SessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback, FEATURES,
        PreferenceStore.getInstance(activity)?.getString("speaker_id", "").orEmpty(), true, actionHandler,
        activity.resources.displayMetrics.widthPixels
    )

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) =
        holder.bindAgenda(itemCount, position, sessions[position], null)

    companion object {
        /** Banner and location, speakers and sponsors (both allowed and shown), and the join button hidden until live. */
        val FEATURES = Pair(Triple(Pair(true, true), Pair(true, true), Pair(true, true)), View.GONE)
    }
}
