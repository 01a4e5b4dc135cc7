/*
 * Robolectric test of the exhibitor's product files screen. It opens ExhibitorCentralActivity,
 * taps the files button once that button has a click listener, and waits until the list shows two
 * files. Toggling a row's menu hides the file from the booth, dimming the row to half alpha, and
 * the booth detail the server returns then leaves that file out. Toggling it again restores both
 * files. boothFiles reads that detail directly with a blocking call, so the check does not depend
 * on the screen.
 */
package app.productfiles

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor.product.ExhibitorCentralFragment
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductFilesFragmentTest {

    @get:Rule
    val api = ServerRule()

    /**
     * The files exhibitor 1's booth lists right now, by their real file names.
     */
    private fun boothFiles() = ApiService.get().getExhibitorDetail(Request(Payload(ExhibitorListRequest().apply { exhibitorId = "1" })))
        .blockingGet().success!!.data!!.productFiles!!.map { it.real_filename }

    /** Taps [row]'s file and the label of the menu it opens. */
    private fun toggle(list: RecyclerView, row: Int): String {
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Tapping the row opens a popup whose content is a single TextView; clicking that TextView
        // runs the action, and its text tells which action it was.
        val label = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView
        label.performClick()
        return label.text.toString()
    }

    @Test
    fun aFileHiddenFromTheBoothLeavesItsPageUntilShownAgain() {
        val central = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        val hub = { central.supportFragmentManager.findFragmentById(R.id.container) }
        // Waits for the click listener and not only the binding, because a tap before the listener
        // is set would do nothing.
        api.waitFor { (hub() as? ExhibitorCentralFragment)?.binding?.btnFiles?.hasOnClickListeners() == true }
        (hub() as ExhibitorCentralFragment).binding.btnFiles.performClick()
        lateinit var list: RecyclerView
        api.waitFor {
            list = (hub() as? ProductFilesFragment)?.view?.findViewById(R.id.rvFiles) ?: return@waitFor false
            list.adapter?.itemCount == 2
        }
        assertEquals("Hide from booth", toggle(list, 0))
        api.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.alpha == 0.5f }
        assertEquals(listOf("pricing.v2.xlsx"), boothFiles())
        assertEquals("Show on booth", toggle(list, 0))
        api.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.alpha == 1f }
        assertEquals(listOf("brochure.pdf", "pricing.v2.xlsx"), boothFiles())
    }
}
