package com.torritra.models.dorteRex

/** A booth's file; isHidden is YES while it is in the user's briefcase. */
data class ProductFilesModel(
    val real_filename: String? = null,
    val format: String? = null,
    val filename: String? = null,
    val typeName: String? = null,
    val url: String? = null,
    var isHidden: String? = null
)
