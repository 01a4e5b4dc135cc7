package com.torritra.models.lounge

import java.io.Serializable

/** A person seated at a lounge table. */
data class ChannelUsersItem(
    val userId: String? = null,
    val name: String? = null,
    val seatNumber: Int? = null
) : Serializable
