/*
 * Covers WelcomeScreenActivity. One test seeds the stored name and event directly into shared
 * preferences and checks the greeting, the initials avatar and the status bar. The other lets the
 * launcher sign in and checks three things: the launcher starts the welcome screen, Next finishes
 * it and records a shown flag, and a second launch then starts nothing. prefs opens the
 * preferences file by name, the same store these activities read.
 */
package com.torritra.reception

import android.content.Context
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeScreenActivityTest {

    @get:Rule
    val api = ServerRule()

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("torritra_preferences", Context.MODE_PRIVATE)

    @Test
    fun greetsTheStoredUserOnTheThemeBackground() {
        prefs.edit().putString("LoggedInUserFirstName", "Ann").putString("LoggedInUserLastName", "Lee")
            .putString("EVENT_NAME", "Summit").apply()

        // The preferences are applied before the activity is built, because the assertions follow
        // setup with no wait.
        val activity = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()

        assertEquals("Hello Ann Lee", activity.binding.tvHello.text.toString())
        assertEquals("Summit", activity.binding.textOther.text.toString())
        // The avatar is an initials drawable; the first name Ann gives A.
        assertEquals("A", (activity.binding.imgAvatar.drawable as GlideHelper.InitialsDrawable).text)
        // A white background takes dark status-bar icons.
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    @Test
    fun launcherShowsTheWelcomeScreenUntilNextIsTapped() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent queued, so the next line can take it.
        api.waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(WelcomeScreenActivity::class.java.name, started.component!!.className)

        // The welcome screen is built from the exact intent the launcher started, extras included.
        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java, started).setup().get()
        welcome.binding.btnNext.performClick()

        assertTrue(welcome.isFinishing)
        // This stored flag is what keeps the second launch below from starting the welcome screen
        // again.
        assertTrue(prefs.getBoolean("23_u1001_IS_WELCOME_SCREEN_SHOWN", false))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
