/*
 * Shows the event's sessions grouped by day in a plain vertical list. When the view is created, it
 * observes two LiveData results of SessionViewModel and then asks for the agenda. Each agenda
 * result is regrouped by date and handed to AgendaDateAdapter. Each session-action result shows
 * any error, opens a returned session that has a stream link, and reloads the agenda.
 */
package agenda

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaDateAdapter
import app.speakers.BaseFragment
import app.speakers.SpeakerListener
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.session.AgendaItemItem
import com.torritra.session.model.response.AgendaX
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.session.SessionViewModel
import utils.ChatDateUtils

/**
 * The agenda section: the event's sessions by date (AgendaDateAdapter, a strip of cards a date). A card
 * opens its session; its buttons add to or remove from My Schedule, register, unregister or withdraw,
 * and join, each on the server, and the agenda is loaded again.
 */
class AgendaScreen : BaseFragment(), SpeakerListener {

    private val viewModel by viewModels<SessionViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        viewModel.agendaResponse.observe(viewLifecycleOwner) { response ->
            val byDate = LinkedHashMap<String, ArrayList<AgendaItemItem>>()
            response.success?.data.orEmpty().forEach {
                // A missing start time becomes 0 ms, so such sessions are grouped under whatever
                // date 0 formats to.
                val date = ChatDateUtils.formatTime(it.start_time_milli?.toLong() ?: 0L, requireContext(), "yyyy-MM-dd", false)
                // getOrPut keeps the dates in first-seen order: start days B, A, B give the keys
                // [B, A], with two sessions under B.
                byDate.getOrPut(date) { ArrayList() }.add(AgendaItemItem(it))
            }
            // The keys list keeps that order, while the HashMap copy does not; every agenda result
            // replaces the adapter.
            list.adapter = AgendaDateAdapter(HashMap(byDate), ArrayList(byDate.keys), requireActivity(), requireContext(), 0, this)
            (activity as? MainActivity)?.hideLoader()
        }
        viewModel.sessionActionResponse.observe(viewLifecycleOwner) { response ->
            response.error?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            response.success?.data?.takeIf { it.stream_link != null }?.let { onSessionClick(it) }
            // Every action result, success or error, reloads the agenda.
            viewModel.getAgenda()
        }
        viewModel.getAgenda()
        return list
    }

    override fun onSessionClick(session: AgendaX) {
        // A null id is sent as the string "null".
        startActivity(Intent(requireContext(), SessionDetailActivity::class.java).putExtra("sessionId", session.id.toString()))
    }

    /**
     * Only the action and the session id reach the view model; the other arguments are ignored.
     */
    override fun onInteractionClick(
        sessionId: Int, action: SessionInteractionClickAction, tempSessionId: Int, position: Int, session: AgendaX
    ) = viewModel.sessionAction(action, sessionId)
}
