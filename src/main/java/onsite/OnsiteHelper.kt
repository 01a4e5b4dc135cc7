package onsite

import android.content.Context
import app.utils.PreferenceStore

object OnsiteHelper {

    /** Whether the user attends the event on site (null when the settings can't be read). */
    @JvmStatic
    fun isOnsite(context: Context): Boolean? = PreferenceStore.getInstance(context)?.getBoolean("IS_ON_SITE", false)
}
