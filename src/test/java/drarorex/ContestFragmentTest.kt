/*
 * Drives the contest section of the main activity under Robolectric against the local event API
 * server that the rule starts, and checks three flows: answering a quiz, ranking an ended quiz's
 * winners and reporting an entry. Each test first calls openContests, which builds the launcher,
 * selects bottom bar item 4 and polls until the contest list has rows. Later steps tap rows, lay
 * out recycler views by hand so their view holders exist, and poll with waitFor until the server's
 * answers arrive. What the screen sent is read back straight from the server through ApiService.
 */
package drarorex

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quiz.QuizContestAdapter
import app.quiz.QuizWinnersAdapter
import app.quiz.ReportOptionsAdapter
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContestFragmentTest {

    /**
     * The rule starts the server before each test and stops it after. waitFor idles the main
     * looper in 20 ms steps and returns after ten seconds without failing, so a timeout is caught
     * only by the assertions that follow it.
     */
    @get:Rule
    val api = ServerRule()

    /** The Contests section as the launcher opens it, with the server's contests listed. */
    private fun openContests(): ContestFragment {
        // setup() takes the activity through create, start and resume, so the bottom bar and its
        // first requests are live.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait lasts until the bar has more than four items, so that item id 4 exists when it
        // is selected.
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        main.binding.bottomBar.selectedItemId = 4
        lateinit var fragment: ContestFragment
        api.waitFor {
            // A missing or different fragment makes the lambda return false, so polling goes on;
            // fragment is reassigned on each poll.
            fragment = main.supportFragmentManager.findFragmentById(R.id.container) as? ContestFragment ?: return@waitFor false
            (fragment.view?.findViewById<LinearLayout>(R.id.contestList)?.childCount ?: 0) > 0
        }
        return fragment
    }

    /**
     * Rows read as "title · STATUS", so a prefix match ignores the status; first() throws if no
     * row matches.
     */
    private fun tapContest(fragment: ContestFragment, title: String) {
        val list = fragment.requireView().findViewById<LinearLayout>(R.id.contestList)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.startsWith(title) }.performClick()
    }

    /**
     * Lays the list out 1080 pixels wide and at most 4000 tall; without a layout pass the
     * RecyclerView has no child views, and findViewHolderForAdapterPosition returns null.
     */
    private fun layout(list: RecyclerView) = list.layOut(4000, View.MeasureSpec.AT_MOST)

    @Test
    fun answeringTheQuizStoresEachPickAndShowsTheResult() {
        val fragment = openContests()
        val list = fragment.requireView().findViewById<LinearLayout>(R.id.contestList)
        // Rows keep the server's order and join each title and status with a middle dot.
        assertEquals(listOf("DCX Trivia · ONGOING", "Keynote Quiz · ENDED", "Best booth photo · ONGOING"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        tapContest(fragment, "DCX Trivia")
        val quizList = fragment.requireView().findViewById<RecyclerView>(R.id.quizList)
        // The quiz list is filled after a request, so its count is polled until both questions are
        // in.
        api.waitFor { (quizList.adapter?.itemCount ?: 0) == 2 }
        layout(quizList)
        val first = quizList.findViewHolderForAdapterPosition(0) as QuizContestAdapter.QuizViewHolder
        assertEquals("Question 1", first.binding.tvPoll.text.toString())
        // Before any answer, the answer label row is hidden.
        assertEquals(View.GONE, first.binding.llAnsLbl.visibility)

        // Lays out the outer list, then the chosen question's nested option list, and clicks one
        // option; the nested list has holders only after its row is bound and it is laid out
        // itself.
        fun pick(question: Int, option: Int) {
            layout(quizList)
            val options = (quizList.findViewHolderForAdapterPosition(question) as QuizContestAdapter.QuizViewHolder).binding.recyclerview
            layout(options)
            options.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        }
        // The current adapter instance is kept, so that a new adapter replacing it marks the
        // answer's round trip as finished.
        val adapter = quizList.adapter
        pick(0, 0)
        api.waitFor { quizList.adapter !== adapter }
        // Reads quiz k1 from the server: the first option of the first question must be stored as
        // "YES", and the contest type as 0.
        val stored = ApiService.get().getQuiz(Request(Payload(ContestRequest("k1")))).blockingGet().success!!.data!!
        assertEquals("YES", stored.quiz!![0].options!![0]!!.isChecked)
        assertEquals(0, stored.contestType)

        val second = quizList.adapter
        pick(1, 0)
        api.waitFor { quizList.adapter !== second }
        layout(quizList)
        val rows = (0..1).map { quizList.findViewHolderForAdapterPosition(it) as QuizContestAdapter.QuizViewHolder }
        // With both questions answered, each row shows its own result in order (first "Correct",
        // second "Incorrect"), and the answer label is now visible.
        assertEquals(listOf("Correct", "Incorrect"), rows.map { it.binding.txtResult.text.toString() })
        assertEquals(View.VISIBLE, rows[0].binding.llAnsLbl.visibility)
    }

    @Test
    fun anEndedQuizRanksItsWinnersByCorrectAnswers() {
        val fragment = openContests()
        ApiService.get().getQuiz(Request(Payload(ContestRequest("k2")))).blockingGet() // the user, who never answered, views it
        tapContest(fragment, "Keynote Quiz")
        val winners = fragment.requireView().findViewById<RecyclerView>(R.id.winnersList)
        // Four winner rows are expected; the first two are checked by first name and
        // correct-answer count, which is held as a string, in descending order, 3 then 2.
        api.waitFor { (winners.adapter?.itemCount ?: 0) == 4 }
        val quiz = (winners.adapter as QuizWinnersAdapter).quiz
        assertEquals(4, quiz.size)
        assertEquals(listOf("Lena" to "3", "Priya" to "2"), quiz.take(2).map { it.user?.firstName to it.correctResponse })
        layout(winners)
        val row = winners.findViewHolderForAdapterPosition(0) as QuizWinnersAdapter.WinnersViewHolder
        assertEquals("Lena Ortiz", row.binding.tvName.text.toString())
        // Tapping the first winner's picture opens the attendee dialog in the parent fragment
        // manager, found by its tag, with "u4" as its attendeeId argument.
        row.binding.imgUser.performClick()
        api.waitFor { fragment.parentFragmentManager.findFragmentByTag(app.timezone.AttendeeDialog.TAG) != null }
        assertEquals("u4", fragment.parentFragmentManager.findFragmentByTag(app.timezone.AttendeeDialog.TAG)!!.arguments?.getString("attendeeId"))
    }

    @Test
    fun aReportSendsTheChosenReason() {
        val fragment = openContests()
        // The entry is built locally with only id and contest id, and onMoreClicked is called
        // directly with position 0.
        val entry = ResponseContestItem(id = "e2", contestId = "k3")
        fragment.onMoreClicked(fragment.requireView(), 0, entry)
        // Robolectric keeps the last popup shown; performIdentifierAction runs the item's handler
        // as a tap would.
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals("Report", menu.getItem(0).title.toString())
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        api.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The dialog's custom view is the reasons list itself, read through its shadow.
        val reasons = org.robolectric.Shadows.shadowOf(dialog).view as RecyclerView
        layout(reasons)
        assertEquals(3, reasons.adapter!!.itemCount)
        // Clicking position 2 and then position 0 checks that a later pick replaces an earlier
        // one: the selected title is the one at position 0.
        reasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The list is laid out again before the second lookup, so its holders match the adapter's
        // current state.
        layout(reasons)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Spam", (reasons.adapter as ReportOptionsAdapter).getSelectedOptionTitle())
        // The positive button sends the report; the confirming toast appears only after the server
        // answers, which is why the test waits for it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        api.waitFor { ShadowToast.getTextOfLatestToast() == "Entry reported" }
        assertEquals("Entry reported", ShadowToast.getTextOfLatestToast())
    }
}
