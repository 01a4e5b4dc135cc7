package com.torritra.session.model.response

/** A span of time, from and to epoch millis. */
data class TimeRange(val startTime: Long, val endTime: Long)
