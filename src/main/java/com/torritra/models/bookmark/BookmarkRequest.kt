package com.torritra.models.bookmark

/** A bookmark of one item of a type, such as SPEAKER. */
data class BookmarkRequest(val id: String?, val type: String)
