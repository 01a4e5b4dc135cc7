/*
 * Tests the contest entry screen hosted by ContestNavigationActivity against the local event API
 * server. The tests cover a photo entry's details, paged comments, likes and new comments; the
 * state after the fragment's view is rebuilt; the likers and author dialogs and the deletion
 * broadcast; video playback; and an entry passed with no kind. open builds the activity from
 * string extras and waits until the fragment has a content adapter, which the tests that use it
 * need before touching the binding. serverEntry reads an entry back from the server, so a test can
 * check what a click stored and not only what the screen shows.
 */
package drarorex

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ContestAdapter
import app.timezone.AttendeeDialog
import app.timezone.FeedCommentDialog
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DraroRexFragmentTest {

    @get:Rule
    val api = ServerRule()

    /**
     * Kept in a field so that tests can read the activity's title, fragment manager and finishing
     * state after open returns.
     */
    private lateinit var activity: ContestNavigationActivity

    /** The entry screen as its manifest entry starts it, with the string extras the README gives. */
    private fun open(feedId: String): DraroRexFragment {
        // Every extra is passed as a string, including the flag "1" and the status "ONGOING".
        val intent = Intent(RuntimeEnvironment.getApplication(), ContestNavigationActivity::class.java)
            .putExtra("feedId", feedId).putExtra("isAllowComment", "1").putExtra("contestStatus", "ONGOING")
            .putExtra("contestTitle", "Best booth photo")
        activity = Robolectric.buildActivity(ContestNavigationActivity::class.java, intent).setup().get()
        lateinit var fragment: DraroRexFragment
        api.waitFor {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as? DraroRexFragment ?: return@waitFor false
            // The wait ends once contentAdapter is non-null, which the tests take as the entry
            // having loaded.
            fragment.contentAdapter != null
        }
        return fragment
    }

    /**
     * Blocks on the server's reply and unwraps success.data with !!, so a failed or empty reply
     * throws and fails the test.
     */
    private fun serverEntry(id: String) =
        ApiService.get().getContestEntry(Request(Payload(ContestRequest(feedId = id)))).blockingGet().success!!.data!!

    @Test
    fun aPhotoEntryShowsItsCommentsPageByPageAndTakesLikesAndComments() {
        val fragment = open("e1")
        val binding = fragment.binding!!
        assertEquals(View.VISIBLE, binding.shareLayout.visibility)
        assertEquals("Priya Nair", binding.photoFooterInclude.userNameText.text.toString())
        assertEquals("Our booth at sunrise", binding.photoCaptionText.text.toString())
        // Both singular and plural labels are checked: one like reads "1 Like", and twelve
        // comments read "12 Comments".
        assertEquals("1 Like", binding.secondIncludedButton.likeCountText.text.toString())
        assertEquals("12 Comments", binding.secondIncludedButton.commentCountText.text.toString())
        assertEquals("Best booth photo", activity.title.toString())
        // items is the adapter's live list, so later size checks see rows that paging appends
        // without reading the adapter again.
        val comments = (binding.recyclerView.adapter as ContestAdapter).items
        assertEquals("Comment 12 on the e1 entry", comments[0].info)
        // The first page holds 10 comments, newest first, so comment 12 leads.
        assertEquals(10, comments.size)
        // Scrolling far past the end loads the next page; with 12 comments in all, it adds the
        // last 2, ending with comment 1.
        binding.scrollView.scrollTo(0, 100_000)
        api.waitFor { comments.size == 12 }
        assertEquals("Comment 1 on the e1 entry", comments.last().info)

        // Liking moves the count from 1 to 2, and the server then reports the entry as liked.
        binding.secondIncludedButton.likeIcon.performClick()
        api.waitFor { binding.secondIncludedButton.likeCountText.text.toString() == "2 Likes" }
        assertEquals("YES", serverEntry("e1").isLiked)

        binding.commentInput.editTextView.setText("Lovely light")
        binding.submitButton.performClick()
        // A posted comment goes to the front of the list, the input is cleared, and both the
        // server's count and the label go from 12 to 13.
        api.waitFor { comments.firstOrNull()?.info == "Lovely light" }
        assertEquals("", binding.commentInput.editTextView.text.toString())
        assertEquals(13, serverEntry("e1").commentCount)
        assertEquals("13 Comments", binding.secondIncludedButton.commentCountText.text.toString())
    }

    @Test
    fun aNewViewOfTheEntryShowsItsCommentsAndTakesTheNextLike() {
        val fragment = open("e1")
        fragment.binding!!.secondIncludedButton.likeIcon.performClick()
        api.waitFor { fragment.binding!!.secondIncludedButton.likeCountText.text.toString() == "2 Likes" }
        // Detaching and reattaching destroys and recreates the fragment's view while the fragment
        // object stays, so binding is read again afterwards.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val binding = fragment.binding!!
        // The rebuilt view loads the first page of 10 comments again and shows the like count left
        // by the earlier click.
        api.waitFor { binding.recyclerView.adapter?.itemCount == 10 }
        assertEquals(10, binding.recyclerView.adapter?.itemCount)
        assertEquals("2 Likes", binding.secondIncludedButton.likeCountText.text.toString())
        // A second click takes the like back: the count returns to 1 and the server stores "NO".
        binding.secondIncludedButton.likeIcon.performClick()
        api.waitFor { binding.secondIncludedButton.likeCountText.text.toString() == "1 Like" }
        assertEquals("1 Like", binding.secondIncludedButton.likeCountText.text.toString())
        assertEquals("NO", serverEntry("e1").isLiked)
    }

    @Test
    fun theLikersAndTheAuthorOpenInDialogsAndADeletionIsBroadcastOnTheWayBack() {
        val fragment = open("e1")
        val binding = fragment.binding!!
        // Tapping the like count opens the likers dialog, found by its tag; its view is a
        // RecyclerView that must list exactly one liker.
        binding.secondIncludedButton.likeCountText.performClick()
        lateinit var likers: FeedCommentDialog
        api.waitFor {
            likers = fragment.parentFragmentManager.findFragmentByTag(FeedCommentDialog.TAG) as? FeedCommentDialog ?: return@waitFor false
            ((likers.view as? RecyclerView)?.adapter?.itemCount ?: 0) == 1
        }
        // Tapping the author's avatar opens the attendee dialog in the activity's fragment
        // manager.
        binding.photoFooterInclude.userAvatar.performClick()
        api.waitFor { activity.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG) != null }

        // Calling onContestDeleted directly sends a broadcast carrying the deleted entry's id
        // under "DeleteContestWithId", and the activity finishes.
        fragment.onContestDeleted("e1", "Entry deleted")
        val broadcast = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals("com.example.ACTION_SOMETHING", broadcast.action)
        assertEquals("e1", broadcast.getStringExtra("DeleteContestWithId"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aVideoEntryPlaysFromItsTitleAndPausesWithTheScreen() {
        // Entry e2 is a video entry, so the comment layout and the plain footer are used instead
        // of the photo views.
        val fragment = open("e2")
        val binding = fragment.binding!!
        assertEquals(View.VISIBLE, binding.commentLayout.visibility)
        assertEquals("Tom Becker", binding.footerInclude.userNameText.text.toString())
        // Tapping the title starts the player, shows the player view and loads a media item whose
        // URI ends in /videos/e2.mp4.
        binding.titleText.performClick()
        val player = fragment.videoPlayer!!
        assertTrue(player.isPlaying())
        assertEquals(View.VISIBLE, binding.playerView.visibility)
        assertTrue(player.mediaItem.uri.endsWith("/videos/e2.mp4"))
        fragment.onPause()
        assertFalse(player.isPlaying())
    }

    @Test
    fun anEntryWithoutAKindShowsOnlyThePlayer() {
        // Here the entry comes as a ResponseContestItem extra with only id and contest id and no
        // string extras, and the fragment is read right after setup without polling.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContestNavigationActivity::class.java)
            .putExtra("ResponseContestItem", ResponseContestItem(id = "e3", contestId = "k3"))
        activity = Robolectric.buildActivity(ContestNavigationActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as DraroRexFragment
        // With no kind set, the player view is shown and the share row stays hidden.
        assertEquals(View.VISIBLE, fragment.binding!!.playerView.visibility)
        assertEquals(View.GONE, fragment.binding!!.shareLayout.visibility)
    }
}
