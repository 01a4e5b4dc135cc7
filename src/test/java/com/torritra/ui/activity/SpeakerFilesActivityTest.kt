/*
 * Robolectric tests that open SpeakerFilesActivity for one speaker id against the ServerRule
 * backend and check the file rows, the row menu's briefcase toggle and download, and how a row's
 * file type is worked out. open() has to run first in each test because row() and menu() read the
 * activity it assigns. It waits until row 2 has a bound holder, so all three rows can be read
 * without further waiting.
 */
package com.torritra.ui.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FileAttachmentAdapter
import com.torritra.dcxsummit23.R
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeakerFilesActivityTest {

    /**
     * Backend rule whose waitFor is used to wait on data loaded off the main thread.
     */
    @get:Rule
    val api = ServerRule()

    private lateinit var activity: SpeakerFilesActivity

    private fun open() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpeakerFilesActivity::class.java)
            .putExtra(SpeakerFilesActivity.SPEAKER_ID, "s01")
        activity = Robolectric.buildActivity(SpeakerFilesActivity::class.java, intent).setup().get()
        api.waitFor { row(2) != null }
    }

    /**
     * Null until the RecyclerView has bound that position, so callers either wait for it or assert
     * non-null.
     */
    private fun row(position: Int) = (activity.findViewById<RecyclerView>(R.id.rvFiles)
        .findViewHolderForAdapterPosition(position) as FileAttachmentAdapter.FileViewHolder?)?.rowItemFileAttachmentBinding

    /** Taps a row's icon and returns the menu it opens. */
    private fun menu(position: Int): PopupWindow {
        row(position)!!.logoImage.performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /**
     * Text of one label inside a popup's content view, looked up by id.
     */
    private fun PopupWindow.label(id: Int) = contentView.findViewById<TextView>(id).text.toString()

    @Test
    fun aFileRowsMenuDownloadsTheFileAndKeepsItInTheBriefcase() {
        open()
        assertEquals("Keynote slides.pdf", row(0)!!.descText.text.toString())
        assertEquals("PDF File", row(0)!!.captionText.text.toString())
        assertEquals(R.drawable.ic_pdf, shadowOf(row(0)!!.ivFileIcon.drawable).createdFromResId)

        // The menu is opened again after each action so its label reflects the adapter's updated
        // bookmark flag.
        val first = menu(0)
        assertEquals("Add to briefcase", first.label(R.id.briefcaseLabel))
        first.contentView.findViewById<View>(R.id.briefcaseButton).performClick()
        // Waits until the first attachment's bookmark flag is true before reopening the menu.
        api.waitFor { activity.adapter.attachments[0].isBookmark == true }
        assertEquals("Remove from briefcase", menu(0).label(R.id.briefcaseLabel))

        menu(0).contentView.findViewById<View>(R.id.downloadButton).performClick()
        // The download is expected in the app's external Downloads directory under the file's own
        // name, holding the served text.
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Keynote slides.pdf")
        api.waitFor { saved.exists() }
        assertEquals("Ada Lind: digital customer experience, the keynote's slides.", saved.readText())
    }

    @Test
    fun aFileWithoutAFormatTakesItFromTheEndOfItsName() {
        open()
        // Row 1 has no format, so XLSX is taken from the end of its name and picks the xls icon;
        // row 2 yields an empty type, leaving a caption of just a space and File.
        assertEquals("XLSX File", row(1)!!.captionText.text.toString())
        assertEquals(R.drawable.ic_xls, shadowOf(row(1)!!.ivFileIcon.drawable).createdFromResId)
        assertEquals(" File", row(2)!!.captionText.text.toString())
    }
}
