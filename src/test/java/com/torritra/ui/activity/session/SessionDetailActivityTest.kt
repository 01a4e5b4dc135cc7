/*
 * Drives the session detail screen under Robolectric against the ServerRule server, covering
 * polls, questions, the main stage and question paging for attendees and hosts. Each test calls
 * open. It first starts MainActivity so the sign-in stores the expected user id, then launches
 * SessionDetailActivity with a session id and waits until the poll list and the question list both
 * hold items. Assertions read bound rows through holder, which lays the window out first, and
 * check stored state through serverPolls and serverQuestions, which call ApiService directly.
 * Session 101 is seen as an attendee and session 102 as a host.
 */
package com.torritra.ui.activity.session

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PollAdapter
import app.adapters.QnaAdapter
import app.booth.BoothDialog
import app.session.ui.ClickActionListener
import app.speakers.PollFragment
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.ui.activity.main.MainActivity
import app.utils.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SessionDetailActivityTest {

    /**
     * Each test reaches the server and its waitFor through this rule, which JUnit applies around
     * every test method.
     */
    @get:Rule
    val api = ServerRule()

    /**
     * Set by open, and every helper below reads it, so open must run before any of them.
     */
    private lateinit var activity: SessionDetailActivity

    /**
     * Opens the session's detail as the manifest entry does, once the launcher has signed the user in,
     * and waits for its polls and questions.
     */
    private fun open(sessionId: String, qnaMode: String? = null) {
        // Starting MainActivity first lets its launch flow sign the user in, and the session
        // screen opens only once the preference below holds the expected id.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        api.waitFor { PreferenceStore.getInstance(RuntimeEnvironment.getApplication())?.getString("LoggedInUSerMongoId", "") == "u1001" }
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("sessionId", sessionId)
        // Without a mode the extra is left out entirely; the generic-rows test passes
        // QnaAdapter.SESSION_QNA here.
        qnaMode?.let { intent.putExtra("qnaMode", it) }
        activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        // Every test starts only after both lists have at least one item, so low positions can be
        // bound and read.
        api.waitFor { (polls().adapter?.itemCount ?: 0) > 0 && (questions().adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Falls back to a new RecyclerView with no adapter when the fragment or its view is missing,
     * so waitFor conditions read an item count of 0 instead of failing on null; container picks
     * the regular list or the main stage one.
     */
    private fun polls(container: Int = R.id.pollContainer) =
        activity.supportFragmentManager.findFragmentById(container)?.view as? RecyclerView ?: RecyclerView(activity)

    /**
     * Same fallback as polls, but the list is the qnaList view inside the fragment's layout rather
     * than the fragment's root view.
     */
    private fun questions(container: Int = R.id.qnaContainer) =
        activity.supportFragmentManager.findFragmentById(container)?.view?.findViewById<RecyclerView>(R.id.qnaList) ?: RecyclerView(activity)

    /**
     * A fixed-height layout pass over the whole window runs before the lookup, because
     * RecyclerView only returns holders for positions it has laid out; T is the holder type the
     * caller expects, and the cast to it is not checked.
     */
    private fun <T> holder(list: RecyclerView, position: Int): T {
        activity.window.decorView.layOut(1920)
        @Suppress("UNCHECKED_CAST")
        return list.findViewHolderForAdapterPosition(position) as T
    }

    /**
     * Each call fetches the holder again, so after a server round trip the test reads the row as
     * it was last bound, not a stale one.
     */
    private fun poll(position: Int) = holder<PollAdapter.PollItemViewHolder>(polls(), position).binding!!

    private fun question(position: Int) = holder<QnaAdapter.QuestionViewHolder>(questions(), position).binding!!

    /** An option row's text view: 1 the title, 2 the share; 0 the check mark. */
    private fun optionView(row: ViewGroup, index: Int) = ((row.getChildAt(1) as ViewGroup).getChildAt(index))

    /**
     * Reads the polls straight from the API, bypassing the screen, so a test can check what the
     * server stored; the !! make a failed or empty reply fail the test.
     */
    private fun serverPolls(sessionId: String) =
        ApiService.get().getSessionPolls(Request(Payload(mapOf("sessionId" to sessionId)))).blockingGet().success!!.data!!

    /**
     * Asks for page 1 with a limit of 50, so all seeded questions of the session come back in one
     * reply.
     */
    private fun serverQuestions(sessionId: String) = ApiService.get()
        .getSessionQuestions(Request(Payload(mapOf("sessionId" to sessionId, "limit" to 50, "current_Page" to 1))))
        .blockingGet().success!!.data!!.questions!!

    /**
     * The adapter's backing list changes when a server reply is applied, so waiting on it shows
     * that an action has gone through before the row is read.
     */
    private fun pollItems() = (polls().adapter as PollAdapter).pollItems

    @Test
    fun anAttendeeSeesResultsStatusesAndTheirOwnChoiceButNoDraft() {
        open("101")
        val live = poll(0)
        // The live poll's first option shows its share of the hits; the next test shows 3 hits
        // before voting, so 66.7% is 2 of 3.
        assertEquals("66.7%", (optionView(live.llOptions.getChildAt(0) as ViewGroup, 2) as TextView).text.toString())
        // An attendee gets no more menu, and a running poll shows no status line.
        assertEquals(View.GONE, live.ivMore.visibility)
        assertEquals(View.GONE, live.tvPollStatus.visibility)
        val ended = poll(1)
        assertEquals("Poll ended", ended.tvPollStatus.text.toString())
        assertEquals(View.VISIBLE, ended.tvPollStatus.visibility)
        // On the ended poll the check mark is drawn only on the option the user picked: the first
        // row has a drawable and the second has none.
        assertNotNull((optionView(ended.llOptions.getChildAt(0) as ViewGroup, 0) as ImageView).drawable)
        assertNull((optionView(ended.llOptions.getChildAt(1) as ViewGroup, 0) as ImageView).drawable)
        // The third poll is hidden from the attendee altogether.
        assertEquals(View.GONE, poll(2).llPollContainer.visibility)
    }

    @Test
    fun aVoteOnARunningPollIsCountedAndAnEndedPollTakesNone() {
        open("101")
        // Tapping the third option row casts the vote, and the poll's hit count in the model rises
        // from 3 to 4 once the server reply is applied.
        poll(0).llOptions.getChildAt(2).performClick()
        api.waitFor { pollItems()[0].totalHits == 4 }
        assertEquals("YES", serverPolls("101")[0].selectedOptions["p1o3"])
        // The voted option now holds 1 of 4 hits, shown as 25.0%.
        assertEquals("25.0%", (optionView(poll(0).llOptions.getChildAt(2) as ViewGroup, 2) as TextView).text.toString())

        // A vote on the ended poll is refused by the server, the error comes back as a toast, and
        // the total stays at 3.
        poll(1).llOptions.getChildAt(1).performClick()
        api.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Bad request: the poll is not running", ShadowToast.getTextOfLatestToast())
        assertEquals(3, serverPolls("101")[1].totalHits)
    }

    @Test
    fun aHostPublishesEndsShowsResultsUnpublishesAndDeletes() {
        open("102")
        // Each tap waits for the poll's status in the adapter list before the label is checked,
        // because the label changes only when the server reply rebinds the row: Publish leads to
        // LIVE and End poll, which leads to ENDED and Show results.
        assertEquals("Publish", poll(0).tvPublishAction.text.toString())
        poll(0).tvPublishAction.performClick()
        api.waitFor { pollItems()[0].sessionPollStatusType == "LIVE" }
        assertEquals("End poll", poll(0).tvPublishAction.text.toString())
        poll(0).tvPublishAction.performClick()
        api.waitFor { pollItems()[0].sessionPollStatusType == "ENDED" }
        assertEquals("Show results", poll(0).tvResultsToggle.text.toString())
        poll(0).tvResultsToggle.performClick()
        // The results flag turning to YES flips the toggle to Hide results.
        api.waitFor { pollItems()[0].isShowPollReuslt() == "YES" }
        assertEquals("Hide results", poll(0).tvResultsToggle.text.toString())

        // Unpublishing the second poll sends it back to CREATED, shown as Unpublished.
        poll(1).btnUnpublish.performClick()
        api.waitFor { pollItems()[1].sessionPollStatusType == "CREATED" }
        assertEquals("Unpublished", poll(1).tvPollStatus.text.toString())

        // Deleting the third poll leaves two polls, both in the list and on the server.
        poll(2).btnDelete.performClick()
        api.waitFor { pollItems().size == 2 }
        assertEquals(listOf("p4", "p5"), serverPolls("102").map { it.pollId })
    }

    @Test
    fun aHostEditsTheQuestionAndTheOptionsFromTheMoreMenu() {
        open("102")
        val card = poll(1)
        // The counter shows how many of the 200 characters allowed by the server's rule below are
        // left, so a 31-character question leaves 169.
        assertEquals("169", card.tvQuestionCharCount.text.toString())
        assertEquals(View.GONE, card.llPollFooter.visibility)
        // The more menu's popup content is a single TextView; tapping it enters edit mode, which
        // shows the footer.
        card.ivMore.performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView).performClick()
        assertEquals(View.VISIBLE, card.llPollFooter.visibility)
        // each option is a text field with its counter; the last row's + adds a row
        val rows = card.llOptions
        // Each option row nests its EditText as the first child of its first child, and the row's
        // second child is the add button.
        fun field(row: Int) = ((rows.getChildAt(row) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        assertEquals(listOf("Yes", "No"), (0 until rows.childCount).map { field(it).text.toString() })
        ((rows.getChildAt(1) as ViewGroup).getChildAt(1) as ImageView).performClick()
        // Tapping + on the last of the two rows adds a third row.
        assertEquals(3, rows.childCount)
        // Each field is focused before its text changes, as when a user types into it.
        field(0).requestFocus()
        field(0).setText("Yes, fast")
        card.etPollQuestion.requestFocus()
        // The server rejects an empty question, and the rejection shows as a toast.
        card.etPollQuestion.setText("")
        card.btnSubmit.performClick()
        api.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Bad request: the text must have 1 to 200 characters", ShadowToast.getTextOfLatestToast())
        // The new question has 21 characters, which leaves 200 - 21 = 179.
        poll(1).etPollQuestion.setText("Is your team growing?")
        assertEquals("179", poll(1).tvQuestionCharCount.text.toString())
        poll(1).btnSubmit.performClick()
        // The test waits for the server to store the new question and the edited option, then for
        // the adapter list to apply the reply.
        api.waitFor { serverPolls("102")[1].pollQuestion == "Is your team growing?" }
        assertEquals("Yes, fast", serverPolls("102")[1].option!![0].title)
        api.waitFor { pollItems()[1].pollQuestion == "Is your team growing?" }
    }

    @Test
    fun theAddOptionButtonStopsAtTenOptions() {
        open("102")
        // Building ten plain child views here tests the add listener at the limit without creating
        // ten real options.
        val rows = LinearLayout(activity).apply { repeat(10) { addView(View(activity)) } }
        val add = ImageView(activity)
        // With ten rows already present the click adds no row and hides the add button.
        ClickActionListener(add, rows, polls().adapter as PollAdapter, 1, 6).onClick(add)
        assertEquals(10, rows.childCount)
        assertEquals(View.GONE, add.visibility)
    }

    @Test
    fun theHighlightedPollAndTheMainStageShowTheirPollAndQuestion() {
        open("101")
        // Only the first poll carries the highlight.
        assertEquals(View.VISIBLE, poll(0).viewHighlight.visibility)
        assertEquals(View.GONE, poll(1).viewHighlight.visibility)
        // The main stage containers fill on their own, so the test waits for the staged question
        // before reading either stage list.
        api.waitFor { (questions(R.id.mainStageQnaContainer).adapter?.itemCount ?: 0) == 1 }
        val stagePoll = holder<PollAdapter.MainStagePollViewHolder>(polls(R.id.mainStagePollContainer), 0).binding!!
        assertEquals("Which channel do your customers use most?", stagePoll.tvPollQuestion.text.toString())
        assertEquals(3, stagePoll.llOptions.childCount)
        val stageQuestion = holder<QnaAdapter.MainStageViewHolder>(questions(R.id.mainStageQnaContainer), 0).binding
        assertEquals("How do you measure trust?", stageQuestion.txtComment.text.toString())
        assertEquals("Consistency over time, see https://example.org/trust", stageQuestion.edtAnswer.text.toString())
    }

    @Test
    fun anAttendeeAsksUpvotesAndSeesWhoUpvoted() {
        open("101")
        // The server first rejects an empty question, and then the real one is asked.
        val field = activity.findViewById<EditText>(R.id.etQuestion)
        activity.findViewById<View>(R.id.btnAsk).performClick()
        api.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Bad request: a question must have 1 to 300 characters", ShadowToast.getTextOfLatestToast())
        field.setText("What about accessibility?")
        activity.findViewById<View>(R.id.btnAsk).performClick()
        // The new question lands at position 0, labelled as asked by the user, with the reply
        // actions hidden.
        api.waitFor { question(0).txtComment.text.toString() == "What about accessibility?" }
        assertEquals("You Asked", question(0).txtAskedBy.text.toString())
        assertEquals(View.GONE, question(0).llReplyAction.visibility)

        // Upvoting updates the count label and sets the liked flag on the server.
        question(0).imgLike.performClick()
        api.waitFor { question(0).txtLikeCount.text.toString() == "1 Upvote" }
        assertEquals("YES", serverQuestions("101")[0].isLiked)
        // Tapping the count opens a BoothDialog listing who upvoted; the waitFor block returns
        // false until the dialog is attached and its list is loaded, then leaves the dialog in the
        // lateinit for the assertion.
        question(0).txtLikeCount.performClick()
        lateinit var dialog: BoothDialog
        api.waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(BoothDialog.TAG) as? BoothDialog ?: return@waitFor false
            dialog.people.isNotEmpty()
        }
        assertEquals("Jamie", dialog.people.single().firstName)
    }

    @Test
    fun aHostAnswersAQuestion() {
        open("102")
        val row = question(1)
        assertEquals("Who owns CX in your company?", row.txtComment.text.toString())
        assertEquals(View.GONE, row.llReplyAction.visibility)
        // Reply opens the input; the counter shows what is left of 300 characters, so the
        // 30-character answer leaves 270.
        row.btnReply.performClick()
        assertEquals(View.VISIBLE, row.rlReplyInput.visibility)
        row.edtAnswer.setText("Support and marketing together")
        assertEquals("270", row.txtReplyChar.text.toString())
        row.btnSubmit.performClick()
        // The test waits for the server to store the answer, then for the row to show who replied,
        // at which point the reply actions appear.
        api.waitFor { serverQuestions("102")[1].answer == "Support and marketing together" }
        api.waitFor { question(1).txtRepliedBy.text.toString() == "Jamie Rivera replied" }
        assertEquals(View.VISIBLE, question(1).llReplyAction.visibility)
    }

    @Test
    fun aHostPutsAQuestionOnTheMainStageRemovesItAndDeletesAnotherFromItsMenu() {
        open("102")
        // On a host row the like button puts the question on the main stage: the activity's
        // mainStageQnA becomes q21 and the row is highlighted.
        question(1).btnLike.performClick()
        api.waitFor { activity.mainStageQnA?.id == "q21" && question(1).viewHighlight.visibility == View.VISIBLE }
        // The more button opens a confirmation dialog; accepting it deletes the question, which
        // leaves one on the server and clears the main stage.
        question(1).btnMore.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, confirm.isShowing)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        api.waitFor { serverQuestions("102").size == 1 && activity.mainStageQnA == null }

        // The remaining question's popup menu hides the download icon, and its briefcase button
        // deletes the question and closes the popup.
        question(0).imgMoreMenu.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(View.GONE, menu.contentView.findViewById<View>(R.id.downloadIcon).visibility)
        menu.contentView.findViewById<View>(R.id.briefcaseButton).performClick()
        api.waitFor { serverQuestions("102").isEmpty() }
        assertFalse(menu.isShowing)
    }

    @Test
    fun inTheGenericRowsAHostEditsAnAnswerOrLeavesTheEditorAndSeesWhoUpvoted() {
        // Opening in QnaAdapter.SESSION_QNA mode makes the rows come from the generic layout.
        open("102", QnaAdapter.SESSION_QNA)
        val answered = question(0)
        // The counter of an answered row starts at 300 minus the length of its current answer.
        assertEquals((300 - "Twelve people across two sites.".length).toString(), answered.txtReplyChar.text.toString())
        answered.btnInputReply.performClick()
        assertEquals(View.VISIBLE, answered.rlReplyInput.visibility)
        // Edit closes the open reply input and makes the answer field unfocusable.
        answered.btnEdit.performClick()
        assertEquals(View.GONE, answered.rlReplyInput.visibility)
        assertFalse(answered.edtAnswer.isFocusable)
        // Reopening the input and submitting replaces the stored answer.
        answered.btnInputReply.performClick()
        answered.edtAnswer.setText("Fourteen people now.")
        answered.btnSubmit.performClick()
        api.waitFor { serverQuestions("102")[0].answer == "Fourteen people now." }
        question(1).btnReply.performClick()
        assertEquals(View.VISIBLE, question(1).rlReplyInput.visibility)

        // This opens the same upvoter dialog attendees see, here from a generic row.
        question(1).txtLikeCount.performClick()
        lateinit var dialog: BoothDialog
        api.waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(BoothDialog.TAG) as? BoothDialog ?: return@waitFor false
            dialog.people.isNotEmpty()
        }
        assertEquals("Priya", dialog.people.single().firstName)
    }

    @Test
    fun scrollingToTheEndBringsTheNextPageOfQuestions() {
        open("101")
        // The first page holds ten questions.
        assertEquals(10, questions().adapter!!.itemCount)
        // Called only for its layout pass, so the scroll view has measured content before it is
        // scrolled.
        holder<Any?>(questions(), 0)
        // Scrolling far past the end reaches the bottom and loads page 2, which brings the count
        // to 12.
        activity.findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 100_000)
        api.waitFor { questions().adapter!!.itemCount == 12 }
        // The new page is appended after the first, so its last question sits at position 11.
        assertEquals("How do you measure trust?", question(11).txtComment.text.toString())
    }
}
