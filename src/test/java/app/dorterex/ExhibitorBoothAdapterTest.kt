/*
 * Robolectric tests for the exhibitor booth grid. One test drives the launcher into its booth
 * section through the test server and taps the first large card. The other binds a hand-made
 * medium booth into a grid of its own. Both build MainActivity and first wait until the bottom bar
 * has more than four items, because the sections arrive from the server before they can be opened.
 * ServerRule supplies that server and the waitFor polling that every asynchronous step here relies
 * on.
 */
package app.dorterex

import analytics.AnalyticsService
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.booth.ExhibitorDetailFragment
import com.torritra.dcxsummit23.R
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.UsersItem
import com.torritra.ui.activity.main.MainActivity
import concierge.DigitalConceirge
import host.ServerRule
import host.layOut
import host.openSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExhibitorBoothAdapterTest {

    /**
     * JUnit applies this rule around each test, and api.waitFor is the polling used below for each
     * step that needs the server.
     */
    @get:Rule
    val api = ServerRule()

    @Test
    fun aBoothCardOpensItsPageWithTheBoothAndReportsWhereItWasOpened() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        main.openSection(6)
        lateinit var grid: RecyclerView
        api.waitFor {
            // The container's fragment, its view or the grid may not exist yet, so any missing
            // piece ends this poll with false instead of throwing; the grid must end up showing
            // four cards.
            grid = main.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById(R.id.boothGrid) ?: return@waitFor false
            grid.childCount == 4
        }
        val card = (grid.findViewHolderForAdapterPosition(0) as ExhibitorBoothAdapter.LargeBoothViewHolder).binding
        card.parentView.performClick()
        // Straight after the click the card's button is already disabled, and the wait further
        // down expects it to be enabled again only once the detail page exists.
        assertFalse(card.actionButton.isEnabled)
        api.waitFor { main.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG) != null }
        val page = main.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG) as ExhibitorDetailFragment
        assertEquals("Northwind Cloud", page.onBoothListener!!.item.name)
        val event = AnalyticsService.events.last()
        // The last analytics event must carry the screen name given to the adapter, which is the
        // simple class name of DigitalConceirge in the launcher's section.
        assertEquals("view booth profile" to "DigitalConceirge", event.name to event.screen)
        assertEquals(page.onBoothListener!!.item.exhibitorId, event.properties.getString("booth id"))
        api.waitFor { card.actionButton.isEnabled }
        assertTrue(card.actionButton.isEnabled)
    }

    @Test
    fun aMediumBoothWithVisitorsButNoCountOfThemShowsNoExtraCount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        val booths = ExhibitorBoothAdapter(main, main, DigitalConceirge::class.java.simpleName)
        // The view type 2 leads to a MediumBoothViewHolder, as the cast below expects; the booth
        // has one user but no visitor count, so the extra-count label must stay gone.
        booths.exhibitors = arrayListOf(ExhibitorsItem("9", "Wingtip Toys", viewType = 2, users = arrayListOf(UsersItem("u1", "Priya", "Nair"))))
        val grid = RecyclerView(main).apply { layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); adapter = booths }
        // The grid is never put in a window, so it is measured and laid out here at the given
        // height to make the adapter create and bind its holders.
        grid.layOut(2000)
        val card = (grid.findViewHolderForAdapterPosition(0) as ExhibitorBoothAdapter.MediumBoothViewHolder).binding
        assertEquals("Wingtip Toys", card.boothName.text.toString())
        assertEquals(View.GONE, card.tvUser.visibility)
    }
}
