/*
 * Robolectric tests that open EventListActivity for event 23 and work on its lists: the event
 * switcher at index 0 and the all events list at index 2. open() sets the event id before building
 * the activity and waits until all events holds three items and ongoing holds one. One test adds a
 * coming event to the calendar through an insert intent; the other switches to another event and
 * expects its id in config and preferences before MainActivity starts.
 */
package com.torritra.ui.activity.event_list

import android.content.Intent
import android.provider.CalendarContract
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LoggedInEventAdapter
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import config.EventConfig
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {

    @get:Rule
    val api = ServerRule()

    private fun open(): EventListActivity {
        // Set before building so the activity starts on event 23.
        EventConfig.eventId = "23"
        val events = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // Both adapters must be filled before any row is read.
        api.waitFor { events.allEventsAdapter.itemCount == 3 && events.ongoingAdapter.itemCount == 1 }
        return events
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolls first because the holder stays null until the position is laid out.
        list.scrollToPosition(position)
        api.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Each child of the content root's nested group is cast to RecyclerView, so a child of another
     * type throws ClassCastException.
     */
    private fun lists(events: EventListActivity) =
        ((events.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) as RecyclerView } }

    @Test
    fun allEventsShowTheUsersEventsAndAddAComingOneToTheCalendar() {
        val events = open()
        val all = lists(events)[2]
        val past = row(all, 0) as AllEventsAdapter.EventViewHolder
        assertEquals("DCX Summit 22", past.binding.tvEventName.text.toString())
        // A past event hides its calendar button.
        assertEquals(android.view.View.GONE, past.binding.ivEventToCalender.visibility)
        val coming = row(all, 2) as AllEventsAdapter.EventViewHolder
        assertEquals("Madrid Forum", coming.binding.tvEventAddress.text.toString())
        assertEquals(android.view.View.VISIBLE, coming.binding.frmLogo.visibility)
        // The logo initials must be the first two characters of the date text.
        assertEquals(coming.binding.tvEventDate.text.substring(0, 2), coming.binding.tvLogoInitials.text.toString())

        coming.binding.ivEventToCalender.performClick()
        // nextStartedActivity removes the intent from the queue, so it can be read once.
        val calendar = shadowOf(events).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("DCX Summit 24", calendar.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun switchingTheEventSelectsItAndStartsTheMainScreenOnIt() {
        val events = open()
        assertEquals(listOf("DCX Summit 23"), events.ongoingAdapter.items!!.map { it.name })
        val switcher = lists(events)[0]
        (row(switcher, 2) as LoggedInEventAdapter.LoggedInEventViewHolder).binding.clEventItem.performClick()
        // peek leaves the intent queued, so it can still be read with nextStartedActivity below.
        api.waitFor { shadowOf(events).peekNextStartedActivity() != null }

        // Picking row 2 switches to event 24, kept as an Int in config and as the string EVENT_ID
        // in preferences.
        assertEquals(24, EventConfig.getEventId())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("torritra_preferences", 0)
        assertEquals("24", prefs.getString("EVENT_ID", null))
        assertEquals(MainActivity::class.java.name, shadowOf(events).nextStartedActivity.component!!.className)
    }
}
