package com.torritra.models.session

/** A speaker of a session. */
data class SpeakersItemDetail(val speakerId: String? = null, val name: String? = null, val shortDesc: String? = null, val profileImg: String? = null)
