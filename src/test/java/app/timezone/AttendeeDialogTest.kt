/*
 * Tests AttendeeDialog, which loads one person from the server by user id and shows them as a
 * single AttendeeListAdapter row. The source string passed in chooses the row's layout. signIn()
 * must run first, so that the launcher has signed in and shown SpeakersFragment. open() then shows
 * the dialog in the launcher's fragment manager and waits for row 0, while the dialog's listener
 * records each tap in tapped. The last test drives the adapter directly to check a reused delegate
 * row.
 */
package app.timezone

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.speakers.DelegatesFragment
import app.speakers.SpeakersFragment
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.LikedByItem
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttendeeDialogTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var main: MainActivity
    /**
     * Set by the dialog listener in open(). It holds the id of the last person tapped and stays
     * null until a tap arrives.
     */
    private var tapped: String? = null

    /** The launcher, once it has signed the user in and opened its first section. */
    private fun signIn() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is SpeakersFragment }
    }

    /** The profile dialog for [userId], opened as the feed opens it but from [source]; its row once drawn. */
    private fun open(source: String, userId: String): AttendeeListAdapter.AttendeeViewHolder {
        // The source is a class's simple name. The tests show it selects which binding the holder
        // carries: userCardBinding, delegateBinding or attendeeBinding.
        val dialog = AttendeeDialog.getInstance(source, 0, "", userId)
        dialog.dialogListener = object : AttendeeDialog.DialogListeners {
            override fun onAttendeeClick(attendee: LikedByItem) {
                tapped = attendee._id
            }
        }
        dialog.show(main.supportFragmentManager, AttendeeDialog.TAG)
        // Waits for the first view holder rather than for a child count, because the returned
        // holder is what the tests read.
        api.waitFor { (dialog.view as? RecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        return (dialog.requireView() as RecyclerView).findViewHolderForAdapterPosition(0) as AttendeeListAdapter.AttendeeViewHolder
    }

    @Test
    fun showsThePersonFromTheServerAndHandsOnATap() {
        signIn()
        val card = open(AttendeeListAdapter::class.java.simpleName, "u2").userCardBinding!!
        assertEquals("Priya Nair", card.headingText.text.toString())
        assertEquals("Head of CX at Northwind", card.captionText.text.toString())
        assertEquals(View.VISIBLE, card.badgeImage.visibility)
        assertEquals(View.GONE, card.actionButton.visibility)

        card.root.performClick()
        assertEquals("u2", tapped)
    }

    @Test
    fun delegateAndSpeakerSourcesDrawTheirOwnRowsAndTheirTapsReachTheHost() {
        signIn()
        // Bookmarks u2 on the server first, so the delegate row below is drawn for a person who is
        // already bookmarked.
        ApiService.get().addBookmark(Request(Payload(BookmarkRequest("u2", "ATTENDEE")))).blockingGet()
        val delegate = open(DelegatesFragment::class.java.simpleName, "u2").delegateBinding!!
        assertEquals("Priya Nair", delegate.nameText.text.toString())
        // The groups label is found by its view tag inside the card layout, not by id.
        assertEquals("VIP", delegate.cardLayout.findViewWithTag<TextView>("groups").text.toString())
        assertEquals(Color.parseColor("#0B6E4F"), (delegate.actionButton.background as GradientDrawable).color!!.defaultColor)
        delegate.actionButton.performClick()
        assertEquals("u2", tapped)

        // open() reads each dialog through its own reference, so a second dialog under the same
        // TAG does not confuse the lookup.
        val speaker = open(SpeakersFragment::class.java.simpleName, "u4")
        assertEquals("Lena Ortiz", speaker.attendeeBinding!!.nameText.text.toString())
        assertEquals("Product Manager", speaker.attendeeBinding!!.designationText.text.toString())
        speaker.itemView.performClick()
        assertEquals("u4", tapped)
    }

    @Test
    fun aDelegateRowReusedAfterTheUsersOwnCardShowsItsBookmarkButtonAgain() {
        signIn()
        // u1001 is the signed-in user's id, so position 0 is the user's own card and position 1 is
        // someone else.
        val people = arrayListOf("u1001", "u3").map {
            ApiService.get().getAttendeeDetail(Request(Payload(mapOf("attendeeId" to it)))).blockingGet().success!!.data!!
        }
        val adapter = AttendeeListAdapter(ArrayList(people), main, main, DelegatesFragment::class.java.simpleName, null)
        // One holder is created and bound twice to mimic recycling. A visibility set by the first
        // bind must be undone by the second.
        val holder = adapter.onCreateViewHolder(FrameLayout(main), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val button = (holder as AttendeeListAdapter.AttendeeViewHolder).delegateBinding!!.actionButton
        // The user's own delegate row hides its bookmark button.
        assertEquals(View.GONE, button.visibility)

        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, button.visibility)
    }
}
