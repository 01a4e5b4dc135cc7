package com.torritra.models.dorteRex

import java.io.Serializable

/** A visitor of a booth, shown in its avatar strip. */
data class UsersItem(val userId: String? = null, val firstName: String? = null, val lastName: String? = null, val profileImg: String? = null) : Serializable
