/*
 * Robolectric tests of the meetings section. openMeetings builds MainActivity, opens section 5 and
 * waits until MeetingFragment's adapter holds four meetings, storing the activity, its controller
 * and the fragment in fields the helpers and tests share. The card helper scrolls to a row and
 * waits for its holder, because rows off screen have none. The tests answer meetings from the
 * cards, open the schedule sheet, join the room the server gives and restore the sheet from saved
 * state, checking the status labels, the adapter's statuses and the started intents.
 */
package app.meeting

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import androidx.recyclerview.widget.RecyclerView
import app.timezone.AttendeeDialog
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import host.openSection
import meetingholder.MeetingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MeetingFragmentTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var main: MainActivity
    /**
     * Kept so the restore test can save this activity's instance state.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: MeetingFragment

    /** The launcher's Meetings section, once the user's meetings came. */
    private fun openMeetings(): RecyclerView {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        main.openSection(5)
        api.waitFor {
            fragment = main.supportFragmentManager.findFragmentById(R.id.container) as? MeetingFragment ?: return@waitFor false
            fragment.adapter.itemCount == 4
        }
        return fragment.requireView() as RecyclerView
    }

    private fun card(list: RecyclerView, position: Int): MeetingViewHolder {
        // RecyclerView only has holders for rows it has laid out, so the list scrolls first and
        // then waits until the row has a holder before the cast.
        list.scrollToPosition(position)
        api.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as MeetingViewHolder
    }

    /**
     * The status label shown on the card at the given position.
     */
    private fun status(list: RecyclerView, position: Int) = card(list, position).binding!!.txtStatus.text.toString()

    @Test
    fun showsTheMeetingsByStatusAndEachAnswerChangesWhatTheServerReturns() {
        val list = openMeetings()
        assertEquals("Priya Nair", card(list, 0).binding!!.txtName.text.toString())
        assertEquals("Head of CX at Northwind", card(list, 0).binding!!.txtDesignation.text.toString())
        // The four meetings arrive as pending, sent, accepted and rejected, and the main button of
        // the sent one reads Withdraw.
        assertEquals(listOf("Pending", "Sent - Pending", "Accepted", "Sent - Rejected"), (0..3).map { status(list, it) })
        assertEquals("Withdraw", card(list, 1).binding!!.btnAccept.text.toString())

        // Accepting row 0 makes it APPROVED, withdrawing row 1 makes it WITHDRAWN and cancelling
        // row 2 makes it CANCELLED; each wait reads the adapter's schedules rather than the
        // labels.
        card(list, 0).binding!!.btnAccept.performClick()
        api.waitFor { fragment.adapter.schedules[0]?.meetingStatus == "APPROVED" }
        card(list, 1).binding!!.btnAccept.performClick()
        api.waitFor { fragment.adapter.schedules[1]?.meetingStatus == "WITHDRAWN" }
        card(list, 2).binding!!.btnCancel.performClick()
        api.waitFor { fragment.adapter.schedules[2]?.meetingStatus == "CANCELLED" }
        // Once answered, the labels read Accepted, Sent - Rejected and Rejected, so a withdrawn
        // sent meeting is labelled as rejected.
        assertEquals(listOf("Accepted", "Sent - Rejected", "Rejected"), (0..2).map { status(list, it) })

        card(list, 0).binding!!.btnAddToCalendar.performClick()
        // Add to calendar starts an ACTION_INSERT intent whose event title is the meeting's
        // subject.
        val calendar = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Can we talk about your CX programme?", calendar.getStringExtra(CalendarContract.Events.TITLE))
        card(list, 0).binding!!.imgProfile.performClick()
        // The avatar opens AttendeeDialog in the fragment's child manager, with the other
        // attendee's id u2 as its argument.
        api.waitFor { fragment.childFragmentManager.findFragmentByTag(AttendeeDialog.TAG) != null }
        assertEquals("u2", (fragment.childFragmentManager.findFragmentByTag(AttendeeDialog.TAG) as AttendeeDialog).arguments!!.getString("attendeeId"))
    }

    @Test
    fun aCardOpensItsSheetWhoseJoinOpensTheRoomTheServerGave() {
        val list = openMeetings()
        card(list, 2).binding!!.itemLayout.performClick()
        lateinit var sheet: MeetingScheduleBottomSheet
        api.waitFor {
            sheet = fragment.childFragmentManager.findFragmentByTag(MeetingScheduleBottomSheet.TAG) as? MeetingScheduleBottomSheet
                ?: return@waitFor false
            // The sheet can be found by its tag before its dialog is up, so the poll goes on until
            // the dialog is showing.
            sheet.dialog?.isShowing == true
        }
        assertEquals("Lena Ortiz", sheet.binding.nameText.text.toString())
        assertEquals("Accepted", sheet.binding.statusView.text.toString())
        assertTrue(sheet.binding.tvHour.text.isNotEmpty())

        sheet.binding.joinButton.performClick()
        val join = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, join.action)
        // The join link must be the server's base URL plus the room path and a jwt query
        // parameter; the assertion message shows the actual link on failure.
        assertTrue(join.data.toString(), join.data.toString().startsWith(api.server.baseUrl() + "meet/room-mt3?jwt="))
    }

    @Test
    fun theSheetShowsItsMeetingAgainWhenTheScreenIsRestored() {
        val list = openMeetings()
        card(list, 2).binding!!.itemLayout.performClick()
        api.waitFor { fragment.childFragmentManager.findFragmentByTag(MeetingScheduleBottomSheet.TAG) != null }
        // Saves the first activity's state and creates a new activity from it; the sheet must come
        // back through the restored fragment's child manager.
        val state = Bundle().also { controller.saveInstanceState(it) }
        val again = Robolectric.buildActivity(MainActivity::class.java).create(state)
        val sheet = again.get().supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
            .findFragmentByTag(MeetingScheduleBottomSheet.TAG) as MeetingScheduleBottomSheet
        // The sheet is taken right after create and checked only once the activity has started.
        again.start()
        assertEquals("Lena Ortiz", sheet.binding.nameText.text.toString())
    }

    @Test
    fun theSheetShowsAWithdrawnMeetingAsRejected() {
        val list = openMeetings()
        card(list, 1).binding!!.btnAccept.performClick()
        api.waitFor { fragment.adapter.schedules[1]?.meetingStatus == "WITHDRAWN" }
        card(list, 1).binding!!.itemLayout.performClick()
        api.waitFor { fragment.childFragmentManager.findFragmentByTag(MeetingScheduleBottomSheet.TAG) != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag(MeetingScheduleBottomSheet.TAG) as MeetingScheduleBottomSheet
        api.waitFor { sheet.dialog?.isShowing == true }
        // The sheet labels a withdrawn meeting the same way the card does.
        assertEquals("Sent - Rejected", sheet.binding.statusView.text.toString())
    }
}
