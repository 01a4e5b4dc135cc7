package com.torritra.models.login

import com.google.gson.annotations.SerializedName

/** The signed-in user, stored as JSON under LoggedInUserData. */
data class LoginResponse(
    @SerializedName("_id") val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val profileThumb: String? = null,
    val userRole: String? = null,
    val eventId: String? = null,
    val eventName: String? = null
)
