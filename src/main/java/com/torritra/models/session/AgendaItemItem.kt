package com.torritra.models.session

import com.torritra.session.model.response.AgendaX

/** A session of the agenda. */
class AgendaItemItem(val agendaInfo: AgendaX? = null)
