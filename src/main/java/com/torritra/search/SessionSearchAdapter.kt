/*
 * Lists agenda search results as one chip-list card per Agenda and nests a SessionListAdapter
 * inside each card for that agenda's sessions. addAgendas appends results and refreshes the list.
 * onBindViewHolder then fills a SessionSlotViewHolder in a fixed order: the date and time line, a
 * new inner adapter and layout manager, the "starts in" chip, and the visibility flags that are
 * computed from the sessions. The on-site flag is read from PreferenceStore once at construction.
 * It is handed to every holder together with both listeners, which are read when a holder is
 * created.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import config.EventConfig
import app.databinding.ChipListBinding
import app.utils.PreferenceStore
import utils.ChatDateUtils as DateFormatter
import app.session.ui.SessionSlotViewHolder
import java.util.Date

/**
 * cameFrom is passed unchanged to every nested SessionListAdapter, together with the card's
 * position.
 */
class SessionSearchAdapter(private val context: Activity, private val cameFrom: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: SlotClickListener? = null

    private val agendas = ArrayList<Agenda>()
    /**
     * Read once in init and never refreshed, so a later change to IS_ON_SITE needs a new adapter;
     * it stays null if PreferenceStore.get returns null.
     */
    private var isOnSite: Boolean? = null
    var clickListener: SessionClickListener? = null

    init {
        val preferenceHelper = PreferenceStore.get(context)
        isOnSite = preferenceHelper?.getBoolean("IS_ON_SITE", false)
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder created for one
     * position at another.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * The listeners are captured here, so they must be set before the first holder is created;
     * later changes do not reach existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChipListBinding.inflate(LayoutInflater.from(context), parent, false)
        return SessionSlotViewHolder(binding, context, listener, isOnSite, clickListener)
    }

    override fun getItemCount(): Int = agendas.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SessionSlotViewHolder) {
            val preferenceStore = PreferenceStore.get(context)
            preferenceStore?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH", "")
            val agenda = agendas[position]
            println("Session search came here")
            PreferenceStore.get(holder.context)?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH", "")
            val binding = holder.binding
            // With a date but a null time, neither the date line nor the chip is changed here;
            // only the badge is hidden further down.
            if (!agenda.date.isNullOrEmpty()) {
                val date: Date? = agenda.date?.let {
                    DateFormatter.parseDate(holder.context, it, "yyyy-MM-dd")
                }
                if (agenda.time != null) {
                    binding.tvSlotTimeSessionCount.visibility = View.VISIBLE
                    // Shows the formatted date (none when it does not parse), then " | ", then the
                    // raw time string.
                    binding.tvSlotTimeSessionCount.text =
                        "${
                            date?.let {
                                DateFormatter.formatDate(it.time, holder.context, "EEE, MMM dd, yyyy", false)
                            }.orEmpty()
                        } | ${agenda.time}"
                    binding.badgeLayout.visibility = View.GONE
                    binding.chipSessionStartsIn.visibility = View.VISIBLE
                }
            } else {
                binding.tvSlotTimeSessionCount.visibility = View.GONE
                binding.badgeLayout.visibility = View.GONE
            }
            binding.badgeLayout.visibility = View.GONE
            // A fresh inner adapter and layout manager replace the holder's previous ones on every
            // bind, so no session state carries over between binds.
            holder.sessionAdapter = SessionListAdapter(
                holder.context,
                holder.slotClickListener,
                holder.sessionCallback,
                holder.isOnSite,
                holder.sessionClickListener,
                position,
                cameFrom
            )
            holder.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
            binding.rvSessions.adapter = holder.sessionAdapter
            binding.rvSessions.layoutManager = holder.layoutManager

            // Worked cases: a first session whose minutesUntil value is 45 shows STARTS_IN filled
            // with "45"; a value of 0 or 60 hides the chip, and so does a missing
            // start_time_milli, which falls back to 0.
            if (agenda.showSessionStartsIn == true) {
                binding.chipSessionStartsIn.visibility = View.VISIBLE
                if ((agenda.agendaList?.size ?: 0) > 0) {
                    val minutesLeft = agenda.agendaList?.get(0)?.start_time_milli?.let {
                        DateFormatter.minutesUntil(it.toLong())
                    } ?: 0L
                    if (minutesLeft in 1L until 60L) {
                        binding.chipSessionStartsIn.text = holder.context.getString(
                            R.string.STARTS_IN,
                            agenda.agendaList?.get(0)?.start_time_milli?.let {
                                DateFormatter.minutesUntil(it.toLong())
                            }.toString()
                        )
                    } else {
                        binding.chipSessionStartsIn.visibility = View.GONE
                    }
                } else {
                    binding.chipSessionStartsIn.visibility = View.GONE
                }
            } else {
                binding.chipSessionStartsIn.visibility = View.GONE
            }

            val sessionAdapter = holder.sessionAdapter
            if (sessionAdapter != null) {
                val agendaList = agenda.agendaList
                var hasLocation = false
                // hasLocation can be true only on site, with ONSITE.showLocation equal to 1 and at
                // least one session with a non-empty location.
                if (holder.isOnSite == true) {
                    if (EventConfig.agendaComponentsVisibility?.ONSITE?.showLocation == 1 && agendaList != null) {
                        for (session in agendaList) {
                            if (session.location?.isNotEmpty() == true) {
                                hasLocation = true
                            }
                        }
                    }
                }
                var hasSpeakers = false
                var hasExhibitors = false
                // GONE unless the loop below finds a session that qualifies.
                var actionVisibility = View.GONE
                if (agendaList != null) {
                    for (session in agendaList) {
                        if (!session.speakers.isNullOrEmpty()) {
                            hasSpeakers = true
                        }
                        if (!session.exhibitors.isNullOrEmpty()) {
                            hasExhibitors = true
                        }
                        // INVISIBLE as soon as one session has registration or any stream, recording or hosting link
                        if (session.is_attendee_registration == 1 ||
                            !session.stream_link.isNullOrEmpty() ||
                            !session.stream_recording_link.isNullOrEmpty() ||
                            !session.hosting_properties.isNullOrEmpty()
                        ) {
                            actionVisibility = View.INVISIBLE
                        }
                    }
                }
                // Packs the holder's filter flags with the values computed from the sessions:
                // first the location pair (holder flag, found), then the speaker and exhibitor
                // filter flags, then whether any speakers or exhibitors exist, and finally the
                // action visibility.
                val visibilityConfig = Pair(
                    Triple(
                        Pair(holder.showLocationFilter, hasLocation),
                        Pair(holder.showSpeakerFilter, holder.showExhibitorFilter),
                        Pair(hasSpeakers, hasExhibitors)
                    ),
                    actionVisibility
                )
                // The list is cleared and refilled from agendaList so that it matches this agenda
                // exactly; a null agendaList leaves it empty.
                sessionAdapter.sessions.clear()
                sessionAdapter.visibilityConfig = visibilityConfig
                if (agendaList != null) {
                    sessionAdapter.sessions.addAll(agendaList)
                }
                sessionAdapter.notifyDataSetChanged()
            }
            binding.btnViewAll.visibility = View.GONE
            binding.rvSessions.setPadding(
                0,
                0,
                holder.context.resources.getDimension(R.dimen._16sdp).toInt(),
                0
            )
            holder.sessionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Appends without clearing, so repeated searches add to the earlier results; a null list still
     * triggers a refresh.
     */
    fun addAgendas(agendas: List<Agenda>?) {
        if (agendas != null) {
            this.agendas.addAll(agendas)
        }
        notifyDataSetChanged()
    }

    /**
     * Implemented by the caller and handed to each holder; this adapter itself never invokes it.
     */
    interface SlotClickListener {
        fun onSlotClick(
            agendaName: String?,
            colorId: Int,
            startTimeInMillis: Int,
            endTimeInMillis: Int,
            seatCount: Int
        )
    }

    /**
     * Given to each holder, with positions that identify the card and the session inside it.
     */
    interface SessionClickListener {
        fun onSessionSelected(agendaName: String, session: AgendaX)
        fun onSessionAction(
            sessionGroupAdapterPosition: Int,
            sessionInteraction: SessionInteractionClickAction,
            sessionAdapterPosition: Int,
            adapterPosition: Int,
            session: AgendaX
        )
    }
}
