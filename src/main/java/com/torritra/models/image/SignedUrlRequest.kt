package com.torritra.models.image

/** Asks for a URL that takes one upload of the given kind. */
class SignedUrlRequest {
    var extension: String? = null
    var contentType: String? = null
    var pathType: String? = null
    var uploadType: String? = null
}
