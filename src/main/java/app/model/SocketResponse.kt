package app.model

import dd.b_2

/**
 * Every property has a default, so an instance can be built from any subset of these fields.
 */
data class SocketResponse(
    @field:b_2("timeStamp")
    val timeStamp: Long? = 0L,

    @field:b_2("eventId")
    val eventId: String? = "",

    @field:b_2("organiserId")
    val organiserId: String? = "",

    @field:b_2("data")
    val data: SocketData? = null,

    @field:b_2("context")
    val context: String? = "",

    @field:b_2("contextId")
    val contextId: String? = "",

    @field:b_2("to")
    val to: String? = "",

    @field:b_2("type")
    val type: String? = ""
)
