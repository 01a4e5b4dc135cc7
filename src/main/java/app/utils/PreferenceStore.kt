/*
 * Wraps one private shared-preferences file named FILE_NAME, opened through the application
 * context. Each put writes with apply, so later gets see the value at once while the disk write
 * runs in the background.
 */
package app.utils

import android.content.Context
import android.content.SharedPreferences

/** The app's stored settings and session values, in one shared-preferences file. */
class PreferenceStore private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Unlike the other methods, putInt and getInt take the value before the key.
     */
    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    fun getInt(defaultValue: Int, key: String): Int = prefs.getInt(key, defaultValue)

    companion object PrefsFactory {
        const val FILE_NAME = "torritra_preferences"

        // A new wrapper is built on each call, so the result is never null despite its type; get
        // and create only forward here.
        @JvmStatic
        fun getInstance(context: Context): PreferenceStore? =
            PreferenceStore(context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

        @JvmStatic
        operator fun get(context: Context): PreferenceStore? = getInstance(context)

        @JvmStatic
        fun create(context: Context): PreferenceStore? = getInstance(context)
    }
}
