/*
 * Robolectric tests of the contest entries sheet. openEntries builds MainActivity, opens section 4
 * and taps the contest whose title starts with Best booth photo. It then waits until
 * ContestBottomSheet has a view and ContestFragment's feed adapter holds four items; the sheet's
 * view is the RecyclerView showing them. The tests like, report and open profiles, likers and the
 * entry screen from the rows, then check how a video entry with null counts is labelled.
 */
package app.quiz

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.timezone.AttendeeDialog
import app.timezone.ContestBottomSheet
import app.timezone.FeedCommentDialog
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import drarorex.ContestFragment
import host.ServerRule
import host.layOut
import host.openSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ContestFeedAdapterTest {

    @get:Rule
    val api = ServerRule()

    /**
     * AT_MOST lets the list take only the height its rows need, up to 6000 pixels, so every row
     * gets a holder.
     */
    private fun layout(list: RecyclerView) = list.layOut(6000, View.MeasureSpec.AT_MOST)

    private lateinit var main: MainActivity
    private lateinit var fragment: ContestFragment

    /** The Contests section's entry contest, opened in its sheet: the sheet's list of entries. */
    private fun openEntries(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        main.openSection(4)
        api.waitFor {
            fragment = main.supportFragmentManager.findFragmentById(R.id.container) as? ContestFragment ?: return@waitFor false
            (fragment.view?.findViewById<LinearLayout>(R.id.contestList)?.childCount ?: 0) > 0
        }
        val contests = fragment.requireView().findViewById<LinearLayout>(R.id.contestList)
        (0 until contests.childCount).map { contests.getChildAt(it) as TextView }.first { it.text.startsWith("Best booth photo") }.performClick()
        api.waitFor { fragment.childFragmentManager.findFragmentByTag("ContestBottomSheet")?.view != null && fragment.contestFeedAdapter.itemCount == 4 }
        val sheet = fragment.childFragmentManager.findFragmentByTag("ContestBottomSheet") as ContestBottomSheet
        return sheet.requireView() as RecyclerView
    }

    @Test
    fun anEntryContestShowsItsEntriesWhoseRowsLikeOpenAndReport() {
        val feed = openEntries()
        // Positions 0 to 3 hold the header, the text post, the video and the image, whose holders
        // are cast below; the view types the adapter reports for them are checked as numbers.
        assertEquals(listOf(6, 1, 3, 2), (0..3).map { fragment.contestFeedAdapter.getItemViewType(it) })
        layout(feed)

        // The discussion, newest: its heart likes it on the server and the row follows; its more button offers the
        // report, its avatar opens the author's profile and its like count the likers.
        val text = (feed.findViewHolderForAdapterPosition(1) as ContestFeedAdapter.TextPostViewHolder).binding!!
        assertEquals("Lena Ortiz", text.nameContainer.userNameText.text.toString())
        assertEquals("2 Likes", text.includeContestLikeCount.likeCountText.text.toString())
        assertEquals("0 Comments", text.includeContestLikeCount.commentCountText.text.toString())
        text.includeContestLikeCount.likeIcon.performClick()
        // The like updates the adapter's item from the server's answer, and the server then holds
        // three likes for e3, marked as liked.
        api.waitFor { fragment.contestFeedAdapter.items[1].isLiked == "YES" }
        val stored = ApiService.get().getContestEntry(Request(Payload(ContestRequest(feedId = "e3")))).blockingGet().success!!.data!!
        assertEquals(3 to "YES", stored.likes to stored.isLiked)
        // Laid out again so the row rebinds to the liked item and shows 3 Likes.
        layout(feed)
        val liked = (feed.findViewHolderForAdapterPosition(1) as ContestFeedAdapter.TextPostViewHolder).binding!!
        assertEquals("3 Likes", liked.includeContestLikeCount.likeCountText.text.toString())
        liked.nameContainer.imgMore.performClick()
        assertEquals("Report", ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).title.toString())
        liked.nameContainer.userAvatar.performClick()
        // The avatar opens AttendeeDialog for the author u4 in the activity's manager, while the
        // like count opens FeedCommentDialog for entry e3 in the fragment's child manager.
        liked.includeContestLikeCount.likeCountText.performClick()
        api.waitFor { main.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG) != null }
        assertEquals("u4", main.supportFragmentManager.findFragmentByTag(AttendeeDialog.TAG)!!.arguments?.getString("attendeeId"))
        assertEquals("e3", fragment.childFragmentManager.findFragmentByTag(FeedCommentDialog.TAG)!!.arguments?.getString("feedId"))

        // The photo's content opens the entry's own screen; its more button offers the report too.
        val photo = (feed.findViewHolderForAdapterPosition(3) as ContestFeedAdapter.ImagePostViewHolder).binding!!
        assertEquals("1 Like", photo.includeContestLikeCount.likeCountText.text.toString())
        photo.headerContainer.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ContestNavigationActivity::class.java.name, started.component?.className)
        assertEquals("e1", (started.getSerializableExtra("ResponseContestItem") as ResponseContestItem).id)
        // Keeps the text row's menu so the check can show that the photo's more button opens a new
        // popup instead of leaving the old one as the latest.
        val textMenu = ShadowPopupMenu.getLatestPopupMenu()
        photo.nameContainer.imgMore.performClick()
        assertTrue(ShadowPopupMenu.getLatestPopupMenu() !== textMenu)

        // The header row closes the sheet.
        (feed.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.HeaderViewHolder).binding!!.imgClose.performClick()
        // The close button removes the sheet from the fragment's child manager.
        api.waitFor { fragment.childFragmentManager.findFragmentByTag("ContestBottomSheet") == null }
    }

    @Test
    fun aVideoEntryWithoutCountsShowsNoneAsTheOtherKindsDo() {
        val feed = openEntries()
        val adapter = fragment.contestFeedAdapter
        // Replaces row 2 with a copy whose counts are both null and notifies only that row, so
        // only the video row rebinds.
        adapter.items[2] = adapter.items[2].copy(likes = null, commentCount = null)
        adapter.notifyItemChanged(2)
        layout(feed)
        val video = (feed.findViewHolderForAdapterPosition(2) as ContestFeedAdapter.VideoPostViewHolder).binding!!
        // Null counts show as zero with singular labels: 0 Like and 0 Comment.
        assertEquals("0 Like", video.includeContestLikeCount.likeCountText.text.toString())
        assertEquals("0 Comment", video.includeContestLikeCount.commentCountText.text.toString())
    }
}
