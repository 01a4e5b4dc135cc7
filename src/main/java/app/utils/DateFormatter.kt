package app.utils

import android.content.Context
import android.text.format.DateUtils

object DateFormatter {

    /** The date and time of [millis] in the user's zone: "Dec 16, 10:30 AM". */
    @JvmStatic
    fun format(millis: Long, context: Context): String = DateUtils.formatDateTime(
        context, millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH
    )
}
