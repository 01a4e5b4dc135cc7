package com.torritra.models.block.user

/** A person the user has blocked. */
data class BlockedUsers(
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organization: String? = null,
    val profileURL: String? = null
)
