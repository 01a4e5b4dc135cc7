package com.torritra.ui.activity.session

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SponsorAdapter
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.ActivityMainBinding

/** A session's detail; the groups the session is open to decide which of its attendees can be met. */
class SessionDetailActivity : BaseActivity<ActivityMainBinding>("SessionDetailActivity") {

    var sessionGroups: ArrayList<String> = arrayListOf()

    // Sponsors (issue 9): the session's sponsor booths as a strip of logos; a logo opens the booth.
    private val exhibitorViewModel: ExhibitorCentralViewModel by viewModels()
    private val sponsors = ArrayList<ExhibitorsItemDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_detail)
        showSponsors()
    }

    private fun showSponsors() {
        val sessionId = intent.getStringExtra("sessionId")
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
        exhibitorViewModel.getSessionSponsors(sessionId, BooleanUtils.isNetworkAvailable(this))
    }
}
