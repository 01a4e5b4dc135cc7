/*
 * Three things call search: the screen's start, each change of the text, and each finished session
 * action. search sends the trimmed text and the network state to SessionViewModel, and its
 * searchResponse then rebuilds the list. The activity acts as both listeners of the
 * SessionSearchAdapter it builds, so row taps come back to onSessionSelected and button taps come
 * back to onSessionAction, which passes them to the view model. sessionActionResponse shows any
 * error and opens a session that came back with a stream link. It then searches again, so the rows
 * show the session's new state.
 */
package com.torritra.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.response.AgendaX
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.session.SessionViewModel

/**
 * The session search: the sessions matching the typed text, by slot of start time. A row opens its
 * session; its buttons add it to or take it out of My Schedule, register or unregister, and join.
 */
class SearchScreenActivity : AppCompatActivity(), SessionSearchAdapter.SlotClickListener,
    SessionSearchAdapter.SessionClickListener {

    /**
     * The view model is scoped to this activity, so the observers below keep the same view model
     * across a configuration change.
     */
    private val viewModel by viewModels<SessionViewModel>()
    lateinit var adapter: SessionSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_screen)
        findViewById<RecyclerView>(R.id.rvResults).layoutManager = LinearLayoutManager(this)
        val search = findViewById<EditText>(R.id.etSearch)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This runs after every change of the text with no delay here, so typing "abc" makes
            // three calls to searchSessions.
            override fun afterTextChanged(s: Editable?) = search()
        })
        // Each reply builds a fresh adapter and attaches it, so rows from an earlier search are
        // replaced rather than merged. The no-results label shows when the data is null or empty.
        viewModel.searchResponse.observe(this) { response ->
            adapter = SessionSearchAdapter(this, SearchScreenActivity::class.java.simpleName)
            adapter.listener = this
            adapter.clickListener = this
            findViewById<RecyclerView>(R.id.rvResults).adapter = adapter
            adapter.addAgendas(response.success?.data)
            findViewById<View>(R.id.tvNoResults).visibility =
                if (response.success?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.sessionActionResponse.observe(this) { response ->
            response.error?.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            // A joined session opens on its own screen.
            response.success?.data?.takeIf { !it.stream_link.isNullOrEmpty() }?.let { onSessionSelected(it.title.orEmpty(), it) }
            // This runs after success and error alike, so the list is fetched again after every
            // action.
            search()
        }
        // The first search runs with whatever the field holds, so the list fills before any
        // typing.
        search()
    }

    /** Asks for the sessions that match the text typed so far. */
    fun search() = viewModel.searchSessions(
        findViewById<EditText>(R.id.etSearch).text.toString().trim(), BooleanUtils.isNetworkAvailable(this)
    )

    /** No row of the search calls it: a slot's sessions show in full. */
    override fun onSlotClick(agendaName: String?, colorId: Int, startTimeInMillis: Int, endTimeInMillis: Int, seatCount: Int) {}

    /**
     * Opens the session's detail screen. The id is sent as text, so a session with a null id sends
     * a null extra.
     */
    override fun onSessionSelected(agendaName: String, session: AgendaX) {
        startActivity(
            Intent(this, SessionDetailActivity::class.java)
                .putExtra("sessionId", session.id?.toString())
                .putExtra("sessionName", agendaName)
        )
    }

    override fun onSessionAction(
        sessionGroupAdapterPosition: Int,
        sessionInteraction: SessionInteractionClickAction,
        sessionAdapterPosition: Int,
        adapterPosition: Int,
        session: AgendaX
    ) {
        // If the session has a null id, this returns here and no action reaches the view model.
        viewModel.sessionAction(sessionInteraction, session.id ?: return)
    }
}
