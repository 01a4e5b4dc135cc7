package com.torritra.session.model.response

/** A speaker of a session. */
data class Speaker(val _id: String? = null, val name: String? = null, val profileImg: String? = null)
