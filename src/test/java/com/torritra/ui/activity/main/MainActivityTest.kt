/*
 * Starts the launcher against the ServerRule server and checks in one pass what sign-in leaves
 * behind: the saved login preferences, the bottom bar and its More popup, the section metadata
 * lists, the accent colour and the hidden loader. It first waits until the container holds
 * SpeakersFragment, which opens as the first section.
 */
package com.torritra.ui.activity.main

import android.graphics.Color
import app.speakers.SpeakersFragment
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun signsInAndOpensTheFirstOfTheEventsSections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first section's fragment in the container shows that sign-in and the section load
        // have both finished.
        api.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is SpeakersFragment }

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("torritra_preferences", 0)
        assertTrue(prefs.getBoolean("IsLoggedIn", false))
        assertEquals("Jamie", prefs.getString("LoggedInUserFirstName", null))
        val menu = activity.binding.bottomBar.menu
        // Home has no screen in the app, so the bar leaves it out; past four, the rest are under More
        assertEquals(listOf("People", "Agenda", "Feed", "Contests", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Selecting MORE opens a popup with the sections past the bar instead of switching tabs.
        activity.binding.bottomBar.selectedItemId = MainActivity.MORE
        val more = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(listOf("Meetings", "Exhibitors"), (0 until more.size()).map { more.getItem(it).title.toString() })
        assertEquals(listOf("SPEAKERS", "SESSIONS"), activity.eventSubSectionMetaNameList)
        assertEquals(listOf("CATEGORY", "NAME"), activity.subSectionList)
        // The accent colour name from resources resolves through the theme helper to the event's
        // configured colour.
        assertEquals(Color.parseColor("#0B6E4F"), HDSThemeColorHelper.resolveColor(activity, activity.getString(R.string.ACCENT_COLOR)))
        api.waitFor { activity.binding.loader.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, activity.binding.loader.visibility)
    }
}
