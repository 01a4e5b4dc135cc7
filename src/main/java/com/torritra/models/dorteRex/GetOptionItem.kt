package com.torritra.models.dorteRex

/** An option of a poll with its votes. */
data class GetOptionItem(val id: String? = null, var title: String? = null, val count: Int? = null)
