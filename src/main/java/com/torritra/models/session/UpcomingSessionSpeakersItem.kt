package com.torritra.models.session

/** A speaker of an upcoming session. */
data class UpcomingSessionSpeakersItem(val name: String? = null, val profileImgUpcoming: String? = null)
