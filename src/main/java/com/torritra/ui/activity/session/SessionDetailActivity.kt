/*
 * Shows a session, found by the "sessionId" extra, with its title, four poll and Q&A fragments,
 * sponsor logos and files. onCreate sets up the sponsors and the files, each observing before it
 * requests, and then load asks for the detail. The first detail answer adds the four fragments,
 * and later answers make the existing ones reload. Reaching the bottom of the scroll asks the
 * session Q&A for its next page. A download keeps its file in downloading between the request and
 * its bytes.
 */
package com.torritra.ui.activity.session

import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QnaAdapter
import app.adapters.SponsorAdapter
import app.speakers.PollFragment
import app.speakers.QnaFragment
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import java.io.File
import databinding.ActivityMainBinding

/**
 * A session's detail (the id in the extra "sessionId"): the poll and the question on its main stage,
 * its polls and its questions (in QnaAdapter's mode "qnaMode", SESSION_TYPE unless given),
 * moderated when the signed-in user hosts it, its sponsors' logos (a logo opens the booth) and its files
 * (each downloads).
 * The groups the session is open to decide which of its attendees can be met.
 */
class SessionDetailActivity : BaseActivity<ActivityMainBinding>("SessionDetailActivity"),
    FilesAndDocumentsAdapter.FileActionListener {

    var sessionGroups: ArrayList<String> = arrayListOf()
    /**
     * Replaced on every detail answer, as is mainStageQnA below.
     */
    var highlightedPoll: PollListItem? = null
    var mainStageQnA: CommentsItem? = null
    private val viewModel by viewModels<SessionViewModel>()
    private val exhibitorViewModel: ExhibitorCentralViewModel by viewModels()
    private val sponsors = ArrayList<ExhibitorsItemDetail>()
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private var downloading: MultipleFileItemDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_detail)
        // This is "" when the extra is absent. This value goes to the fragments, while the other
        // calls read the extra directly.
        val sessionId = intent.getStringExtra("sessionId") ?: ""
        viewModel.detailResponse.observe(this) { response ->
            val session = response.success?.data ?: return@observe
            findViewById<TextView>(R.id.tvSessionTitle).text = session.title
            highlightedPoll = session.highlightedPoll
            mainStageQnA = session.mainStageQnA
            // (the sponsors' logos may have added an image loader's fragment already)
            if (supportFragmentManager.findFragmentById(R.id.pollContainer) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.mainStagePollContainer, PollFragment.newInstance(sessionId, "MAIN_STAGE_POLL", session.isHost))
                    .add(R.id.mainStageQnaContainer, QnaFragment.newInstance(sessionId, QnaAdapter.MAIN_STAGE_QNA, session.isHost))
                    .add(R.id.pollContainer, PollFragment.newInstance(sessionId, "", session.isHost))
                    .add(R.id.qnaContainer, QnaFragment.newInstance(sessionId, intent.getStringExtra("qnaMode") ?: QnaAdapter.SESSION_TYPE, session.isHost))
                    .commit()
            } else {
                // Every poll or Q&A fragment reloads; other fragments fall through both safe
                // casts.
                supportFragmentManager.fragments.forEach { (it as? PollFragment)?.reload() ?: (it as? QnaFragment)?.reload() }
            }
        }
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { view: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (!view.canScrollVertically(1)) {
                (supportFragmentManager.findFragmentById(R.id.qnaContainer) as? QnaFragment)?.loadNextPage()
            }
        }
        // The sponsors and the files observe before load sends the detail request.
        showSponsors()
        showFiles()
        load()
    }

    private fun showFiles() {
        val adapter = FilesAndDocumentsAdapter(ArrayList(), this)
        findViewById<RecyclerView>(R.id.filesList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.filesResponse.observe(this) { response ->
            adapter.files.clear()
            adapter.files.addAll(response.success?.data.orEmpty())
            adapter.notifyDataSetChanged()
        }
        speakerViewModel.downloadResponse.observe(this) {
            // The bytes go to this app's Downloads folder on external storage, under the file's
            // realFilename, and a file of the same name is overwritten. downloading is set in
            // onFileAction before the request goes out.
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloading!!.realFilename!!).writeBytes(it)
        }
        viewModel.getFiles(intent.getStringExtra("sessionId"))
    }

    /** A file's download: its bytes are kept in the app's downloads under the file's name. */
    override fun onFileAction(action: String, file: MultipleFileItemDetail?) {
        // A null file returns at once. The action is not checked, so every action downloads.
        downloading = file ?: return
        speakerViewModel.downloadFile(file.url.orEmpty(), BooleanUtils.isNetworkAvailable(this))
    }

    private fun showSponsors() {
        val sessionId = intent.getStringExtra("sessionId")
        // The adapter is handed the sponsors list itself, so the observer refills that list in
        // place and notifies rather than replacing it.
        val adapter = SponsorAdapter(emptyList(), this, this, SessionDetailActivity::class.java.simpleName, sponsors,
            SessionDetailActivity::class.java.simpleName, sessionId.orEmpty(), intent.getStringExtra("sessionName").orEmpty())
        findViewById<RecyclerView>(R.id.sponsorList).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        exhibitorViewModel.sessionSponsors.observe(this) { response ->
            sponsors.clear()
            sponsors.addAll(response.success?.data.orEmpty())
            adapter.notifyDataSetChanged()
        }
        // sessionId here is the raw extra and may be null.
        exhibitorViewModel.getSessionSponsors(sessionId, BooleanUtils.isNetworkAvailable(this))
    }

    /** Loads the session again, and then each of its lists. */
    fun load() = viewModel.getDetail(intent.getStringExtra("sessionId"))
}
