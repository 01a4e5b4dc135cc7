/*
 * Robolectric tests of the speakers section as the launcher opens it. openSpeakers builds
 * MainActivity, waits until the container fragment's speaker grid has a SpeakerListAdapter, and
 * keeps the fragment's view in screen. The grid, tabs and shown getters look their views up again
 * from screen on each read, so after makeViewAgain they read the rebuilt view. The tests cover the
 * first page, category tabs, a rebuilt view, pull to refresh, opening a speaker, bookmarking, a
 * blank name and a failed first load. serverSpeaker reads a speaker straight from the server for
 * checks that bypass the UI.
 */
package app.speakers

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.SpeakerListAdapter
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.di.Store
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class SpeakersFragmentTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var activity: MainActivity
    private lateinit var screen: View

    private val grid get() = screen.findViewById<RecyclerView>(R.id.rvSpeakers)
    private val tabs get() = screen.findViewById<RadioGroup>(R.id.radioGroupCategory)
    /**
     * This is the adapter's own list, so tests can poll it for new data and even replace entries
     * in place.
     */
    private val shown get() = (grid.adapter as SpeakerListAdapter).speakers

    /** The Speakers section as the launcher opens it, once its first page has come. */
    private fun openSpeakers() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor {
            val view = activity.supportFragmentManager.findFragmentById(R.id.container)?.view
            view?.findViewById<RecyclerView>(R.id.rvSpeakers)?.adapter is SpeakerListAdapter
        }
        screen = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
    }

    /** Makes the section's view again on the same fragment, as a return from the back stack does. */
    private fun makeViewAgain() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // Detaching and then attaching, each committed at once, destroys and rebuilds the
        // fragment's view while the same fragment instance stays in the manager.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        screen = fragment.requireView()
    }

    private fun serverSpeaker(id: String) =
        ApiService.get().getSpeakerList(Request(Payload(SpeakerRequest().apply { limit = 100 })))
            .blockingGet().success!!.data!!.speakers!!.first { it!!.speakerId == id }!!

    @Test
    fun showsTheFirstPageOfSpeakersInTwoColumns() {
        openSpeakers()
        // The first page holds 18 speakers, and the activity's loader must be hidden once they
        // show.
        assertEquals(18, shown.size)
        assertEquals("Ada Lind", shown[0]!!.name)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, activity.binding.loader.visibility)
    }

    @Test
    fun aCategoryTabFiltersTheList() {
        openSpeakers()
        assertEquals(listOf("All", "Keynote", "Panel"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as RadioButton).text })

        (tabs.getChildAt(2) as RadioButton).performClick()
        api.waitFor { shown.size == 16 }
        assertEquals(16, shown.size)
        assertEquals("Ben Okafor", shown[0]!!.name)

        (tabs.getChildAt(0) as RadioButton).performClick()
        api.waitFor { shown.size == 18 }
        assertEquals("Ada Lind", shown[0]!!.name)
    }

    @Test
    fun theViewMadeAgainShowsTheSpeakers() {
        openSpeakers()
        makeViewAgain()
        api.waitFor { grid.adapter is SpeakerListAdapter }
        assertEquals(18, shown.size)
        assertEquals("Ada Lind", shown[0]!!.name)
    }

    @Test
    fun theViewMadeAgainShowsEachCategoryTabOnce() {
        openSpeakers()
        makeViewAgain()
        // The rebuilt view must not add the category tabs a second time, so there are still three.
        assertEquals(listOf("All", "Keynote", "Panel"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as RadioButton).text })
    }

    @Test
    fun pullToRefreshReloadsThePageFromTheServer() {
        openSpeakers()
        // Bookmarks s01 directly on the server, so only a fresh load from the server can show the
        // bookmark.
        ApiService.get().addBookmark(Request(Payload(BookmarkRequest("s01", "SPEAKER")))).blockingGet()

        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The refresh listener is read through reflection from SwipeRefreshLayout's private
        // mListener field and called directly, as a swipe would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        api.waitFor { shown.firstOrNull()?.isBookmark == true }
        assertEquals(true, shown[0]!!.isBookmark)
        // The refresh replaces the page instead of appending to it, so the count stays at 18.
        assertEquals(18, shown.size)
    }

    @Test
    fun tappingACardOpensThatSpeaker() {
        openSpeakers()
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The card starts the detail screen for a result, and that same intent is then used to
        // build the detail activity.
        api.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent

        val detail = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val name = detail.findViewById<TextView>(R.id.tvUserName)
        api.waitFor { name.text.isNotEmpty() }
        assertEquals("Dev Patel", name.text.toString())
        assertEquals("Product Lead", detail.findViewById<TextView>(R.id.tvDesignationOrganization).text.toString())
    }

    @Test
    fun theBookmarkButtonStoresTheBookmarkAndRestylesTheCard() {
        openSpeakers()
        val card = grid.findViewHolderForAdapterPosition(0) as SpeakerListAdapter.SpeakerViewHolder
        card.peopleBinding!!.ivBookmark.performClick()
        // The bookmark is checked on the server first; the rebound card must then have the
        // bookmarked fill colour.
        api.waitFor { serverSpeaker("s01").isBookmark == true }
        assertEquals(true, serverSpeaker("s01").isBookmark)
        val restyled = grid.findViewHolderForAdapterPosition(0) as SpeakerListAdapter.SpeakerViewHolder
        val fill = (restyled.peopleBinding!!.ivBookmark.background as GradientDrawable).color!!.defaultColor
        assertEquals(Color.parseColor("#0B6E4F"), fill)
    }

    @Test
    fun aSpeakerWithABlankNameIsShownWithoutAnInitial() {
        openSpeakers()
        @Suppress("UNCHECKED_CAST")
        (shown as MutableList<SpeakersItem?>)[0] = shown[0]!!.copy(name = " ")
        grid.adapter!!.notifyItemChanged(0)
        activity.window.decorView.layOut(1920)
        val card = grid.findViewHolderForAdapterPosition(0) as SpeakerListAdapter.SpeakerViewHolder
        assertEquals(" ", card.peopleBinding!!.txtName.text.toString())
    }

    @Test
    fun aFailedFirstLoadShowsTheEmptyStateInsteadOfShimmering() {
        // Points the client at a local address where the test server is not, so the first speaker
        // request fails.
        Store.baseUrl = "http://127.0.0.1:9/"
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity::class.java)
            .putExtra(ViewAllNavigationActivity.FRAGMENT, SpeakersFragment::class.java.name)
        val host = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val noData = host.findViewById<View>(R.id.layoutNoData)
        api.waitFor { noData.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noData.visibility)
        // After the failure the no-data layout is shown and the grid is hidden, rather than left
        // shimmering.
        assertEquals(View.GONE, host.findViewById<View>(R.id.rvSpeakers).visibility)
    }
}
