/*
 * Each row is a SessionViewHolder built with the adapter's listeners, the stored speaker id and
 * visibilityConfig. Each row is then bound with its session, the slot's index and the session
 * before it, which is null for the first row. getSessionCountOfDate lets a caller count the
 * sessions of a day by comparing formatted date strings.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionItemBinding
import app.session.ui.SessionViewHolder
import app.utils.PreferenceStore
import com.torritra.session.model.response.AgendaX
import utils.ChatDateUtils

/**
 * The sessions of one search slot ([position]), each a [SessionViewHolder] of the screen
 * [screenName], shown by [visibilityConfig].
 */
class SessionListAdapter(
    private val context: Activity,
    private val slotClickListener: SessionSearchAdapter.SlotClickListener?,
    sessionCallback: SessionSearchAdapter.SessionClickListener?,
    isOnSite: Boolean?,
    private val sessionClickListener: SessionSearchAdapter.SessionClickListener?,
    private val position: Int,
    val screenName: String,
) : RecyclerView.Adapter<SessionViewHolder>() {

    /**
     * These are the rows, in order; callers fill the list, and both the count and the bind read
     * from it.
     */
    val sessions = ArrayList<AgendaX>()
    /**
     * This is read both when a row is created and when it is bound, so a change shows on rows
     * bound afterwards.
     */
    var visibilityConfig: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>? = null

    /** How many of the sessions start on the day of [millis]. */
    fun getSessionCountOfDate(millis: Long): Int {
        val day = ChatDateUtils.formatDate(millis, context, "yyyy-MM-dd", false)
        // Only the day strings are compared, so sessions at 09:00 and at 23:00 on the same date
        // both count. A session with no start time is formatted from 0 millis.
        return sessions.count { ChatDateUtils.formatDate(it.start_time_milli?.toLong() ?: 0L, context, "yyyy-MM-dd", false) == day }
    }

    override fun getItemCount(): Int = sessions.size

    /**
     * Both listeners must be non-null here, or the !! throws when the first row is created. The
     * speaker id falls back to an empty string when the store has none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder = SessionViewHolder(
        context, SessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), slotClickListener!!,
        visibilityConfig, PreferenceStore.getInstance(context)?.getString("speaker_id", "").orEmpty(), true,
        sessionClickListener!!, screenName
    )

    /**
     * getOrNull turns position - 1 into null for the first row. this.position is the slot's index,
     * not the row's.
     */
    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) =
        holder.bindSession(position, sessions[position], this.position, sessions.getOrNull(position - 1), visibilityConfig, 0)
}
