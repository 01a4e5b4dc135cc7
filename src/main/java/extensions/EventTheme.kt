package extensions

import android.app.Activity
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Paints [activity] in the colours of event [eventId], as stored with its state: the window's
 * background, and the status bar too when [withStatusBar].
 */
fun initEventTheme(activity: Activity, withStatusBar: Boolean, eventId: Int) {
    HDSThemeColorHelper.refreshThemeColors(activity)
    activity.window.decorView.setBackgroundColor(
        HDSThemeColorHelper.getColor(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
    )
    if (withStatusBar) activity.window.statusBarColor = HDSThemeColorHelper.getStatusBarColor(activity)
}
