package formatting

import android.content.Context
import android.text.format.DateUtils

object TimeFormatter {

    /** How long ago [millis] was: "5 minutes ago", "2 days ago". */
    @JvmStatic
    fun formatTimeAgo(millis: Long, context: Context): String =
        DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
