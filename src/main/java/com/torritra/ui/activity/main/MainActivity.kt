/*
 * Makes sure a user is signed in, then loads the event's state and builds the bottom bar from its
 * sections. start reads the saved event id, refreshes the theme, shows the welcome screen if
 * needed, registers the observers and requests the state. Each state answer saves the theme
 * colors, rebuilds the sub-section lists and the bar, and opens the first section. Menu item ids
 * are section indices, so a tap maps back through sections[itemId].
 */
package com.torritra.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import agenda.AgendaScreen
import app.feed.FeedFragment
import app.meeting.MeetingFragment
import app.speakers.SpeakersFragment
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import app.utils.PreferenceStore
import com.google.gson.Gson
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.state.EventSection
import com.torritra.reception.WelcomeScreenActivity
import com.torritra.viewmodels.state.StateViewModel
import concierge.DigitalConceirge
import config.EventConfig
import databinding.ActivityMainBinding
import signin.SignInStandIn

/** The launcher: the event's sections in a bottom bar over the selected section's screen. */
class MainActivity : BaseActivity<ActivityMainBinding>("MainActivity") {

    /**
     * Kept in step with subSectionList: the same index holds one sub-section's meta name here and
     * its sortBy there. Both are rebuilt on each state answer.
     */
    var eventSubSectionMetaNameList: ArrayList<String> = arrayListOf()
    var subSectionList: ArrayList<String> = arrayListOf()

    private val stateViewModel by lazy { ViewModelProvider(this).get(StateViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_main)
        // A null store or a missing flag counts as signed out.
        if (PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
            start()
        } else {
            // start is the only way to the sections. It runs either right away or through the
            // callback handed to the sign-in here.
            SignInStandIn.signIn(this, ::start, ::hideLoader)
        }
    }

    /** With a user signed in: the welcome screen until it was seen, and the event's sections. */
    private fun start() {
        // This is "" when no event was saved, and also when the store is null.
        EventConfig.eventId = PreferenceStore.getInstance(this)?.getString("EVENT_ID", "").orEmpty()
        HDSThemeColorHelper.refreshThemeColors(this)
        if (!WelcomeScreenActivity.isShown(this)) {
            startActivity(Intent(this, WelcomeScreenActivity::class.java))
        }
        stateViewModel.stateResponse.observe(this) { response ->
            val state = response.success?.data ?: return@observe hideLoader()
            stateCallResponse = state
            // The theme is saved under EVENT_THEME_COLORS, and the refresh that follows runs after
            // that write.
            PreferenceStore.getInstance(this)?.putString("EVENT_THEME_COLORS", Gson().toJson(state.theme.orEmpty()))
            HDSThemeColorHelper.refreshThemeColors(this)
            // Null sections are dropped first, so menu ids index into this filtered list.
            val sections = getWebTabItems(state).orEmpty().filterNotNull()
            eventSubSectionMetaNameList.clear()
            subSectionList.clear()
            sections.flatMap { it.eventSubsections.orEmpty() }.forEach {
                eventSubSectionMetaNameList.add(it.eventSubectionMetaName.orEmpty())
                subSectionList.add(it.sortBy.orEmpty())
            }
            // Cleared so that a repeated state answer does not add the items twice.
            binding.bottomBar.menu.clear()
            // The bar holds five items at most: the sections whose screens the app has, or past five, the
            // first four and "More", which lists the rest.
            val screened = sections.withIndex().filter { sectionScreen(it.value.eventSectionMetaName) != null }
            val inBar = if (screened.size > 5) screened.take(4) else screened
            // An item's id and its order are both its section index, so taps map straight back and
            // the bar keeps the sections' order.
            inBar.forEach { (index, section) -> binding.bottomBar.menu.add(Menu.NONE, index, index, section.name) }
            if (screened.size > 5) binding.bottomBar.menu.add(Menu.NONE, MORE, MORE, R.string.MORE)
            binding.bottomBar.setOnNavigationItemSelectedListener { item ->
                if (item.itemId == MORE) {
                    // A new popup, anchored to the bar, is built on each tap of More.
                    PopupMenu(this, binding.bottomBar).apply {
                        screened.drop(4).forEach { (index, section) -> menu.add(Menu.NONE, index, index, section.name) }
                        setOnMenuItemClickListener { openSection(sections[it.itemId]); true }
                    }.show()
                } else {
                    openSection(sections[item.itemId])
                }
                // Returning true lets the bar mark the tapped item as selected, the More item
                // included.
                true
            }
            // The first section opens even when it has no screen; openSection then shows an empty
            // fragment.
            sections.firstOrNull()?.let { openSection(it) }
        }
        stateViewModel.errorResponse.observe(this) { hideLoader() }
        stateViewModel.getState(BooleanUtils.isNetworkAvailable(this))
    }

    /** Shows the section's screen; a section whose screen the app lacks shows an empty one. */
    private fun openSection(section: EventSection) {
        // Only the fallback hides the loader here.
        val fragment = sectionScreen(section.eventSectionMetaName) ?: Fragment().also { hideLoader() }
        // The replace is not put on the back stack, so back leaves the activity rather than
        // stepping through sections.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }

    fun setBottomBarVisible(visible: Boolean) {
        binding.bottomBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /** The bar's "More" item. */
        const val MORE = 100

        /** The screen of the section [metaName], or null for a section whose screen the app lacks. */
        fun sectionScreen(metaName: String?): Fragment? = when (metaName) {
            "PEOPLE" -> SpeakersFragment()
            "AGENDA" -> AgendaScreen()
            "FEED" -> FeedFragment()
            "CONTESTS" -> drarorex.ContestFragment()
            "MEETINGS" -> MeetingFragment()
            "EXHIBITORS" -> DigitalConceirge()
            else -> null
        }
    }
}
