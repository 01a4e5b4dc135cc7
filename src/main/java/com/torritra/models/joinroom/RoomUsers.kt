package com.torritra.models.joinroom

/** Who is in a room: its participants, its spectators and its banned spectators, and whether the user moderates it. */
data class RoomUsers(
    val participants: ArrayList<LiveUserDataItem>? = null,
    val spectators: ArrayList<LiveUserDataItem>? = null,
    val bannedSpectators: ArrayList<LiveUserDataItem>? = null,
    val isModerator: Boolean = false
)
