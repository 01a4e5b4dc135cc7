package com.torritra.models.image

/** A URL that takes one upload, and the name the upload is kept under. */
data class SignedUrlResponse(val url: String? = null, val fileName: String? = null)
