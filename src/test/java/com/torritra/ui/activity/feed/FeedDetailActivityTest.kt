/*
 * Tests the post-detail screen under Robolectric against the ServerRule's server. Posts are opened
 * either the way a user reaches them, through the launcher's Feed tab (openFeed, then openPost),
 * or directly by id with postIntent. serverPost and serverFeedIds query the server through
 * ApiService with blocking calls, so a test can compare what the screen shows with what the server
 * stored after likes, comments, votes, interest, deletes and reports. deleteComment drives a
 * comment's own menu, then the popup, then the confirm dialog, in that order. Some tests change
 * process-wide state (Store.appType, EventConfig.eventId, shared preferences) and set it before
 * building the activity.
 */
package com.torritra.ui.activity.feed

import android.content.Intent
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsService
import app.adapters.CommentAdapter
import app.adapters.FeedAdapter
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import host.drawn
import host.layOut
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest {

    @get:Rule
    val api = ServerRule()

    /**
     * Kept after openPost returns, so a test can go back to the launcher's feed list once the
     * detail screen has finished.
     */
    private lateinit var main: MainActivity

    /** The Feed section as the launcher opens it, once its first page has come. */
    private fun openFeed(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bar's items come from the server, so the wait gives the selected id an item to
        // select.
        api.waitFor { main.binding.bottomBar.menu.size() > 2 }
        main.binding.bottomBar.selectedItemId = 2
        lateinit var list: RecyclerView
        // The tab's fragment and list appear later, so the lambda returns false until the list
        // exists and its adapter has rows, and list keeps the view last found.
        api.waitFor {
            list = main.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById(R.id.feedList)
                ?: return@waitFor false
            (list.adapter?.itemCount ?: 0) > 0
        }
        return list
    }

    /** Taps the list's post [id] and opens the screen the tap starts. */
    private fun openPost(id: String): FeedDetailActivity {
        val list = openFeed()
        // indexOfFirst gives -1 for an unknown id, and the holder lookup below would then fail at
        // the !!.
        val position = (list.adapter as FeedAdapter).feeds.indexOfFirst { it.id == id }
        list.scrollToPosition(position)
        // scrollToPosition only asks for the scroll, and the layout pass is what binds the holder
        // at that position.
        list.layOut(4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The tap only records the started intent, so the detail screen is built from that intent
        // to get the same extras.
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        // The comment adapter being set shows that the first page of comments has arrived.
        api.waitFor { activity.binding?.commentsRecyclerView?.adapter is CommentAdapter }
        return activity
    }

    /**
     * Asks the server directly, not through the screen, so the result is the stored state.
     */
    private fun serverPost(id: String) =
        ApiService.get().getFeedDetail(Request(Payload(FeedRequest(feedId = id)))).blockingGet().success!!.data!!

    /**
     * Native graphics mode draws real pixels, which drawn().getPixel needs for the colour check at
     * the end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPostOpensFromTheFeedWithItsCommentsPageByPage() {
        val activity = openPost("f1")
        val binding = activity.binding!!
        assertEquals(View.VISIBLE, binding.discussionLayout.visibility)
        assertEquals("Priya Nair", binding.userNameTitle.text.toString())
        assertEquals("2 Likes", binding.discussionActions.likeCount.text.toString())
        assertEquals("12 Comments", binding.discussionActions.commentCount.text.toString())
        val comments = (binding.commentsRecyclerView.adapter as CommentAdapter).comments
        // Comments arrive ten to a page with the newest first: of 12, the first page holds numbers
        // 12 down to 3.
        assertEquals(10, comments.size)
        assertEquals("Comment 12 on the keynote recap", comments[0].comment)

        binding.scrollView.scrollTo(0, 100_000)
        // dispatchOnScrollChanged is hidden, so it is called by reflection to deliver the scroll
        // to the screen's listener, which loads the next page.
        android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(binding.scrollView.viewTreeObserver)
        // The second page adds the last two, 10 + 2 = 12, so the oldest comment ends the list.
        api.waitFor { comments.size == 12 }
        assertEquals("Comment 1 on the keynote recap", comments.last().comment)
        // The comment rows' tint stays on them: the feed's cards keep their own fill.
        assertEquals(main.getColor(R.color.MAIN_BACKGROUND_COLOR), main.getDrawable(R.drawable.card_background)!!.drawn().getPixel(24, 24))
    }

    @Test
    fun eachKindOfPostIsDrawnInItsOwnLayout() {
        // Each post id is paired with the layout its kind must show, and the two media posts share
        // one layout.
        val kinds = mapOf("f2" to R.id.mediaLayout, "f3" to R.id.mediaLayout, "f4" to R.id.pollLayout,
            "f6" to R.id.linkLayout, "f7" to R.id.introContainer)
        for ((id, layout) in kinds) {
            val activity = openPost(id)
            // Passing the id as the message makes a failure name the post.
            assertEquals(id, View.VISIBLE, activity.findViewById<View>(layout).visibility)
        }
        // The loop keeps no activity, so the poll and the link post are opened again to check
        // their details.
        val poll = openPost("f4").binding!!
        assertEquals("3 votes", poll.pollVoteCount.text.toString())
        assertEquals(3, poll.pollOptionsLayout.childCount)
        val link = openPost("f6").binding!!
        assertEquals("Designing for trust", link.linkTitle.text.toString())
        assertEquals("Tom Becker", link.userNameTitle.text.toString())
        assertEquals(View.GONE, link.linkHeader.optionsButton.visibility)
    }

    @Test
    fun aLikeIsStoredAndCountedAndCanBeTakenBack() {
        val binding = openPost("f1").binding!!
        // The like icon toggles: 2 becomes 3 with isLiked true on the server, and a second tap
        // goes back to 2 with isLiked false.
        binding.discussionActions.likeIcon.performClick()
        api.waitFor { binding.discussionActions.likeCount.text.toString() == "3 Likes" }
        assertEquals(true, serverPost("f1").isLiked)

        binding.discussionActions.likeIcon.performClick()
        api.waitFor { binding.discussionActions.likeCount.text.toString() == "2 Likes" }
        assertEquals(false, serverPost("f1").isLiked)
    }

    @Test
    fun aSentCommentIsStoredAndTheFirstOneOnAPostSaysSo() {
        val activity = openPost("f2")
        val binding = activity.binding!!
        // A send of blank text adds no comment, because the wait below expects exactly one, the
        // later text.
        binding.commentInput.editTextView.setText("   ")
        binding.sendButton.performClick()
        binding.commentInput.editTextView.setText("Lovely photo")
        binding.sendButton.performClick()
        api.waitFor { (binding.commentsRecyclerView.adapter as CommentAdapter).comments.size == 1 }
        assertEquals("Lovely photo", (binding.commentsRecyclerView.adapter as CommentAdapter).comments[0].comment)
        assertEquals(1, serverPost("f2").commentCount)
        // f2 had no comments, so its first comment brings up the first-comment toast.
        assertEquals(activity.getString(R.string.FIRST_COMMENT_MSG), ShadowToast.getTextOfLatestToast())
        assertEquals("", binding.commentInput.text.toString())
        assertEquals("enagage with post", AnalyticsService.events.last().name)
    }

    /** Deletes the list's comment at [position], one's own, from its menu, and confirms. */
    private fun deleteComment(comments: RecyclerView, position: Int = 0) {
        // Layout binds the holder so the row's menu button can be clicked; the popup's Delete item
        // and the dialog's positive button then have to be clicked in that order.
        comments.layOut(4000)
        (comments.findViewHolderForAdapterPosition(position) as CommentAdapter.CommentViewHolder).binding.ivSelfMore.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun oneDeletesTheirOwnCommentsFromTheirMenuOnceConfirmedEachOnItsOwnAnswer() {
        val activity = openPost("f2")
        val binding = activity.binding!!
        val comments = binding.commentsRecyclerView
        // Each send waits for its row, so the second send starts only after the first comment is
        // listed.
        listOf("Lovely photo", "Great light").forEachIndexed { i, text ->
            binding.commentInput.editTextView.setText(text)
            binding.sendButton.performClick()
            api.waitFor { comments.adapter?.itemCount == i + 1 }
        }
        deleteComment(comments)
        // With one comment left, the count uses the singular, "1 Comment".
        api.waitFor { binding.mediaActions.commentCount.text.toString() == "1 Comment" && comments.adapter!!.itemCount == 1 }
        // the second row leaves on its own answer, once the server holds no comment, not on the first one's
        var storedWhenRowLeft = -1
        comments.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // onItemRangeRemoved runs when the row is removed, so serverPost reads the server's
            // count at that moment.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { storedWhenRowLeft = serverPost("f2").commentCount!! }
        })
        deleteComment(comments)
        api.waitFor { comments.adapter!!.itemCount == 0 }
        assertEquals(0, storedWhenRowLeft)
        assertEquals(0, serverPost("f2").commentCount)
        api.waitFor { binding.mediaActions.commentCount.text.toString() == "0 Comments" }
        assertEquals("0 Comments", binding.mediaActions.commentCount.text.toString())
    }

    @Test
    fun onAPostOpenedByIdACommentDeletedFromTheSecondPageLeavesEachCommentListedOnce() {
        // Built straight from postIntent, so this screen was opened by id and not from the feed.
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, postIntent("f1")).setup().get()
        val binding = activity.binding!!
        val comments = binding.commentsRecyclerView
        api.waitFor { comments.adapter?.itemCount == 10 }
        binding.scrollView.scrollTo(0, 100_000)
        android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(binding.scrollView.viewTreeObserver)
        // The second page takes the list from 10 to 12, so position 11 below is a row from that
        // page.
        api.waitFor { comments.adapter!!.itemCount == 12 }
        var pagesListed = 0
        activity.feedViewModel.commentsResponse.observeForever { pagesListed++ }
        // observeForever delivers the current value as soon as the observer is added, so the
        // counter is reset to count only later pages.
        pagesListed = 0
        deleteComment(comments, 11)
        api.waitFor { binding.discussionActions.commentCount.text.toString() == "11 Comments" }
        api.waitFor { comments.adapter!!.itemCount != 11 }
        // the post's reload comes with no second load of the comments
        api.waitFor { activity.lifecycleScope.coroutineContext.job.children.none() }
        assertEquals(1, pagesListed)
        val listed = (comments.adapter as CommentAdapter).comments.map { it.id }
        // The list equals its distinct ids only if no comment appears twice.
        assertEquals(listed.distinct(), listed)
        assertFalse(listed.isEmpty())
    }

    @Test
    fun aVoteOnARunningPollIsCountedAndAnEndedPollTakesNone() {
        val binding = openPost("f4").binding!!
        // The third option's second child takes the vote: 3 votes become 4, and option index 2 is
        // marked on the server.
        binding.pollOptionsLayout.getChildAt(2).let { (it as android.view.ViewGroup).getChildAt(1).performClick() }
        api.waitFor { binding.pollVoteCount.text.toString() == "4 votes" }
        assertEquals(true, serverPost("f4").option!![2].isVote)

        val ended = openPost("f5").binding!!
        assertTrue(ended.pollVoteCount.text.toString().startsWith("Poll ended"))
        // An ended poll's options get no click listener, so no vote can be sent.
        assertFalse((ended.pollOptionsLayout.getChildAt(0) as android.view.ViewGroup).getChildAt(1).hasOnClickListeners())
    }

    @Test
    fun interestInAnIntroductionIsStored() {
        val binding = openPost("f7").binding!!
        assertEquals("I am interested", binding.introLayout.interestedButton.text.toString())
        binding.introLayout.interestedButton.performClick()
        api.waitFor { binding.introLayout.interestedButton.text.toString() == "Interested" }
        // The server keeps this flag as the string "true", not as a boolean.
        assertEquals("true", serverPost("f7").isIntrested)
    }

    @Test
    fun aPostOpenedByIdHasWorkingMentionsAndTagsSuggestPeople() {
        // The flag must be in preferences before the activity is built; commit() writes it at
        // once.
        RuntimeEnvironment.getApplication().getSharedPreferences("torritra_preferences", 0).edit()
            .putBoolean("TAGGING_ENABLED", true).commit()
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, postIntent("f1")).setup().get()
        val binding = activity.binding!!
        api.waitFor { binding.discussionText.text.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.discussionLayout.visibility)
        val text = binding.discussionText.text as android.text.Spanned
        // These offsets fall inside the text's mention span (here) and link span (below); clicking
        // the mention shows the person's name and role in a toast.
        text.getSpans(17, 18, android.text.style.ClickableSpan::class.java)[0].onClick(binding.discussionText)
        api.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Tom Becker, Designer", ShadowToast.getTextOfLatestToast())

        // The link span opens the address as a started intent, which the shadow records.
        text.getSpans(40, 41, android.text.style.ClickableSpan::class.java)[0].onClick(binding.discussionText)
        assertEquals("https://dcx.example.org", shadowOf(activity).nextStartedActivity.data.toString())

        val input = binding.commentInput.editTextView
        // The text is set, the caret moved to the end and one letter appended, so the change
        // arrives as typing after the @, and the suggestion adapter fills from the server.
        input.setText("Thanks @Le")
        input.setSelection(input.length())
        input.text!!.append("n")
        api.waitFor { input.adapter.count > 0 }
        assertEquals("Lena Ortiz", input.adapter.getItem(0).toString())
    }

    @Test
    fun theAuthorDeletesTheirPostAndTheListLosesIt() {
        val activity = openPost("f8")
        activity.binding!!.optionsButton.performClick()
        // On one's own post the first menu item is Delete, and on another user's post it is Report
        // (below); performIdentifierAction runs that item.
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Delete", menu.menu.getItem(0).title.toString())
        menu.menu.performIdentifierAction(menu.menu.getItem(0).itemId, 0)
        api.waitFor { activity.isFinishing }
        assertFalse(serverFeedIds().contains("f8"))
        // main is the launcher from openPost, so this checks that its feed list dropped the post
        // without being reopened.
        val list = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.feedList)
        api.waitFor { (list.adapter as FeedAdapter).feeds.none { it.id == "f8" } }
        assertFalse((list.adapter as FeedAdapter).feeds.any { it.id == "f8" })
    }

    @Test
    fun anotherUsersPostCanBeReportedAndLeavesTheirFeed() {
        val activity = openPost("f1")
        activity.binding!!.optionsButton.performClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals("Report", menu.getItem(0).title.toString())
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        api.waitFor { ShadowToast.getTextOfLatestToast() == "Post reported" }
        assertFalse(serverFeedIds().contains("f1"))
    }

    @Test
    fun theLikersAndTheAuthorsProfileOpenFromThePost() {
        val activity = openPost("f1")
        activity.binding!!.discussionActions.likeCount.performClick()
        // The like count opens the likers' dialog and the avatar opens the author's, each found by
        // its tag.
        api.waitFor { activity.supportFragmentManager.findFragmentByTag(app.timezone.FeedCommentDialog.TAG) != null }
        activity.binding!!.discussionHeader.avatar.performClick()
        api.waitFor { activity.supportFragmentManager.findFragmentByTag(app.timezone.AttendeeDialog.TAG) != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag(app.timezone.AttendeeDialog.TAG)!!.isAdded)
    }

    @Test
    fun aVideoPlaysIsPausedResumesWhereFullScreenLeftItAndIsReleased() {
        // The controller is kept so the test can pause and destroy the activity.
        val controller = Robolectric.buildActivity(FeedDetailActivity::class.java, postIntent("f3")).setup()
        val binding = controller.get().binding!!
        api.waitFor { binding.mediaLayout.visibility == View.VISIBLE }
        binding.videoPlayButton.performClick()
        val player = binding.playerView.player!!
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, binding.videoThumbnail.visibility)
        // Pausing the activity stops playback.
        controller.pause()
        assertFalse(player.isPlaying)
        val fullScreen = Intent("FULL_SCREEN_VIDEO")
        controller.get().startActivityForResult(fullScreen, 105)
        // The full-screen result is delivered for the same intent and request code, and its
        // videoDuration extra becomes the player's position, 5000 ms.
        shadowOf(controller.get()).receiveResult(fullScreen, android.app.Activity.RESULT_OK, Intent().putExtra("videoDuration", 5000L))
        assertEquals(5000L, player.currentPosition)
        player.setPlayWhenReady(true)
        // Play is requested just before destroy, so not playing afterwards shows that destroy
        // stopped the player.
        controller.destroy()
        assertFalse(player.isPlaying)
    }

    @Test
    fun theLauncherStartsAgainWhenAnotherEventWasPicked() {
        // Multi-event mode with event 23 at build time, and event 24 before restart, makes the
        // restarted screen start MainActivity.
        com.torritra.di.Store.appType = "MULTI"
        config.EventConfig.eventId = "23"
        val controller = Robolectric.buildActivity(FeedDetailActivity::class.java, postIntent("f1")).setup()
        config.EventConfig.eventId = "24"
        controller.pause().stop().restart()
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // Resets appType so later tests run in single-event mode again.
        com.torritra.di.Store.appType = "SINGLE"
    }

    /**
     * The extras an opening from elsewhere carries: where it came from and the post id.
     */
    private fun postIntent(id: String) = Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity::class.java)
        .putExtra("camefrom", "ViewAllNavigationActivity").putExtra("FEED_ID", id)

    /**
     * The first page with a limit of 50 lists the ids the server still holds.
     */
    private fun serverFeedIds() = ApiService.get().getFeeds(Request(Payload(FeedRequest(current_Page = 1, limit = 50))))
        .blockingGet().success!!.data!!.feeds!!.map { it.id }
}
