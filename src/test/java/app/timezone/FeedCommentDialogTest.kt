/*
 * Checks the likes list of a feed post. After the launcher signs in and shows SpeakersFragment,
 * the FeedCommentDialog for post fp1 must list the three people who liked it, in server order.
 * Tapping one of them opens AttendeeDialog for that person, which is found by TAG in the same
 * fragment manager.
 */
package app.timezone

import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.speakers.SpeakersFragment
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedCommentDialogTest {

    @get:Rule
    val api = ServerRule()

    /**
     * Reads the heading of each attached row's user card. It casts every holder to
     * AttendeeViewHolder, so it throws on any other row type or on a row without a user card.
     */
    private fun RecyclerView.names() = (0 until childCount).map {
        (getChildViewHolder(getChildAt(it)) as AttendeeListAdapter.AttendeeViewHolder).userCardBinding!!.headingText.text.toString()
    }

    @Test
    fun listsThePeopleWhoLikedThePostAndOpensTheProfileOfTheOneTapped() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is SpeakersFragment }

        val likes = FeedCommentDialog.newInstance("fp1", false, null)
        likes.show(main.supportFragmentManager, FeedCommentDialog.TAG)
        api.waitFor { (likes.view as? RecyclerView)?.childCount == 3 }
        val list = likes.requireView() as RecyclerView
        assertEquals(listOf("Tom Becker", "Jamie Rivera", "Kofi Mensah"), list.names())

        list.getChildAt(2).performClick()
        // The profile dialog is recognised by having exactly one row, because it shows only the
        // tapped person.
        api.waitFor { (main.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG)?.view as? RecyclerView)?.childCount == 1 }
        val profile = main.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG)!!.requireView() as RecyclerView
        assertEquals(listOf("Kofi Mensah"), profile.names())
    }
}
