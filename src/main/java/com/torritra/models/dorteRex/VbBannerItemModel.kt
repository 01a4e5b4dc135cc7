package com.torritra.models.dorteRex

/** One banner of a booth's banner list. */
data class VbBannerItemModel(val imgFileName: String = "")
