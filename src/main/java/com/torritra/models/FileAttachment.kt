package com.torritra.models

/**
 * A file: its name and format, and where the server keeps it (url); data carries the content
 * (Base64) of a file being posted, and isBookmark tells if it is in the user's briefcase.
 */
class FileAttachment(
    var realFileName: String? = null,
    var format: String? = null,
    var url: String? = null,
    var data: String? = null,
    var isBookmark: Boolean? = null
)
