package com.torritra.models.dorteRex

import java.io.Serializable

/** A booth of the event's exhibitor list: its size in the grid (viewType 1 large, 2 medium, 3 small), banner and visitors. */
data class ExhibitorsItem(
    val exhibitorId: String? = null,
    val name: String? = null,
    val category: String? = null,
    val profileImg: String? = null,
    val smallBannerImage: String? = null,
    val viewType: Int? = null,
    val boothSize: String? = null,
    val isLive: Boolean = false,
    val users: List<UsersItem>? = null,
    val totalUsers: Int? = null,
    var position: Int = 0
) : Serializable
