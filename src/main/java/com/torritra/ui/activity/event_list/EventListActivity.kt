/*
 * Shows three event lists in one scrolling column and switches the app to the event the user
 * picks. onCreate builds the adapters with switchTo as their shared pick callback, registers the
 * three observers and only then sends the two list requests. The events answer fills both the
 * switcher and the all-events list, and the ongoing answer fills its own list. The select answer
 * restarts MainActivity and closes this screen.
 */
package com.torritra.ui.activity.event_list

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LoggedInEventAdapter
import app.adapter.OngoingEventAdapter
import app.utils.BooleanUtils
import app.utils.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.viewmodels.event_list.EventListViewModel
import config.EventConfig

/**
 * The user's events: the switcher (LoggedInEventAdapter, the selected event highlighted), the
 * ongoing ones (OngoingEventAdapter) and all of them (AllEventsAdapter, with add to calendar).
 * Picking an event selects it and starts the main screen again on it.
 */
class EventListActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(EventListViewModel::class.java) }

    lateinit var loggedInAdapter: LoggedInEventAdapter
    lateinit var ongoingAdapter: OngoingEventAdapter
    lateinit var allEventsAdapter: AllEventsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current event id is read once, at creation. switchTo later changes EventConfig but
        // not what this adapter was given, and the screen closes after a selection.
        loggedInAdapter = LoggedInEventAdapter(this, EventConfig.getEventId(), ::switchTo)
        ongoingAdapter = OngoingEventAdapter(this, ::switchTo)
        // Only the ADD_EVENT_TO_CALENDER click type goes to the calendar. A tap of any other type
        // selects the event.
        allEventsAdapter = AllEventsAdapter(this) { event, type ->
            if (type == AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER) addToCalendar(event) else switchTo(event)
        }
        // the three lists in one scrolling column, so that the last is reached on a small display
        setContentView(NestedScrollView(this).apply { addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The order of this list is the order on screen: the switcher on top, the ongoing
            // events next, all events last.
            listOf(loggedInAdapter, ongoingAdapter, allEventsAdapter).forEach {
                addView(RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = it
                })
            }
        }) })
        viewModel.eventsResponse.observe(this) {
            // orEmpty turns an answer without data into an empty list, so both lists are cleared
            // rather than left with older events.
            val events = it.success?.data.orEmpty()
            loggedInAdapter.items.apply { clear(); addAll(events) }
            // The all-events adapter gets its own copy, so it never shares a list object with the
            // switcher, whose list is refilled in place above.
            allEventsAdapter.events = ArrayList(events)
            loggedInAdapter.notifyDataSetChanged()
            allEventsAdapter.notifyDataSetChanged()
        }
        viewModel.ongoingResponse.observe(this) {
            // Unlike the events answer, a missing success leaves items null here rather than
            // empty.
            ongoingAdapter.items = it.success?.data
            ongoingAdapter.notifyDataSetChanged()
        }
        viewModel.selectResponse.observe(this) {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task, and finish drops this screen as well.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        val online = BooleanUtils.isNetworkAvailable(this)
        // The type sent is the all-events adapter's list type, so the fetched events match the
        // list they fill.
        viewModel.getEvents(Request(Payload(mapOf("type" to allEventsAdapter.listType.name))), online)
        viewModel.getOngoingEvents(Request(Payload(mapOf("type" to "ONGOING"))), online)
    }

    /** Makes [event] the app's event, where the launcher reads it, and tells the server. */
    private fun switchTo(event: EventListItem) {
        // The id is set before the request is built, so the payload carries the new id.
        EventConfig.eventId = event.id.toString()
        // getInstance may give null. The safe call then skips the write, and only EventConfig
        // holds the id.
        PreferenceStore.getInstance(this)?.putString("EVENT_ID", EventConfig.eventId)
        viewModel.selectEvent(Request(Payload(mapOf("eventId" to EventConfig.eventId))), BooleanUtils.isNetworkAvailable(this))
    }

    private fun addToCalendar(event: EventListItem) {
        // The calendar app's new-event form opens with these fields filled. Start and end are
        // epoch milliseconds, as the calendar extras take them.
        startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.name)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.address)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTimeMilli)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTimeMilli)
        )
    }
}
