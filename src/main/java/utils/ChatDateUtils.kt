package utils

import android.content.Context
import com.torritra.dcxsummit23.R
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
}
