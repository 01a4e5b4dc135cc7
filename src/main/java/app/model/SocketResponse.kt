/*
 * Holds one socket message parsed by Gson, with each field mapped from the JSON key named in its
 * SerializedName annotation.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, 0L and null, but every field stays nullable, so readers must handle
 * null.
 */
data class SocketResponse(
    @field:SerializedName("timeStamp")
    val timeStamp: Long? = 0L,

    @field:SerializedName("eventId")
    val eventId: String? = "",

    @field:SerializedName("organiserId")
    val organiserId: String? = "",

    @field:SerializedName("data")
    val data: SocketData? = null,

    @field:SerializedName("context")
    val context: String? = "",

    @field:SerializedName("contextId")
    val contextId: String? = "",

    @field:SerializedName("to")
    val to: String? = "",

    @field:SerializedName("type")
    val type: String? = ""
)
