package com.torritra.models.onboarding

/** A time zone the user can pick: its id (name) and its label (description). */
class Timezone {
    var name: String? = null
    var description: String? = null
    var selected: Boolean = false
}
