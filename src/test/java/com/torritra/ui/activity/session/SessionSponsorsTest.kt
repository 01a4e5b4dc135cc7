/*
 * Opens SessionDetailActivity for session 101 directly, without the MainActivity sign-in step, and
 * checks two parts of it against the ServerRule server. Tapping a sponsor logo opens that
 * exhibitor's booth page, and a file row's download button writes the file to the app's downloads
 * folder. Each test builds its own activity and waits on views filled from the server.
 */
package com.torritra.ui.activity.session

import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booth.ExhibitorDetailFragment
import app.session.ui2.FilesAdapter
import com.torritra.dcxsummit23.R
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SessionSponsorsTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun theSessionsSponsorLogosOpenTheirBooths() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("sessionId", "101")
        val session = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val sponsors = session.findViewById<RecyclerView>(R.id.sponsorList)
        // The test waits for both sponsor logos to appear before tapping the first.
        api.waitFor { sponsors.childCount == 2 }
        sponsors.getChildAt(0).performClick()
        lateinit var name: TextView
        // The booth page counts as loaded once its name is set and its file list shows two rows;
        // name is kept for the assertion.
        api.waitFor {
            val page = session.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG)?.view ?: return@waitFor false
            name = page.findViewById(R.id.tvName)
            name.text.isNotEmpty() && page.findViewById<RecyclerView>(R.id.rvFiles).childCount == 2
        }
        assertEquals("Northwind Cloud", name.text.toString())
    }

    @Test
    fun aSessionsFileDownloadsFromItsRow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("sessionId", "101")
        val session = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val files = session.findViewById<RecyclerView>(R.id.filesList)
        api.waitFor { files.childCount == 1 }
        val row = files.findViewHolderForAdapterPosition(0) as FilesAdapter
        assertEquals("trust-slides.pdf", row.binding.tvFileName.text.toString())
        assertEquals(session.getString(R.string.DOWNLOAD), row.binding.ivDownload.text.toString())
        row.binding.ivDownload.performClick()
        // The download is expected in the app's external downloads directory under the file's own
        // name, holding the served content.
        val file = File(session.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "trust-slides.pdf")
        api.waitFor { file.exists() }
        assertEquals("Trust slides", file.readText())
    }
}
