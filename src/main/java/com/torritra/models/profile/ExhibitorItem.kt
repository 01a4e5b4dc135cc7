package com.torritra.models.profile

/** A bookmarked booth. */
data class ExhibitorItem(
    val exhibitorId: String? = null,
    val category: String? = null,
    val name: String? = null,
    val profileImg: String? = null
)
