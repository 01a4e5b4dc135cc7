/*
 * Exercises SearchScreenActivity against the server. search() signs in through the launcher only
 * once per test, then types the text, waits until the results list gets a new adapter and checks
 * the number of time slots. Each slot is a SessionSlotViewHolder holding a nested list of
 * SessionViewHolder rows, and slot() calls layOut on the window's decor view before each holder
 * lookup. Expected titles, dates and states are cross-checked with getAgenda() from the server.
 * The last two tests push extra agendas into the activity's adapter to check date grouping and the
 * slot header.
 */
package com.torritra.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.session.ui.SessionSlotViewHolder
import app.session.ui.SessionViewHolder
import app.utils.PreferenceStore
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.session.model.response.Agenda
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SearchScreenActivityTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var activity: SearchScreenActivity

    /** Opens the search as its manifest entry does, once the launcher has signed the user in, and searches [text]. */
    private fun search(text: String, slots: Int) {
        // The first call builds the launcher and the activity; later calls in the same test reuse
        // them, so successive searches run on one screen.
        if (!::activity.isInitialized) {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            api.waitFor { PreferenceStore.getInstance(RuntimeEnvironment.getApplication())?.getString("LoggedInUSerMongoId", "") == "u1001" }
            activity = Robolectric.buildActivity(SearchScreenActivity::class.java).setup().get()
        }
        // Each search is detected by the adapter instance changing. This relies on the activity
        // installing a new adapter for every result, even when the slot count stays the same.
        val before = results().adapter
        activity.findViewById<EditText>(R.id.etSearch).setText(text)
        api.waitFor { results().adapter !== before }
        assertEquals(slots, results().adapter?.itemCount)
    }

    private fun results() = activity.findViewById<RecyclerView>(R.id.rvResults)

    private fun slot(position: Int): SessionSlotViewHolder {
        activity.window.decorView.layOut(20000)
        return results().findViewHolderForAdapterPosition(position) as SessionSlotViewHolder
    }

    /**
     * The first session row inside a slot's nested list.
     */
    private fun row(slot: Int) = slot(slot).binding.rvSessions.findViewHolderForAdapterPosition(0) as SessionViewHolder

    /**
     * Formats epoch milliseconds as a row date in the English locale, so the expected text does
     * not depend on the machine's locale. A null input throws.
     */
    private fun day(millis: String?) = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH).format(millis!!.toLong())

    private fun agenda() = ApiService.get().getAgenda(Request(Payload(emptyMap<String, Any?>()))).blockingGet().success!!.data!!

    @Test
    fun searchFindsSessionsByTextInSlotsWithStartsIn() {
        // "room" is in two sessions' locations: the one within the hour first.
        search("room", 2)
        val soon = row(0).binding
        assertEquals("Voice of the customer", soon.tvSessionTitle.text.toString())
        // Session 106 is the one starting soon. Its start time gives the expected slot header: the
        // date, a bar, then 12-hour time.
        val start = agenda().first { it.id == 106 }.start_time_milli
        assertEquals(day(start) + " | " + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(start!!.toLong()),
            slot(0).binding.tvSlotTimeSessionCount.text.toString())
        assertEquals(View.VISIBLE, slot(0).binding.chipSessionStartsIn.visibility)
        // The session starts 20 minutes after the minute the server started in.
        val minutes = Regex("Starts in (\\d+) min").matchEntire(slot(0).binding.chipSessionStartsIn.text)!!.groupValues[1].toInt()
        // The range 17..20 allows up to three minutes to pass between the server starting and this
        // check.
        assertTrue(minutes in 17..20)
        // The next day's session is more than an hour away: no chip.
        assertEquals("Journeys that convert", row(1).binding.tvSessionTitle.text.toString())
        assertEquals(View.GONE, slot(1).binding.chipSessionStartsIn.visibility)
        // A speaker's name finds the sessions they speak at.
        search("ada lind", 2)
        assertEquals("Opening keynote", row(0).binding.tvSessionTitle.text.toString())
        assertEquals("Designing for trust", row(1).binding.tvSessionTitle.text.toString())
        search("no such session", 0)
        // A search with no results shows the no-results view.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoResults).visibility)
    }

    @Test
    fun sessionRowShowsItsDateBadgeCountdownAndSpeakers() {
        // Empty text lists every slot, six of them here.
        search("", 6)
        // The live featured session: its day, the featured badge, "started" and its progress, no calendar button.
        val live = row(1).binding
        assertEquals("Designing for trust", live.tvSessionTitle.text.toString())
        assertEquals(day(agenda().first { it.id == 101 }.start_time_milli), live.tvSessionDate.text.toString())
        assertEquals(View.VISIBLE, live.linearContainer.visibility)
        assertEquals(View.VISIBLE, live.featuredLayout.visibility)
        assertEquals("Session started", live.tvSessionTimerHeading.text.toString())
        // A started session hides the countdown text and shows the progress banner instead.
        assertEquals(View.GONE, live.tvSessionTimer.visibility)
        assertEquals(View.VISIBLE, live.sessionProgressBanner.visibility)
        assertEquals(View.GONE, live.btnAddToCalender.visibility)
        // The session within the hour counts down to its start, and shows its speaker.
        val soon = row(2).binding
        assertEquals(View.GONE, soon.featuredLayout.visibility)
        assertEquals("Session will start in", soon.tvSessionTimerHeading.text.toString())
        // The countdown is filled in after binding, so the test waits for it. The pattern accepts
        // anything from 00:10:00 to 00:29:59.
        api.waitFor { soon.tvSessionTimer.text.isNotEmpty() }
        assertTrue(soon.tvSessionTimer.text.toString().matches(Regex("00:[12]\\d:\\d{2}")))
        assertEquals(View.VISIBLE, soon.btnAddToCalender.visibility)
        assertEquals("Speakers (1)", soon.tvSpeakers.text.toString())
        assertEquals(1, soon.rvSpeakers.adapter?.itemCount)
    }

    @Test
    fun searchRowActionsChangeWhatTheServerReturns() {
        search("roundtable", 1)
        assertEquals("Register", row(0).binding.btnSessionActionCTA.text.toString())
        assertEquals("20 seats left", row(0).binding.btnRegistrationStatus.text.toString())
        row(0).binding.btnAddToCalender.performClick()
        // Adding to the calendar sets isInMySchedule on the server, and the row swaps the add
        // button for the added one. Both must hold before the test continues.
        api.waitFor { agenda().first { it.id == 102 }.isInMySchedule == true && row(0).binding.btnAddedToCalender.visibility == View.VISIBLE }
        assertEquals(View.GONE, row(0).binding.btnAddToCalender.visibility)
        row(0).binding.btnSessionActionCTA.performClick()
        api.waitFor { row(0).binding.btnSessionActionCTA.text.toString() == "Unregister" }
        // The registration is approved at once, which turns the button to Unregister and the
        // status to Registered.
        assertEquals("APPROVED", agenda().first { it.id == 102 }.registrationStatus)
        assertEquals("Registered", row(0).binding.btnRegistrationStatus.text.toString())
        row(0).binding.btnSessionActionCTA.performClick()
        api.waitFor { row(0).binding.btnSessionActionCTA.text.toString() == "Register" }
        row(0).binding.btnAddedToCalender.performClick()
        // Tapping the added button takes the session out of the schedule again and brings back the
        // add button.
        api.waitFor { agenda().first { it.id == 102 }.isInMySchedule == false && row(0).binding.btnAddToCalender.visibility == View.VISIBLE }
        // Joining the live session opens it.
        search("trust", 1)
        // the slot count is the same as the last search's: wait for this search's row
        api.waitFor { row(0).binding.tvSessionTitle.text.toString() == "Designing for trust" }
        assertEquals("Join", row(0).binding.btnSessionJoinActionCTA.text.toString())
        // Clears earlier started intents, so the next one peeked is the one the Join tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        row(0).binding.btnSessionJoinActionCTA.performClick()
        api.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SessionDetailActivity::class.java.name, opened.component?.className)
        assertEquals("101", opened.getStringExtra("sessionId"))
        // A tap on the row opens its session too.
        row(0).binding.itemContainer.performClick()
        // This is read without waiting, so the row tap must start the detail screen within the
        // click itself.
        assertEquals("101", shadowOf(activity).nextStartedActivity.getStringExtra("sessionId"))
    }

    @Test
    fun aRowBoundAgainAfterAnotherDaysRowComparesItsDateWithTheRowAboveIt() {
        search("", 6)
        // Session 104 is added twice in one extra slot, making slot 6 with two identical rows.
        val metrics = agenda().first { it.id == 104 }
        activity.adapter.addAgendas(listOf(Agenda(date = "", time = null, showSessionStartsIn = false, agendaList = listOf(metrics, metrics))))
        val rows = slot(6).binding.rvSessions
        // Scrolling back up binds the first slot's row, a day earlier, and then this slot's second row again.
        val first = slot(0).binding.rvSessions
        (first.adapter as SessionListAdapter).bindViewHolder(first.findViewHolderForAdapterPosition(0) as SessionViewHolder, 0)
        val second = rows.findViewHolderForAdapterPosition(1) as SessionViewHolder
        (rows.adapter as SessionListAdapter).bindViewHolder(second, 1)
        assertEquals(View.GONE, second.binding.linearContainer.visibility)
    }

    @Test
    fun slotHeaderShowsTheCalendarYearAtTheEndOfDecember() {
        search("no such session", 0)
        // At the end of December a week-based year pattern would show the next year, so the header
        // must read 2024 from the calendar year.
        activity.adapter.addAgendas(listOf(Agenda(date = "2024-12-30", time = "10:00 AM", showSessionStartsIn = false, agendaList = emptyList())))
        assertEquals("Mon, Dec 30, 2024 | 10:00 AM", slot(0).binding.tvSlotTimeSessionCount.text.toString())
    }
}
