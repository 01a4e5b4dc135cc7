package com.torritra.models.roomresponse

import java.io.Serializable

/** A live room of the event, with the channel its audio and video run on. */
data class RoomsItem(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val roomChannelId: String? = null
) : Serializable
