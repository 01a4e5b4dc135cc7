package com.torritra.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import drarorex.DraroRexFragment

/**
 * Hosts one contest entry (DraroRexFragment) with the extras it reads; given only the entry's
 * "feedId", it asks the server for the entry first.
 */
class ContestNavigationActivity : AppCompatActivity() {

    /** Leaves the screen; the contest screens call it to go back. */
    fun interface BackNavigator {
        fun goBack()
    }

    var backNavigator: BackNavigator? = BackNavigator { finish() }

    private val optionsViewModel: ContestOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_navigation)
        if (savedInstanceState != null) return
        val args = intent.extras ?: Bundle()
        intent.getStringExtra("isAllowComment")?.let { args.putInt("isAllowComment", it.toInt()) }
        if (args.containsKey("ResponseContestItem")) return show(args)
        optionsViewModel.entryLiveData.observe(this) { response ->
            response.success?.data?.let {
                args.putSerializable("ResponseContestItem", it)
                show(args)
            }
        }
        optionsViewModel.getEntry(Request(Payload(ContestRequest(feedId = intent.getStringExtra("feedId")))))
    }

    private fun show(args: Bundle) {
        supportFragmentManager.beginTransaction().replace(R.id.container, DraroRexFragment().apply { arguments = args }).commit()
    }
}
