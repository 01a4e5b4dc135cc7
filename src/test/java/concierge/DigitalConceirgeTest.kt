/*
 * Checks the exhibitors section reached from MainActivity against the ServerRule server: the booth
 * grid with its three cell sizes, the sponsor, booth and speaker strips, and bookmarking a booth.
 * reception opens the section, waits until the grid shows four booths and the speaker strip has
 * items, and returns the activity with the section's view. Tapping a booth opens an
 * ExhibitorDetailFragment, which booth finds by its tag. Tapping a speaker starts
 * ViewAllNavigationActivity with the speaker page named in its extras.
 */
package concierge

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.booth.ExhibitorDetailFragment
import app.dorterex.ExhibitorBoothAdapter
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import host.ServerRule
import host.openSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DigitalConceirgeTest {

    @get:Rule
    val api = ServerRule()

    /** Opens the Exhibitors section and waits for its booths and speakers. */
    private fun reception(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar fills from the server, so the test waits for its items before a section
        // is opened.
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        main.openSection(6)
        lateinit var screen: View
        // The waitFor block returns false until the container's fragment has a view, and stores
        // that view in screen once it does.
        api.waitFor {
            screen = main.supportFragmentManager.findFragmentById(R.id.container)?.view ?: return@waitFor false
            screen.findViewById<RecyclerView>(R.id.boothGrid).childCount == 4 &&
                (screen.findViewById<RecyclerView>(R.id.speakerStrip).adapter?.itemCount ?: 0) > 0
        }
        return main to screen
    }

    /**
     * Returns null while no booth page is open or its view is gone, so waitFor can watch the page
     * open and close.
     */
    private fun booth(main: FragmentActivity): View? =
        (main.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG) as? ExhibitorDetailFragment)?.view

    @Test
    fun theBoothGridShowsTheSeededBoothsInTheirThreeSizesAndATapOpensTheBooth() {
        val (main, screen) = reception()
        val grid = screen.findViewById<RecyclerView>(R.id.boothGrid)
        val holders = (0 until 4).map { grid.findViewHolderForAdapterPosition(it)!! }
        // The first booth gets a large cell and the second a medium one, both spanning the full
        // grid width, while the last two are small cells side by side.
        assertEquals(
            listOf("LargeBoothViewHolder", "MediumBoothViewHolder", "SmallBoothViewHolder", "SmallBoothViewHolder"),
            holders.map { it.javaClass.simpleName })
        assertEquals(listOf(true, true, false, false), holders.map { (it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan })
        val large = holders[0] as ExhibitorBoothAdapter.LargeBoothViewHolder
        assertEquals("Northwind Cloud", large.binding.boothName.text.toString())
        // The large cell shows the extra users as a count and a live badge, while the medium cell
        // hides the count.
        assertEquals("+3", large.binding.tvUser.text.toString())
        assertEquals(View.VISIBLE, large.binding.imgLive.visibility)
        assertEquals(View.GONE, (holders[1] as ExhibitorBoothAdapter.MediumBoothViewHolder).binding.tvUser.visibility)
        assertEquals(View.VISIBLE, (holders[3] as ExhibitorBoothAdapter.SmallBoothViewHolder).binding.imgSplit.visibility)
        // the booth without a logo shows the default picture the app falls back to
        api.waitFor { (holders[3] as ExhibitorBoothAdapter.SmallBoothViewHolder).binding.imgSplit.drawable != null }
        assertNotNull((holders[3] as ExhibitorBoothAdapter.SmallBoothViewHolder).binding.imgSplit.drawable)

        // Tapping the third cell opens that booth's page, which counts as open once its name is
        // filled.
        holders[2].itemView.performClick()
        api.waitFor { booth(main)?.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        assertEquals("Fabrikam Labs", booth(main)!!.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun theSponsorBoothAndSpeakerStripsOpenTheBoothOrTheSpeaker() {
        val (main, screen) = reception()
        val sponsors = screen.findViewById<RecyclerView>(R.id.sponsorList)
        assertEquals(4, sponsors.adapter!!.itemCount)
        // In the sponsor strip the tap goes to the row's llParent view.
        sponsors.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llParent).performClick()
        api.waitFor { booth(main)?.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        assertEquals("Contoso Data", booth(main)!!.findViewById<TextView>(R.id.tvName).text.toString())
        (main.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG) as ExhibitorDetailFragment).dismiss()
        // The test waits until the dismissed page is gone, so the next lookup by tag cannot find
        // it.
        api.waitFor { booth(main) == null }

        val booths = screen.findViewById<RecyclerView>(R.id.boothStrip)
        assertEquals(4, booths.adapter!!.itemCount)
        booths.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        api.waitFor { booth(main)?.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        assertEquals("Northwind Cloud", booth(main)!!.findViewById<TextView>(R.id.tvName).text.toString())

        val speakers = screen.findViewById<RecyclerView>(R.id.speakerStrip)
        val first = speakers.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.findViewById<TextView>(R.id.companyHeading).text.isNotEmpty())
        first.performClick()
        // Other activities may have started earlier, so the test takes started intents in order
        // until it reaches the one for ViewAllNavigationActivity.
        var started = shadowOf(main).nextStartedActivity
        while (started != null && started.component?.className != ViewAllNavigationActivity::class.java.name) {
            started = shadowOf(main).nextStartedActivity
        }
        // The extras name the speaker page to show and carry a non-empty id in the arguments
        // bundle.
        assertEquals("app.speakers.SpeakerDetailFragment", started!!.getStringExtra(ViewAllNavigationActivity.FRAGMENT))
        assertTrue(started.getBundleExtra(ViewAllNavigationActivity.ARGUMENTS)!!.getString(ViewAllNavigationActivity.ID)!!.isNotEmpty())
    }

    @Test
    fun aBookmarkedBoothIsListedAmongTheBookmarkedWithTheDefaultLogoWhenItHasNone() {
        val (main, screen) = reception()
        val bookmarked = screen.findViewById<RecyclerView>(R.id.bookmarkList)
        // Nothing is bookmarked at first.
        assertEquals(0, bookmarked.adapter!!.itemCount)
        screen.findViewById<RecyclerView>(R.id.boothGrid).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The bookmark button is tapped only after the booth page has loaded and shows the
        // not-yet-bookmarked label.
        api.waitFor { booth(main)?.findViewById<TextView>(R.id.btnBookmark)?.text == main.getString(R.string.BOOKMARK) }
        booth(main)!!.findViewById<View>(R.id.btnBookmark).performClick()
        // The bookmark appears as one row in the bookmarked list, and the button switches to its
        // bookmarked label.
        api.waitFor { bookmarked.childCount == 1 }
        assertEquals(main.getString(R.string.BOOKMARKED), booth(main)!!.findViewById<TextView>(R.id.btnBookmark).text.toString())
        assertEquals("Tailspin Apps", bookmarked.getChildAt(0).findViewById<TextView>(R.id.tvBoothName).text.toString())
        assertEquals("Silver", bookmarked.getChildAt(0).findViewById<TextView>(R.id.tvSponsor).text.toString())
        val logo = bookmarked.getChildAt(0).findViewById<ImageView>(R.id.imgBanner)
        api.waitFor { logo.drawable != null }
        // This booth has no logo, and its row shows a loaded picture that is not a
        // GlideHelper.InitialsDrawable.
        assertTrue(logo.drawable !is GlideHelper.InitialsDrawable)
    }
}
