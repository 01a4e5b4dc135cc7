package com.torritra.session.model.response

/** One slot of the session search: its date, time and sessions. */
data class Agenda(
    val date: String? = null,
    val time: String? = null,
    val showSessionStartsIn: Boolean? = null,
    val agendaList: List<AgendaX>? = null,
)
