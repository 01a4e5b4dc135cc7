package com.torritra.enumeration

/** What an upload is for. */
enum class MediaUploadType { EXHIBITOR_PRODUCT }
