package com.torritra.models.session

/** A session of the agenda. */
class AgendaItemItem
