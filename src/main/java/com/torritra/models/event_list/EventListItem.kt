package com.torritra.models.event_list

/** One of the user's events as the server lists it. */
data class EventListItem(
    val id: Int? = null,
    val name: String? = null,
    val address: String? = null,
    val logoImage: String? = null,
    val bannerImage: String? = null,
    val organiserId: String? = null,
    val startTimeMilli: Long? = null,
    val endTimeMilli: Long? = null
)
