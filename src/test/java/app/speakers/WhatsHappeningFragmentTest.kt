/*
 * Drives the what's happening screen end to end under Robolectric against the ServerRule server.
 * open() starts the launcher and waits for the stored user id, then hosts the fragment in
 * ViewAllNavigationActivity and waits until the rooms, tables and quizzes lists each show two
 * rows. The room tests go through openRoom(), which taps the first room card and waits for the
 * room dialog's participant and spectator lists; moderate() then drives a row's popup menu. The
 * table test reads seat counts back from the server through tables(), and the quiz test follows
 * the hand-off to ContestFragment. Every check after a tap waits, because the screen updates
 * asynchronously.
 */
package app.speakers

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.timezone.LoungeTableBottomSheet
import app.timezone.RoomDialogFragment
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.utils.PreferenceStore
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import drarorex.ContestFragment
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rooms.RoomMediaService

@RunWith(RobolectricTestRunner::class)
class WhatsHappeningFragmentTest {

    @get:Rule
    val api = ServerRule()

    /**
     * Set by open(). openRoom() and the quiz test look up dialogs and replacement fragments in its
     * fragment manager, so open() must run first.
     */
    private lateinit var screen: ViewAllNavigationActivity

    /**
     * The what's happening screen, started through the screen host's manifest entry once the
     * launcher has signed the user in, with its rooms, tables and quizzes.
     */
    private fun open(): WhatsHappeningFragment {
        // Built only for its side effect: the launcher signs the user in. The next line waits for
        // the stored user id, so the screen below is opened signed in.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        api.waitFor { PreferenceStore.getInstance(RuntimeEnvironment.getApplication())?.getString("LoggedInUSerMongoId", "") == "u1001" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity::class.java)
            .putExtra(ViewAllNavigationActivity.FRAGMENT, WhatsHappeningFragment::class.java.name)
        screen = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        lateinit var fragment: WhatsHappeningFragment
        api.waitFor {
            // Reassigned on each poll, so the returned fragment is the one that passed the check.
            // A missing fragment or view returns false and the poll retries. The rooms list is a
            // child fragment's view inside roomsContainer, not part of this fragment's own layout.
            fragment = screen.supportFragmentManager.findFragmentById(R.id.container) as? WhatsHappeningFragment ?: return@waitFor false
            val view = fragment.view ?: return@waitFor false
            (fragment.childFragmentManager.findFragmentById(R.id.roomsContainer)?.view as? RecyclerView)?.childCount == 2 &&
                view.findViewById<RecyclerView>(R.id.rvTables).childCount == 2 && view.findViewById<RecyclerView>(R.id.rvQuizzes).childCount == 2
        }
        return fragment
    }

    /**
     * Reads the tvName label of each attached child in order, so it sees only rows RecyclerView
     * has laid out, not the adapter's full data.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

    /**
     * Asks the server directly for the lounge tables and maps each table id to the names of its
     * seated users, with an absent user list becoming empty. It blocks the test thread and throws
     * if success or data is missing.
     */
    private fun tables() = ApiService.get().getLoungeTables(Request(Payload(Any()))).blockingGet().success!!.data!!
        .associate { it.id to it.channelUsers.orEmpty().map { user -> user.name } }

    /** Opens the moderator's menu on [row] of [list] and taps its one entry; returns the entry's label. */
    private fun moderate(list: RecyclerView, row: Int): String {
        // The popup opened here is read back as the application's latest popup window, so no other
        // popup may open in between.
        list.getChildAt(row).findViewById<View>(R.id.imgMore).performClick()
        // The same view id carries a different label per list (remove, ban or unban), which is why
        // the label is returned for the caller to check.
        val label = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)
        label.performClick()
        return label.text.toString()
    }

    /** Opens the first room from its card and waits for its people. */
    private fun openRoom(): View {
        val fragment = open()
        // requireView() throws if the rooms fragment has no view yet. open() has already ruled
        // that out by waiting for its rows.
        val rooms = fragment.childFragmentManager.findFragmentById(R.id.roomsContainer)!!.requireView() as RecyclerView
        rooms.getChildAt(0).findViewById<View>(R.id.topCard).performClick()
        lateinit var room: View
        api.waitFor {
            // RoomDialogFragment is found under its TAG in the activity's fragment manager, not
            // among the what's happening fragment's children.
            room = (screen.supportFragmentManager.findFragmentByTag(RoomDialogFragment.TAG) as? RoomDialogFragment)?.view ?: return@waitFor false
            room.findViewById<RecyclerView>(R.id.rvParticipants).childCount == 2 && room.findViewById<RecyclerView>(R.id.rvSpectators).childCount == 2
        }
        // RoomMediaService.calls records media requests in order. The last one must be the join
        // for the opened room's channel.
        assertEquals("join ch-r1", RoomMediaService.calls.last())
        return room
    }

    @Test
    fun aModeratorTakesAParticipantOffTheStage() {
        val room = openRoom()
        val participants = room.findViewById<RecyclerView>(R.id.rvParticipants)
        val spectators = room.findViewById<RecyclerView>(R.id.rvSpectators)
        assertEquals(listOf("Priya Nair", "Tom Becker"), names(participants))
        assertEquals(listOf("Lena Ortiz", "Kofi Mensah"), names(spectators))
        assertEquals("Remove from this room", moderate(participants, 0))
        // The removed participant appears last among the spectators. The participants list is
        // checked only after this wait.
        api.waitFor { names(spectators) == listOf("Lena Ortiz", "Kofi Mensah", "Priya Nair") }
        assertEquals(listOf("Tom Becker"), names(participants))
    }

    @Test
    fun aModeratorBansASpectatorAndLetsThemBack() {
        val room = openRoom()
        val spectators = room.findViewById<RecyclerView>(R.id.rvSpectators)
        val banned = room.findViewById<RecyclerView>(R.id.rvBanned)
        // Row 1 is the second spectator. On the spectator list the menu entry reads as a ban.
        assertEquals("Ban from this room", moderate(spectators, 1))
        api.waitFor { names(banned) == listOf("Kofi Mensah") }
        assertEquals(listOf("Kofi Mensah"), names(banned))
        assertEquals(listOf("Lena Ortiz"), names(spectators))
        assertEquals("Unban from this room", moderate(banned, 0))
        // Unbanning empties the banned list and returns the person to the end of the spectators.
        api.waitFor { banned.childCount == 0 && names(spectators) == listOf("Lena Ortiz", "Kofi Mensah") }
    }

    @Test
    fun theUserGrabsASeatLeavesItAndIsToldWhenATableIsFull() {
        val fragment = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTables)
        // Looked up afresh on each call, because the sheet is dismissed after submit and a new one
        // appears on the next tap. Null means no sheet is showing.
        val sheet = {
            fragment.childFragmentManager.findFragmentByTag(LoungeTableBottomSheet.TAG) as? LoungeTableBottomSheet
        }
        list.getChildAt(0).performClick()
        api.waitFor { sheet()?.view != null }
        assertEquals("Grab a seat", sheet()!!.layoutBottomSheetBinding.submitButton.text.toString())
        sheet()!!.layoutBottomSheetBinding.submitButton.performClick()
        // Table rows are plain TextViews whose text starts with the table name and a
        // seated/capacity count. Taking a seat moves the first table from 1/4 to 2/4 and closes
        // the sheet.
        api.waitFor { sheet() == null && (list.getChildAt(0) as TextView).text.startsWith("Coffee corner \u00b7 2/4") }
        // The server now lists the signed-in user after the existing occupant.
        assertEquals(listOf("Priya Nair", "Jamie Rivera"), tables()["t1"])
        assertEquals("join t1", RoomMediaService.calls.last())

        // Tapping the same table again offers to leave, because the user now holds a seat there.
        list.getChildAt(0).performClick()
        api.waitFor { sheet()?.view != null }
        assertEquals("Leave table", sheet()!!.layoutBottomSheetBinding.submitButton.text.toString())
        sheet()!!.layoutBottomSheetBinding.submitButton.performClick()
        api.waitFor { (list.getChildAt(0) as TextView).text.startsWith("Coffee corner \u00b7 1/4") }
        assertEquals(listOf("Priya Nair"), tables()["t1"])

        // On the second table the server refuses the seat: a toast reports that the table is full,
        // and its occupants stay unchanged.
        list.getChildAt(1).performClick()
        api.waitFor { sheet()?.view != null }
        sheet()!!.layoutBottomSheetBinding.submitButton.performClick()
        api.waitFor { ShadowToast.getTextOfLatestToast()?.contains("This table is full") == true }
        assertEquals(listOf("Lena Ortiz", "Kofi Mensah"), tables()["t2"])
    }

    @Test
    fun aQuizTapOpensTheQuizWithItsQuestions() {
        val fragment = open()
        val quizzes = fragment.requireView().findViewById<RecyclerView>(R.id.rvQuizzes)
        assertEquals("DCX Trivia", (quizzes.getChildAt(0) as TextView).text.toString())
        // A quiz tap replaces this fragment in the host's container with ContestFragment. The wait
        // also needs that fragment's quiz list to hold at least one item.
        quizzes.getChildAt(0).performClick()
        lateinit var contests: ContestFragment
        api.waitFor {
            contests = screen.supportFragmentManager.findFragmentById(R.id.container) as? ContestFragment ?: return@waitFor false
            (contests.view?.findViewById<RecyclerView>(R.id.quizList)?.adapter?.itemCount ?: 0) > 0
        }
        // The contest screen shows the same name as the tapped quiz row.
        assertEquals("DCX Trivia", contests.requireView().findViewById<TextView>(R.id.contestName).text.toString())
    }
}
