package com.torritra.models.joinroom

/** A person in a live room, on its stage (a participant) or in its audience (a spectator). */
data class LiveUserDataItem(
    val userId: String? = null,
    val name: String? = null
)
