package com.torritra.models.session

/** A booth of a session. */
data class ExhibitorsItemDetail(val exhibitorId: String? = null, val name: String? = null, val profileImg: String? = null)
