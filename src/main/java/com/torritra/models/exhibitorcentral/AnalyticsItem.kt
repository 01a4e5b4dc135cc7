package com.torritra.models.exhibitorcentral

/** A lead of the exhibitor's booth: who, how engaged, and whether they share their data. */
data class AnalyticsItem(
    val engTyp: Int? = null,
    val isConsentOpted: String? = null,
    val status: String? = null,
    val actionCount: Int? = null,
    val user: User? = null
) {
    data class User(
        val firstName: String? = null,
        val lastName: String? = null,
        val designation: String? = null,
        val organisationName: String? = null,
        val profilePictures: Pictures? = null
    )

    data class Pictures(val orignal: String? = null)
}
