package com.torritra.models.contest

/** The data of the contests' calls: which contest and entry, which page, and what the user answers or reports. */
data class ContestRequest(
    val contestId: String? = null,
    val feedId: String? = null,
    val limit: Int? = null,
    val page: Int? = null
) {
    var optionId: String? = null
    var reason: String? = null
    var info: String? = null
    var like: String? = null
}
