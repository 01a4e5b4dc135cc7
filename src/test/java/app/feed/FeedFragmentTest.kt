/*
 * Robolectric tests of the feed section and of its API delegate, run against the test server,
 * which serves nine posts, f1 to f8 and fp1. openFeedList builds MainActivity, selects bottom-bar
 * item 2 and waits until the feed list has posts. The UI tests then tap filter chips, a more menu
 * or the end of the list, and wait on the adapter's feeds list, which is the very list the adapter
 * shows. The last test calls FeedApiDelegate directly with blocking gets and no UI at all.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.api.FeedApiDelegate
import app.repository.FeedRepository
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedCreateRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    @get:Rule
    val api = ServerRule()

    /** The launcher's Feed section, once its first page of posts has come. */
    private fun openFeedList(): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.binding.bottomBar.menu.size() > 2 }
        main.binding.bottomBar.selectedItemId = 2
        lateinit var list: RecyclerView
        api.waitFor {
            // A null fragment, view or list ends this poll with false until the Feed section is on
            // screen.
            list = main.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById(R.id.feedList) ?: return@waitFor false
            (list.adapter?.itemCount ?: 0) > 0
        }
        return list
    }

    @Test
    fun theFeedSectionShowsThePostsAndItsChipsFilterThemByKind() {
        val list = openFeedList()
        val feeds = (list.adapter as FeedAdapter).feeds
        assertEquals(listOf("f1", "f2", "f3", "f4", "f5", "f6", "f7", "f8", "fp1"), feeds.map { it.id })
        list.layOut(8000)
        // The count line joins the like and comment counts with a middle dot; this post has one
        // like and no comments.
        assertEquals("1 Like · 0 Comments", (list.findViewHolderForAdapterPosition(1) as FeedAdapter.FeedViewHolder).countText.text.toString())

        val chips = list.rootView.findViewById<RecyclerView>(R.id.filterList)
        // Chip 2 narrows the list to f4 and f5, and chip 1 below narrows it to f2 to f5; each wait
        // polls the shared feeds list until the new answer has landed.
        chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        api.waitFor { feeds.size == 2 }
        assertEquals(listOf("f4", "f5"), feeds.map { it.id })

        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        api.waitFor { feeds.size == 4 }
        assertEquals(listOf("f2", "f3", "f4", "f5"), feeds.map { it.id })
    }

    @Test
    fun anAnswerToAnOlderRequestDoesNotLandInTheListAChipAskedFor() {
        // Two posts created before the screen opens give the first page ten posts, so the list has
        // a further page to ask for when its end shows.
        repeat(2) { ApiService.get().createFeed(Request(Payload(FeedCreateRequest("DISCUSSION", "Post $it")))).blockingGet() }
        val list = openFeedList()
        val feeds = (list.adapter as FeedAdapter).feeds
        assertEquals(10, feeds.size)
        val landed = ArrayList<List<String?>>()
        // Each full refresh of the adapter records the kinds of the posts then on show, so a late
        // page-2 answer would appear here as an extra or mixed entry.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                landed.add(feeds.map { it.feedType })
            }
        })
        // the list's end shows, so page 2 of all posts is asked for; then the Polls chip is tapped
        list.layOut(8000)
        list.rootView.findViewById<RecyclerView>(R.id.filterList).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Waits a whole second so that a late answer to the page-2 request has time to arrive
        // before the check.
        val end = System.currentTimeMillis() + 1000
        api.waitFor { System.currentTimeMillis() > end }
        // Exactly one full refresh may have happened, and it must hold only the two polls.
        assertEquals(listOf(listOf("POLLS", "POLLS")), landed)
    }

    @Test
    fun anIntroductionsMoreMenuReportsItAndTheListLosesIt() {
        val list = openFeedList()
        val feeds = (list.adapter as FeedAdapter).feeds
        list.layOut(8000)
        val intro = list.findViewHolderForAdapterPosition(feeds.indexOfFirst { it.id == "f7" }) as FeedAdapter.FeedViewHolder
        // f7 is an introduction, whose holder exposes its own intro binding holding the more
        // button.
        intro.intro!!.feedNameContainer.imgMore.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals("Report", menu.getItem(0).title.toString())
        // Choosing Report must drop f7 from the list, taking it from nine posts to eight.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        api.waitFor { feeds.none { it.id == "f7" } }
        assertEquals(8, feeds.size)
    }

    @Test
    fun theFeedApiDelegatesEightCallsReachTheServer() {
        val delegate = FeedApiDelegate(FeedRepository())
        // The same request, for post f1 on page 1 with a limit of 20, is passed to each of the
        // eight calls.
        val page = Request(Payload(FeedRequest(feedId = "f1", current_Page = 1, limit = 20)))
        assertEquals(9, delegate.getFeeds(page).blockingGet().success!!.data!!.feeds!!.size)
        assertEquals("DISCUSSION", delegate.getFeedDetail(page).blockingGet().success!!.data!!.feedType)
        assertEquals(12, delegate.getFeedComments(page).blockingGet().success!!.data!!.comments!!.size)
        assertEquals(listOf("u3", "u4"), delegate.getFeedLikes(page).blockingGet().success!!.data!!.map { it._id })
        // Posts, polls and media split the nine feed ids among them: five, two and two.
        assertEquals(listOf("f1", "f6", "f7", "f8", "fp1"), delegate.getFeedPosts(page).blockingGet().success!!.data!!.feeds!!.map { it.id })
        assertEquals(listOf("f4", "f5"), delegate.getFeedPolls(page).blockingGet().success!!.data!!.feeds!!.map { it.id })
        assertEquals(listOf("f2", "f3"), delegate.getFeedMedia(page).blockingGet().success!!.data!!.feeds!!.map { it.id })
        assertEquals(2, delegate.getFeedReactions(page).blockingGet().success!!.data!!.likeCount)
    }
}
