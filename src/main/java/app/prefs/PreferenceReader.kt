package app.prefs

import app.utils.PreferenceStore
import config.EventConfig

object PreferenceReader {

    /** The stored string under [prefix] followed by the event's id ("TimeZoneName_23"). */
    @JvmStatic
    fun readString(prefix: StringBuilder, store: PreferenceStore, defaultValue: String): String =
        store.getString(prefix.append(EventConfig.eventId).toString(), defaultValue) ?: defaultValue
}
