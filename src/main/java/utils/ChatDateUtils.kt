package utils

import android.content.Context
import app.utils.PreferenceStore
import com.torritra.dcxsummit23.R
import config.EventConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object ChatDateUtils {

    /** The time left in [millis] in its two largest units: "2d 5h left", "3h 20m left", "7m left". */
    @JvmStatic
    fun getRemainingTime(millis: Long, context: Context): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val time = when {
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> "${hours}h ${minutes}m"
            else -> "${minutes}m"
        }
        return context.getString(R.string.TIME_LEFT, time)
    }

    /** The zone the user picked for the event (its id), else the device's. */
    @JvmStatic
    fun getTimeZone(context: Context): String =
        PreferenceStore.getInstance(context)?.getString("TimeZoneName_" + EventConfig.eventId, "")
            ?.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id

    private fun format(millis: Long, pattern: String, zone: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(zone) }.format(Date(millis))

    /**
     * A time in the user's zone by [patternOrZone], or given a zone id, "hh:mm a" in that zone;
     * [lowerCase] writes am/pm in lower case.
     */
    @JvmStatic
    fun formatTime(millis: Long, context: Context, patternOrZone: String, lowerCase: Boolean): String {
        val isZone = patternOrZone.contains('/') || patternOrZone == "UTC"
        val text = if (isZone) format(millis, "hh:mm a", patternOrZone)
        else format(millis, patternOrZone, getTimeZone(context))
        return if (lowerCase) text.replace("AM", "am").replace("PM", "pm") else text
    }

    /** A time in the user's zone on a [hourFormat] (12 or 24) hour clock: "9:30 am", "21:30". */
    @JvmStatic
    fun formatTime(millis: Long, context: Context, hourFormat: Int): String =
        formatTime(millis, context, if (hourFormat == 12) "h:mm a" else "HH:mm", true)

    @JvmStatic
    fun formatTimestamp(millis: Long, context: Context, pattern: String, lowerCase: Boolean): String =
        formatTime(millis, context, pattern, lowerCase)

    @JvmStatic
    fun formatDate(millis: Long, context: Context, pattern: String, lowerCase: Boolean): String =
        formatTime(millis, context, pattern, lowerCase)

    /** [date] by [pattern] in the user's zone; no date gives "". */
    @JvmStatic
    fun formatDate(context: Context, pattern: String, date: Date?): String =
        date?.let { format(it.time, pattern, getTimeZone(context)) } ?: ""

    /** A day as "dd MMM". */
    @JvmStatic
    fun formatDate(millis: Long, context: Context): String = format(millis, "dd MMM", getTimeZone(context))

    /** A day as "dd MMM", or "dd MMM yyyy" [withYear]. */
    @JvmStatic
    fun formatTime(context: Context, millis: Long, withYear: Boolean): String =
        format(millis, if (withYear) "dd MMM yyyy" else "dd MMM", getTimeZone(context))

    /** The pattern of a time of day: "HH:mm" when the user chose the 24-hour clock for the event, else "hh:mm a". */
    @JvmStatic
    fun getTimeFormat(context: Context): String =
        if (PreferenceStore.getInstance(context)?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false) == true) "HH:mm" else "hh:mm a"

    /** A day and time as "dd MMM, hh:mm a", the year added [withYear]. */
    @JvmStatic
    fun formatDateTime(context: Context, millis: Long, withYear: Boolean): String =
        format(millis, if (withYear) "dd MMM yyyy, hh:mm a" else "dd MMM, hh:mm a", getTimeZone(context))

    /** A time of [millis] by [pattern] in the user's zone. */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String, context: Context): String = formatTime(millis, context, pattern, false)

    /** [text] read by [pattern] in the user's zone; text that does not fit gives null. */
    @JvmStatic
    fun parseDate(context: Context, text: String, pattern: String): Date? =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(getTimeZone(context)) }
            .runCatching { parse(text) }.getOrNull()

    /** The whole minutes from now until [millis], negative once it has passed. */
    @JvmStatic
    fun minutesUntil(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis - System.currentTimeMillis())
}
