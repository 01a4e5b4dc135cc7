/*
 * Robolectric tests that drive the agenda screen of MainActivity against the API held by
 * ServerRule, checking the date rows, the session cards and the actions that change server state.
 * Each test first calls openAgenda. The helpers rows, card, session and cardAfterReload then read
 * the date rows and the session strips nested in them. card binds a session's card by hand through
 * its strip's adapter, optionally into a holder already bound to another session, to mimic
 * recycling. An action is confirmed twice: once by asking the server through serverSession, then
 * by waiting for the list's adapter to be replaced before reading the card again.
 */
package agenda

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaDateAdapter
import app.session.ui2.SessionViewHolder
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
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
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AgendaScreenTest {

    /**
     * The rule's waitFor takes a condition and is used wherever the screen or server changes
     * asynchronously.
     */
    @get:Rule
    val api = ServerRule()

    /**
     * Set only by openAgenda, so every helper below needs openAgenda to have run first.
     */
    private lateinit var main: MainActivity

    /** Opens the agenda from the start, as a new user would. */
    private fun openAgenda() {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait for more than one menu item makes sure the bottom-bar item with id 1 exists
        // before it is selected.
        api.waitFor { main.binding.bottomBar.menu.size() > 1 }
        main.binding.bottomBar.selectedItemId = 1
        // A missing adapter counts as zero items, so the wait keeps polling instead of throwing
        // while the fragment is still loading.
        api.waitFor { (list().adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * When the container holds no fragment, or its view is not a RecyclerView, this returns a new
     * empty RecyclerView. Its null adapter lets the waits above read as "not ready" rather than
     * fail.
     */
    private fun list() = main.supportFragmentManager.findFragmentById(R.id.container)?.view as? RecyclerView ?: RecyclerView(main)

    /** The agenda's date rows, laid out on a screen tall enough for all of them. */
    private fun rows(): List<AgendaDateAdapter.AgendaViewHolder> {
        // A 20000-pixel-tall layout attaches every date row, so findViewHolderForAdapterPosition
        // returns a holder for each position. Off-screen positions would give null and make the
        // cast below throw. Each call lays the screen out again, so rows reflect the latest
        // adapter.
        main.window.decorView.layOut(20000)
        return (0 until list().adapter!!.itemCount).map { list().findViewHolderForAdapterPosition(it) as AgendaDateAdapter.AgendaViewHolder }
    }

    /** The card of session [id], bound as its date's strip binds it ([into] a card used before, as a strip recycles one). */
    private fun card(id: Int, into: SessionViewHolder? = null): SessionViewHolder {
        // Rows are searched in order, and the first strip holding the id wins.
        for (row in rows()) {
            val strip = row.binding!!.rvSessions
            val cards = strip.adapter as AgendaAdapter
            val position = cards.sessions.indexOfFirst { it.id == id }
            // A fresh holder is created with view type 0 unless into is given. Binding into a used
            // holder reproduces what a strip does when it recycles a card.
            if (position >= 0) return (into ?: cards.createViewHolder(strip, 0)).also { cards.bindViewHolder(it, position) }
        }
        throw AssertionError("no card for session $id")
    }

    /** Waits for the agenda to be loaded again after a card's action, then its card of session [id]. */
    private fun cardAfterReload(id: Int): SessionViewHolder {
        // The adapter instance is captured, and the wait compares identity (!==). A reload is
        // detected only when the screen installs a new adapter, not when the old one is updated in
        // place.
        val before = list().adapter
        api.waitFor { list().adapter !== before }
        return card(id)
    }

    /** Session [id] as the agenda's strips hold it. */
    private fun session(id: Int) = rows().flatMap { (it.binding!!.rvSessions.adapter as AgendaAdapter).sessions }.first { it.id == id }

    /**
     * Reads the agenda straight from the API, blocking, with an empty payload, so assertions see
     * the server's state rather than the screen's. The !! calls make a missing success or data
     * fail the test.
     */
    private fun serverSession(id: Int) =
        ApiService.get().getAgenda(Request(Payload(emptyMap()))).blockingGet().success!!.data!!.first { it.id == id }

    @Test
    fun theAgendaShowsTheSessionsByDateWithEachCardsTimeStatusAndButtons() {
        openAgenda()
        val rows = rows()
        // Six sessions exist across all dates.
        assertEquals(6, rows.sumOf { (it.binding!!.rvSessions.adapter as AgendaAdapter).itemCount })
        rows.forEach {
            val count = (it.binding!!.rvSessions.adapter as AgendaAdapter).itemCount
            // The label uses the singular string only for exactly one session; for example, 2
            // sessions read "2 " followed by the plural string.
            assertEquals("$count " + main.getString(if (count == 1) R.string.SESSION else R.string.SESSIONS), it.binding!!.tvSessionCount.text.toString())
        }
        // the first date is yesterday's, with the opening keynote
        val yesterday = Date(System.currentTimeMillis() - 24 * 3600_000L)
        // Commas are removed from the label so that it matches the comma-free "E dd MMM" pattern.
        assertEquals(SimpleDateFormat("E dd MMM", Locale.ENGLISH).format(yesterday), rows[0].binding!!.tvDate.text.toString().replace(",", ""))

        val live = card(101)
        assertEquals("Designing for trust", live.binding.tvName.text.toString())
        assertEquals(main.getString(R.string.SESSION_STARTED), live.binding.tvSessionTimerHeading.text.toString())
        assertEquals(View.VISIBLE, live.binding.btnSessionJoinActionCTA.visibility)
        assertEquals(main.getString(R.string.JOIN), live.binding.btnSessionJoinActionCTA.text.toString())
        assertEquals(View.GONE, live.binding.btnAddToCalender.visibility)

        val upcoming = card(102)
        assertEquals(main.getString(R.string.SESSION_WILL_START_IN), upcoming.binding.tvSessionTimerHeading.text.toString())
        assertEquals(main.getString(R.string.REGISTER), upcoming.binding.btnSessionActionCTA.text.toString())
        assertEquals("20 seats left", upcoming.binding.btnRegistrationStatus.text.toString())
        assertEquals(View.VISIBLE, upcoming.binding.btnAddToCalender.visibility)
        assertEquals(main.getString(R.string.LOCATION_NOT_ADDED), upcoming.binding.tvSessionLocation.text.toString())

        // The speakers stand side by side, each with its avatar.
        val speakers = card(103).itemView.apply {
            // The card is measured 1080 pixels wide with unbounded height, then laid out. Only
            // then does the speakers' RecyclerView create its children; without it, childCount
            // would be 0.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, 1080, measuredHeight)
        }.findViewById<RecyclerView>(R.id.rvSpeakers)
        assertEquals(3, speakers.childCount)
        (0 until 3).forEach { assertTrue(speakers.getChildAt(it).findViewById<View>(R.id.avatarImage).width > 20) }

        val full = card(105)
        assertEquals(main.getString(R.string.REGISTRATION_CLOSED), full.binding.btnRegistrationStatus.text.toString())
        assertEquals(false, full.binding.btnSessionActionCTA.isEnabled)

        // Tapping the card body starts SessionDetailActivity, passing the session id as a string
        // extra.
        live.binding.cardNew.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SessionDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("101", opened.getStringExtra("sessionId"))
    }

    @Test
    fun addingToAndRemovingFromMyScheduleChangeTheServerAndTheCardsButtons() {
        openAgenda()
        card(102).binding.btnAddToCalender.performClick()
        // The server is polled until it records the change, then the UI is checked on the reloaded
        // card.
        api.waitFor { serverSession(102).isInMySchedule == true }
        val added = cardAfterReload(102)
        assertEquals(View.GONE, added.binding.btnAddToCalender.visibility)
        assertEquals(View.VISIBLE, added.binding.btnAddedToCalender.visibility)

        added.binding.btnAddedToCalender.performClick()
        api.waitFor { serverSession(102).isInMySchedule == false }
        assertEquals(View.VISIBLE, cardAfterReload(102).binding.btnAddToCalender.visibility)
    }

    @Test
    fun registeringUnregisteringWithdrawingAndJoiningGoThroughTheServer() {
        openAgenda()
        card(102).binding.btnSessionActionCTA.performClick()
        api.waitFor { serverSession(102).registrationStatus == "APPROVED" }
        val registered = cardAfterReload(102)
        assertEquals(main.getString(R.string.UN_REGISTER), registered.binding.btnSessionActionCTA.text.toString())
        // After one registration, the server's registration_count for session 102 reads 19.
        assertEquals(19, serverSession(102).registration_count)
        registered.binding.btnSessionActionCTA.performClick()
        api.waitFor { serverSession(102).registrationStatus == null }
        assertEquals(main.getString(R.string.REGISTER), cardAfterReload(102).binding.btnSessionActionCTA.text.toString())

        // a session that needs approval stays pending, and its button withdraws
        card(103).binding.btnSessionActionCTA.performClick()
        api.waitFor { serverSession(103).registrationStatus == "PENDING" }
        val pending = cardAfterReload(103)
        assertEquals(main.getString(R.string.PENDING), pending.binding.btnRegistrationStatus.text.toString())
        assertEquals(main.getString(R.string.WITHDRAW), pending.binding.btnSessionActionCTA.text.toString())
        pending.binding.btnSessionActionCTA.performClick()
        api.waitFor { serverSession(103).registrationStatus == null }

        card(101).binding.btnSessionJoinActionCTA.performClick()
        // The join goes through the server before anything starts, so the test waits for a started
        // activity instead of reading it at once.
        api.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("101", shadowOf(main).nextStartedActivity.getStringExtra("sessionId"))
    }

    @Test
    fun aCardRecycledFromAnUpcomingSessionKeepsItsHeadingWhenTheOldCountdownWouldEnd() {
        openAgenda()
        // Session 102's card is bound first, so any countdown it set up exists. Session 105 is
        // then bound into that same holder.
        val ended = card(105, into = card(102))
        // Advancing the main looper two hours runs anything posted for the old countdown. The
        // heading must still read as ended afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        assertEquals(main.getString(R.string.SESSION_ENDED), ended.binding.tvSessionTimerHeading.text.toString())
    }

    @Test
    fun aCardRecycledFromABannerShowsItsTimerHeading() {
        openAgenda()
        // Giving session 104 an agenda image makes its card bind in banner form before 101 is
        // bound into it.
        session(104).agendaImage = "banner.png"
        val live = card(101, into = card(104))
        assertEquals(View.VISIBLE, live.binding.tvSessionTimerHeading.visibility)
    }

    @Test
    fun aSessionWithoutADescriptionShowsAnEmptyOne() {
        openAgenda()
        // The held session is changed in place, so the card bound next reads a null description.
        session(102).description = null
        assertEquals("", card(102).binding.tvSessionDesc.text.toString())
    }

}
