package com.torritra.models.people

import com.torritra.models.session.SpeakersItem

/** A session on a person's agenda. Times are epoch millis as text. */
data class AgendasItem(
    val id: String? = null,
    val name: String? = null,
    val startTimeMilli: String? = null,
    val endTimeMilli: String? = null,
    val location: String? = null,
    val speakers: List<SpeakersItem>? = null,
)
