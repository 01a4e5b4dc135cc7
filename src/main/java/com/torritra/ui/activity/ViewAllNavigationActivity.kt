/*
 * The screen takes over the main activity's layout with the bottom bar hidden, then fills its
 * container one of two ways. It either builds the fragment whose class name the intent gives, or
 * it handles a notification. A notification of context "FEED" starts FeedDetailActivity and closes
 * this screen. Any other context waits for the event state, finds the section of that name,
 * records its subsections and shows that section's screen.
 */
package com.torritra.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.state.StateViewModel
import databinding.ActivityMainBinding

/**
 * Shows one fragment on its own screen, named by the intent with its arguments; or, opened from a
 * notification, what the message names: a feed post, or a section of the event.
 */
class ViewAllNavigationActivity : BaseActivity<ActivityMainBinding>("ViewAllNavigationActivity") {

    /**
     * FRAGMENT carries a fragment class name, ARGUMENTS that fragment's bundle, and ID the
     * notification's item id.
     */
    companion object {
        const val FRAGMENT = "FRAGMENT"
        const val ARGUMENTS = "ARGUMENTS"
        const val ID = "ID"
        const val POSITION = "POSITION"
    }

    /**
     * These lists are filled in step, one entry per subsection at the same index; they are
     * appended to and never cleared here.
     */
    var eventSubSectionMetaNameList: ArrayList<String> = arrayListOf()
    var subSectionList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_main)
        binding.bottomBar.visibility = View.GONE
        val name = intent.getStringExtra(FRAGMENT)
        // On recreation the fragment manager already restores the shown fragment, so one is added
        // only on a first start.
        if (savedInstanceState == null && name != null) {
            // The name must be the class name of a Fragment the factory can build.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        } else if (savedInstanceState == null && intent.getStringExtra("camefrom") == "TorritraFirebaseMessagingService") {
            openMessage(intent.getStringExtra("CONTEXT").orEmpty(), intent.getStringExtra(ID).orEmpty())
        }
    }

    /** A FEED message opens its post; another opens the section its context names. */
    private fun openMessage(context: String, id: String) {
        // For "FEED", id is the post's id, sent on as FEED_ID.
        if (context == "FEED") {
            startActivity(
                Intent(this, FeedDetailActivity::class.java)
                    .putExtra("camefrom", "ViewAllNavigationActivity").putExtra("FEED_ID", id)
            )
            // Closes this screen so it does not stay behind the post.
            finish()
            return
        }
        val stateViewModel = ViewModelProvider(this).get(StateViewModel::class.java)
        stateViewModel.stateResponse.observe(this) { response ->
            val section = response.success?.data?.sections.orEmpty().filterNotNull()
                .firstOrNull { it.eventSectionMetaName == context }
            val fragment = MainActivity.sectionScreen(context)
            // When either the section or its screen is missing, only the loader is hidden and the
            // container stays as it was.
            if (section == null || fragment == null) return@observe hideLoader()
            section.eventSubsections.orEmpty().forEach {
                eventSubSectionMetaNameList.add(it.eventSubectionMetaName.orEmpty())
                subSectionList.add(it.sortBy.orEmpty())
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        // On an error the loader is hidden and nothing is shown.
        stateViewModel.errorResponse.observe(this) { hideLoader() }
        stateViewModel.getState(BooleanUtils.isNetworkAvailable(this))
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }
}
