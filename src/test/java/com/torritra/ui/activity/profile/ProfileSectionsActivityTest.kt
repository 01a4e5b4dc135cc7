/*
 * Opens the profile sections screen one section at a time with open(), which sets the event id to
 * "23" and passes the section in an extra, and checks the rows against the ServerRule server's
 * data. row() waits until a list position has a bound holder, and timeZoneSheet() waits until the
 * sheet is found by its tag and its dialog is showing. The tests cover unblocking users, notes of
 * three kinds and where each one leads, interests, note row width, searching and saving a time
 * zone that later date formatting follows, and saving the recommended zone.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BriefcaseNotesAdapter
import app.adapters.InterestAdapter
import app.databinding.BlockedUsersBinding
import app.timezone.AttendeeDialog
import app.timezone.TimeZoneBottomSheet
import app.utils.PreferenceStore
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import config.EventConfig
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone
import utils.ChatDateUtils

@RunWith(RobolectricTestRunner::class)
class ProfileSectionsActivityTest {

    @get:Rule
    val api = ServerRule()

    private fun open(section: String): ProfileSectionsActivity {
        // Set before the build, and the saved zone key carries the id: "TimeZoneName_23" below.
        EventConfig.eventId = "23"
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileSectionsActivity::class.java)
            .putExtra(ProfileSectionsActivity.SECTION, section)
        return Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().get()
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        api.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The time-zone section's sheet, once it shows the server's zones. */
    private fun timeZoneSheet(activity: ProfileSectionsActivity): TimeZoneBottomSheet {
        lateinit var sheet: TimeZoneBottomSheet
        api.waitFor {
            // The as? cast gives null when no fragment has the tag, and the lambda then returns
            // false.
            sheet = activity.supportFragmentManager.findFragmentByTag(TimeZoneBottomSheet.TAG) as? TimeZoneBottomSheet
                ?: return@waitFor false
            // The fragment is added before its dialog shows, so the wait also requires isShowing.
            sheet.dialog?.isShowing == true
        }
        return sheet
    }

    @Test
    fun blockedUsersCanBeUnblocked() {
        val screen = open(ProfileSectionsActivity.BLOCKED_USERS).binding as BlockedUsersBinding
        val first = row(screen.rvBlockedUsers, 0) as BlockedUsersAdapter.BlockedUserViewHolder
        assertEquals("Marta Silva", first.binding.bodyText.text.toString())
        assertEquals("Sales Lead at Contoso", first.binding.captionText.text.toString())

        // Each unblock removes its row, two become one and then none, and then the empty-state
        // text shows.
        first.binding.actionButton.performClick()
        api.waitFor { screen.rvBlockedUsers.adapter!!.itemCount == 1 }
        (row(screen.rvBlockedUsers, 0) as BlockedUsersAdapter.BlockedUserViewHolder).binding.actionButton.performClick()
        api.waitFor { screen.rvBlockedUsers.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.tvNoUsersBlocked.visibility)
    }

    @Test
    fun showsTheNotesOfEachKindWhichOpenWhatTheyAreAboutAndTheInterests() {
        val activity = open(ProfileSectionsActivity.NOTES)
        val notes = activity.list
        // Notes are listed by kind: position 0 is an agenda note, 1 a speaker note and 2 an
        // attendee note.
        val agenda = row(notes, 0) as BriefcaseNotesAdapter.NoteViewHolder
        assertEquals("05 Mar", agenda.binding.tvAgendaDate.text.toString())
        assertEquals("Opening keynote", agenda.binding.tvAgendaName.text.toString())
        val speaker = row(notes, 1) as BriefcaseNotesAdapter.NoteViewHolder
        assertEquals("Ada Lind", speaker.binding.tvName.text.toString())
        val attendee = row(notes, 2) as BriefcaseNotesAdapter.NoteViewHolder
        assertEquals("Priya", attendee.binding.tvName.text.toString())
        assertEquals("Head of CX at Northwind", attendee.binding.tvDesignation.text.toString())
        assertEquals("Follow up next week.", attendee.binding.tvNotes.text.toString())

        // Each kind opens something different: the session screen with its sessionId, a navigation
        // screen with the speaker id in its arguments, and the attendee dialog with attendeeId.
        agenda.binding.noteClickView.performClick()
        val session = shadowOf(activity).nextStartedActivity
        assertEquals(SessionDetailActivity::class.java.name, session.component!!.className)
        assertEquals("105", session.getStringExtra("sessionId"))
        speaker.binding.noteClickView.performClick()
        val arguments = shadowOf(activity).nextStartedActivity.getBundleExtra(ViewAllNavigationActivity.ARGUMENTS)!!
        assertEquals("s01", arguments.getString(ViewAllNavigationActivity.ID))
        attendee.binding.noteClickView.performClick()
        api.waitFor { activity.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG) != null }
        assertEquals("u2", activity.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG)!!.arguments!!.getString("attendeeId"))

        // The interests section is checked in a second activity, built by open().
        val interests = open(ProfileSectionsActivity.INTERESTS).list
        val chip = row(interests, 0) as InterestAdapter.InterestViewHolder
        assertEquals("Customer journeys", chip.binding.captionText.text.toString())
        assertEquals(4, interests.adapter!!.itemCount)
    }

    @Test
    fun aNoteRowIsAsWideAsTheList() {
        val activity = open(ProfileSectionsActivity.NOTES)
        val note = row(activity.list, 0)
        // Laying out the window gives the list and the row real widths to compare.
        activity.window.decorView.layOut(1920)
        assertEquals(activity.list.width, note.itemView.width)
    }

    @Test
    fun theTimeZonePickerSearchesPicksAndSavesAZoneThatDatesThenFollow() {
        val activity = open(ProfileSectionsActivity.TIMEZONE)
        val binding = timeZoneSheet(activity).layoutBottomSheetBinding
        // The server's five zones are listed; "zzz" matches none and shows the no-results view,
        // while "kolk" leaves one row.
        assertEquals(5, binding.recyclerView.adapter!!.itemCount)
        binding.searchView.getSearchViewEditText()!!.setText("zzz")
        api.waitFor { binding.recyclerView.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, binding.noResultsView.visibility)
        binding.searchView.getSearchViewEditText()!!.setText("kolk")
        api.waitFor { binding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, binding.noResultsView.visibility)

        row(binding.recyclerView, 0).itemView.performClick()
        binding.btnSave.performClick()
        api.waitFor { ChatDateUtils.getTimeZone(activity) == "Asia/Kolkata" }
        // With Asia/Kolkata saved, epoch 0 (00:00 UTC) is formatted at UTC+5:30, which gives
        // "05:30 am".
        assertEquals("05:30 am", ChatDateUtils.formatTime(0L, activity, "hh:mm a", true))
    }

    @Test
    fun aTappedRecommendedRowIsTheZoneSaved() {
        // The device zone is kept and restored in finally, so the changed default cannot leak into
        // other tests.
        val device = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val activity = open(ProfileSectionsActivity.TIMEZONE)
            val sheet = timeZoneSheet(activity)
            // With New York as the device zone, tapping the first recommended row and saving
            // stores America/New_York under this event's key.
            sheet.layoutBottomSheetBinding.recommendedLayout.recLayout1.root.performClick()
            sheet.layoutBottomSheetBinding.btnSave.performClick()
            api.waitFor { PreferenceStore.getInstance(activity)?.getString("TimeZoneName_23", "") == "America/New_York" }
            assertEquals("America/New_York", PreferenceStore.getInstance(activity)?.getString("TimeZoneName_23", ""))
        } finally {
            TimeZone.setDefault(device)
        }
    }
}
