package com.torritra.ui.activity.session

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import app.adapters.QnaAdapter
import app.speakers.PollFragment
import app.speakers.QnaFragment
import com.torritra.dcxsummit23.R
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.viewmodels.session.SessionViewModel

/**
 * A session's detail (the id in the extra "sessionId"): the poll and the question on its main stage,
 * its polls and its questions (in QnaAdapter's mode "qnaMode", SESSION_TYPE unless given),
 * moderated when the signed-in user hosts it. The groups the session
 * is open to decide which of its attendees can be met.
 */
class SessionDetailActivity : AppCompatActivity() {

    var sessionGroups: ArrayList<String> = arrayListOf()
    var highlightedPoll: PollListItem? = null
    var mainStageQnA: CommentsItem? = null
    private val viewModel by viewModels<SessionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_detail)
        val sessionId = intent.getStringExtra("sessionId") ?: ""
        viewModel.detailResponse.observe(this) { response ->
            val session = response.success?.data ?: return@observe
            findViewById<TextView>(R.id.tvSessionTitle).text = session.title
            highlightedPoll = session.highlightedPoll
            mainStageQnA = session.mainStageQnA
            if (supportFragmentManager.fragments.isEmpty()) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.mainStagePollContainer, PollFragment.newInstance(sessionId, "MAIN_STAGE_POLL", session.isHost))
                    .add(R.id.mainStageQnaContainer, QnaFragment.newInstance(sessionId, QnaAdapter.MAIN_STAGE_QNA, session.isHost))
                    .add(R.id.pollContainer, PollFragment.newInstance(sessionId, "", session.isHost))
                    .add(R.id.qnaContainer, QnaFragment.newInstance(sessionId, intent.getStringExtra("qnaMode") ?: QnaAdapter.SESSION_TYPE, session.isHost))
                    .commit()
            } else {
                supportFragmentManager.fragments.forEach { (it as? PollFragment)?.reload() ?: (it as? QnaFragment)?.reload() }
            }
        }
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { view: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (!view.canScrollVertically(1)) {
                (supportFragmentManager.findFragmentById(R.id.qnaContainer) as? QnaFragment)?.loadNextPage()
            }
        }
        load()
    }

    /** Loads the session again, and then each of its lists. */
    fun load() = viewModel.getDetail(intent.getStringExtra("sessionId"))
}
