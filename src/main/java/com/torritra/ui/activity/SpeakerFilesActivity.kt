/*
 * The screen loads the speaker's files through SpeakerViewModel and shows them in a list whose
 * adapter calls back into onItemAction. That callback opens a row's menu, starts a download, or
 * sends a briefcase add or remove request. Each briefcase response triggers a fresh load of the
 * list. A download's bytes come back through downloadResponse and are written under the name of
 * the attachment kept in downloading.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.os.Environment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FileAttachmentAdapter
import app.timezone.TimezoneItemListener
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.FileAttachment
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import java.io.File

/**
 * One speaker's files (FileAttachmentAdapter; extra SPEAKER_ID). A row's icon opens its menu:
 * Download saves the file among the app's downloads, and the briefcase entry adds the file to the
 * user's briefcase or takes it out.
 */
class SpeakerFilesActivity : BaseActivity<ViewDataBinding>(), TimezoneItemListener {

    /**
     * Each of these view models is built on first use, so its observers in onCreate also create
     * it.
     */
    private val speakerViewModel by lazy { ViewModelProvider(this).get(SpeakerViewModel::class.java) }
    private val addViewModel by lazy { ViewModelProvider(this).get(ExhibitorAddBookMarkViewModel::class.java) }
    private val removeViewModel by lazy { ViewModelProvider(this).get(ExhibitorRemoveBookMarkViewModel::class.java) }

    lateinit var adapter: FileAttachmentAdapter
    private lateinit var list: RecyclerView
    /**
     * Holds the file last asked for; the bytes that arrive are written under its name.
     */
    private var downloading: FileAttachment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speaker_files)
        // The speaker id comes from the extra, or is empty when missing; loadFiles reads it back
        // from the adapter.
        adapter = FileAttachmentAdapter(this, ArrayList(), this, intent.getStringExtra(SPEAKER_ID) ?: "", this)
        list = findViewById(R.id.rvFiles)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Each response replaces the whole list; a response without data leaves it empty.
        speakerViewModel.speakerFilesResponse.observe(this) {
            adapter.attachments.clear()
            adapter.attachments.addAll(it.success?.data.orEmpty())
            adapter.notifyDataSetChanged()
        }
        speakerViewModel.downloadResponse.observe(this) {
            // Writes into the app's own downloads folder; a file of the same name is overwritten.
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloading!!.realFileName!!).writeBytes(it)
        }
        // After a briefcase change, the list is fetched again so each row's isBookmark follows the
        // server.
        addViewModel.bookmarkResponse.observe(this) { loadFiles() }
        removeViewModel.bookmarkResponse.observe(this) { loadFiles() }
        loadFiles()
    }

    private fun loadFiles() {
        val request = SpeakerRequest().apply { speakerId = adapter.speakerId }
        speakerViewModel.getSpeakerFiles(Request(Payload(request)), BooleanUtils.isNetworkAvailable(this))
    }

    /**
     * For the menu action value1 is the file's url; for the other actions value2 is the row
     * position as text.
     */
    override fun onItemAction(action: String, value1: String, value2: String) {
        val online = BooleanUtils.isNetworkAvailable(this)
        when (action) {
            "downloadattachments" -> {
                // Finds the first row with this url.
                val position = adapter.attachments.indexOfFirst { it.url == value1 }
                // The holder is looked up among the rows drawn on screen; the menu is anchored to
                // its logo image.
                val row = list.findViewHolderForAdapterPosition(position) as FileAttachmentAdapter.FileViewHolder
                // "YES" or "NO" tells the menu which briefcase entry to offer.
                val inBriefcase = if (adapter.attachments[position].isBookmark == true) "YES" else "NO"
                adapter.showPopupMenu(row.rowItemFileAttachmentBinding!!.logoImage, position, inBriefcase)
            }
            "Download" -> {
                downloading = adapter.attachments[value2.toInt()]
                speakerViewModel.downloadFile(downloading!!.url!!, online)
            }
            "Briefcase" -> addViewModel.addBookmark(Request(Payload(bookmark(value2))), online)
            "RemoveFromBriefcase" -> removeViewModel.removeBookmark(Request(Payload(bookmark(value2))), online)
        }
    }

    /**
     * The request names the file by its url, with type "FILE".
     */
    private fun bookmark(position: String) = BookmarkRequest(adapter.attachments[position.toInt()].url, "FILE")

    companion object {
        const val SPEAKER_ID = "speakerId"
    }
}
