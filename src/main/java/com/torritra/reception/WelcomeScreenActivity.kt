/*
 * Shows a one-time welcome card for the logged-in user and records, per event and per user, that
 * it has been seen. The companion builds the preference key and reads the flag, so callers can
 * check isShown before opening this screen. onCreate colors the status bar, picks matching icon
 * contrast, then fills the greeting, event name and avatar from stored profile values. The flag is
 * written by markWelcomeScreenShown both on the button tap and in onDestroy, so it is set however
 * the screen is left.
 */
package com.torritra.reception

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import android.content.Context
import app.ui.controls.BaseActivity
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.utils.GlideHelper
import config.EventConfig
import databinding.ActivityWelcomeScreenBinding

class WelcomeScreenActivity : BaseActivity<ActivityWelcomeScreenBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The key joins the event id, the logged-in user's id and a fixed suffix, so one device
         * keeps a separate flag for each user in each event.
         */
        fun shownKey(context: Context): String {
            val loggedInMongoId =
                PreferenceStore.get(context)?.getString("LoggedInUSerMongoId", "").toString()
            return "${EventConfig.eventId}_${loggedInMongoId}_IS_WELCOME_SCREEN_SHOWN"
        }

        /**
         * Comparing with true turns a missing store (null) into false, so the screen then counts
         * as not shown.
         */
        fun isShown(context: Context): Boolean =
            PreferenceStore.get(context)?.getBoolean(shownKey(context), false) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val colorName = getString(R.string.MAIN_BACKGROUND_COLOR)

        // A window feature has to be requested before content is added, which is why this comes
        // before setContentBinding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val w = window

        w.statusBarColor = HDSThemeColorHelper.resolveColor(
            baseContext, colorName
        )
        // Luminance runs from 0 for black to 1 for white, and anything below 0.5 counts as dark:
        // black gives 0.0 and light icons, white gives 1.0 and dark icons.
        val lum = ColorUtils.calculateLuminance(w.statusBarColor)
        val darkBackground = lum < 0.5
        val decor = w.decorView
        var systemUi = decor.systemUiVisibility
        // The light-status-bar flag exists only from API 23, so older versions write back the
        // flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUi = if (darkBackground) {
                // dark background: light icons on status bar
                systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                // light background: dark icons on status bar
                systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        decor.systemUiVisibility = systemUi

        setContentBinding(R.layout.layout_welcome_screen_activity)

        binding.btnNext.setOnClickListener {
            markWelcomeScreenShown()
            finish()
        }

        val prefs = PreferenceStore.get(this)
        val firstName =
            prefs?.getString("LoggedInUserFirstName", "").orEmpty()
        val lastName =
            prefs?.getString("LoggedInUserLastName", "").orEmpty()
        val imageUrl =
            prefs?.getString("LoggedInUserProfileThumb", "").orEmpty()
        val eventName =
            PreferenceStore.get(this)?.getString("EVENT_NAME", "")
        val name = "$firstName $lastName"
        val initials = StringUtils.getInitials(firstName)

        binding.tvHello.text = "${resources.getString(R.string.HELLO)} $name"
        binding.textOther.text = eventName.toString()

        GlideHelper.loadAvatar(
            binding.imgAvatar,
            binding.imgAvatar.context,
            imageUrl,
            initials
        )

    }

    override fun onDestroy() {
        markWelcomeScreenShown()
        super.onDestroy()
    }

    fun markWelcomeScreenShown() {
        PreferenceStore.get(this)?.putBoolean(shownKey(this), true)
    }
}
