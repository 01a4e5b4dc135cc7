package com.torritra.models.lounge

import java.io.Serializable

/** A lounge table with its seats and the people seated at it. */
data class LoungeTable(
    val id: String? = null,
    val tableName: String? = null,
    val sourceId: String? = null,
    val seats: Int? = null,
    val channelUsers: List<ChannelUsersItem>? = null
) : Serializable
