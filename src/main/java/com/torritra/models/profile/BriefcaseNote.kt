package com.torritra.models.profile

import com.torritra.models.chat.Attendees
import java.util.Date

/** A note the user kept in the briefcase on a session (AGENDA), a speaker or an attendee. */
data class BriefcaseNote(
    val id: String? = null,
    val noteType: String? = null,
    val notes: String? = null,
    val agenda: Agenda? = null,
    val speaker: Speaker? = null,
    val target: Attendees? = null
) {
    data class Agenda(val id: String? = null, val name: String? = null, val agenda_date: Date? = null)

    data class Speaker(
        val speakerId: String? = null, val name: String? = null, val profileImg: String? = null, val short_description: String? = null
    )
}
