/*
 * Lists a session's polls in a RecyclerView it builds itself, and turns each PollAdapter card
 * action into an updatePoll call on a fragment-scoped SessionViewModel. pollsResponse refills the
 * list shared with the adapter. updateResponse toasts any error and reloads, through the hosting
 * SessionDetailActivity when there is one. newInstance must supply the arguments, because view
 * creation and every request read them.
 */
package app.speakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PollAdapter
import app.session.ui.ClickActionListener
import com.torritra.dcxsummit23.R
import com.torritra.models.dorteRex.PollListItem
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.session.SessionViewModel

/**
 * A session's polls (or, with cameFrom MAIN_STAGE_POLL, the poll on its main stage) in PollAdapter's
 * cards; each card's action goes to the server and the polls are loaded again.
 */
class PollFragment : BaseFragment(), PollFragment.PollActionCallback {

    /**
     * This interface extends the adapter's action listener, so the fragment itself can be handed
     * to PollAdapter as its listener.
     */
    interface PollActionCallback : PollAdapter.PollActionListener

    companion object {
        fun newInstance(sessionId: String, cameFrom: String, isHost: Boolean) = PollFragment().apply {
            arguments = Bundle().apply {
                putString("sessionId", sessionId)
                putString("cameFrom", cameFrom)
                putBoolean("isHost", isHost)
            }
        }
    }

    private val viewModel by viewModels<SessionViewModel>()
    private val polls = ArrayList<PollListItem>()
    lateinit var pollAdapter: PollAdapter
    var isHostMode = false
    var isHostedByFeed = false

    fun isHost() = isHostMode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isHostMode = requireArguments().getBoolean("isHost")
        // The adapter is built before reload runs, because reload reads the adapter's cameFrom.
        pollAdapter = PollAdapter(polls, activity, requireContext(), this, this, requireArguments().getString("cameFrom", ""))
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.isNestedScrollingEnabled = false
        list.adapter = pollAdapter
        viewModel.pollsResponse.observe(viewLifecycleOwner) { response ->
            polls.clear()
            polls.addAll(response.success?.data.orEmpty())
            pollAdapter.notifyDataSetChanged()
        }
        // Every update answer, failed or not, reloads the polls.
        viewModel.updateResponse.observe(viewLifecycleOwner) { response ->
            response.error?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            (activity as? SessionDetailActivity)?.load() ?: reload()
        }
        reload()
        return list
    }

    /**
     * Main-stage polls are requested only when the adapter was made for MAIN_STAGE_POLL.
     */
    fun reload() = viewModel.getPolls(
        mapOf("sessionId" to requireArguments().getString("sessionId"), "mainStage" to (pollAdapter.cameFrom == "MAIN_STAGE_POLL"))
    )

    override fun onPollAction(data: List<Any>, pollId: String, source: String, actionType: String, value: String) {
        // An unknown poll id is ignored.
        val poll = polls.firstOrNull { it.pollId == pollId } ?: return
        // A non-empty source comes from the more button: it opens an Edit popup instead of sending
        // anything.
        if (source.isNotEmpty()) {
            // The more button offers Edit: the card's question editor (the question with its counter, submit
            // and delete) with its options made editable by ClickActionListener 5.
            val holder = view?.let { (it as RecyclerView).findViewHolderForAdapterPosition(polls.indexOf(poll)) }
                as? PollAdapter.PollItemViewHolder ?: return
            val edit = TextView(requireContext()).apply { setText(R.string.EDIT); setPadding(32, 24, 32, 24) }
            val popup = PopupWindow(edit, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            val editOptions = ClickActionListener(holder, pollAdapter, polls.indexOf(poll), popup, 5)
            edit.setOnClickListener {
                // The footer is shown before the options are made editable.
                holder.binding?.llPollFooter?.visibility = View.VISIBLE
                editOptions.onClick(it)
            }
            // If there is no binding or more icon, the popup is never shown.
            popup.showAsDropDown(holder.binding?.ivMore ?: return)
            return
        }
        // Keys are the shown labels, so actionType must equal a label's text. Whatever END_POLL
        // resolves to becomes END, and an unmatched label sends nothing.
        val commands = mapOf(
            R.string.PUBLISH_POLL to "PUBLISH", R.string.END_POLL to "END", R.string.UNPUBLISH to "UNPUBLISH",
            R.string.SHOW_RESULTS to "SHOW_RESULTS", R.string.HIDE_RESULTS to "HIDE_RESULTS", R.string.ACTION_DELETE to "DELETE"
        ).mapKeys { getString(it.key) }
        val action = when {
            actionType.isNotEmpty() -> commands[actionType] ?: return
            value.isNotEmpty() || data.isEmpty() -> "EDIT"
            // With options o1 and o2, data [o1] votes, while data naming no existing option id,
            // such as the text of a new option, adds an option.
            data.all { id -> poll.option.orEmpty().any { it.id == id } } -> "VOTE"
            else -> "ADD_OPTION"
        }
        // ADD_OPTION implies data is not empty, because empty data already chose EDIT, so first()
        // always finds a value. The answer comes back through updateResponse.
        viewModel.updatePoll(
            mapOf(
                "sessionId" to requireArguments().getString("sessionId"), "pollId" to pollId, "action" to action,
                "value" to if (action == "ADD_OPTION") data.first() else value, "optionIds" to data,
                "options" to poll.option.orEmpty().associate { it.id to it.title }
            )
        )
    }
}
