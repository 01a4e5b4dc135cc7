package com.torritra.models.session

/** A file of a session. */
data class MultipleFileItemDetail(val realFilename: String? = null, val format: String? = null, val url: String? = null)
