package com.torritra.models.session

/** A speaker of a session. */
data class SpeakersItem(val name: String? = null, val profileImg: String? = null, val profileImgMySch: String? = null)
