package com.torritra.models.session

/** A sponsor booth of a session. */
data class ExhibitorsItem(val exhibitorId: String? = null, val name: String? = null, val profileImg: String? = null)
