/*
 * Checks the tag picker screen against the local server. The list loads six tags, and typing
 * narrows it with a case-insensitive match ("DE" finds "Design"). A tap selects a tag and shows
 * its name, and Done finishes with RESULT_OK and the tapped tags' ids under TAG_IDS.
 */
package screens

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TagFilterAdapter
import com.torritra.dcxsummit23.R
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagPickerScreenTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun theSearchNarrowsTheTagsAndDoneHandsBackThoseTapped() {
        val screen = Robolectric.buildActivity(TagPickerScreen::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvTags)
        // Reads the texts of the rows currently attached, not of the whole adapter, so it reflects
        // what is on screen.
        val shown = { (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as TagFilterAdapter.TagViewHolder).binding!!.filterText.text.toString() } }
        api.waitFor { list.childCount == 6 }
        // Once the six tags have arrived, the loader is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loader).visibility)

        screen.findViewById<EditText>(R.id.etSearch).setText("DE")
        api.waitFor { list.childCount == 1 }
        assertEquals(listOf("Design"), shown())
        (list.getChildViewHolder(list.getChildAt(0)) as TagFilterAdapter.TagViewHolder).binding!!.linShaped.performClick()
        assertEquals("Design", screen.findViewById<TextView>(R.id.tvSelected).text.toString())

        // Clearing the search brings back all six tags with Keynote first, and the earlier pick is
        // kept: Done returns only "t4", the id of the tapped tag.
        screen.findViewById<EditText>(R.id.etSearch).setText("")
        api.waitFor { list.childCount == 6 }
        assertEquals("Keynote", shown()[0])
        screen.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(arrayListOf("t4"), shadowOf(screen).resultIntent.getStringArrayListExtra(TagPickerScreen.TAG_IDS))
    }
}
