package extensions

import android.content.Context
import android.view.View
import utils.ChatDateUtils

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** These epoch millis by [pattern] in the user's zone. */
fun Long.timeInZone(pattern: String, context: Context): String = ChatDateUtils.formatTime(this, context, pattern, false)
