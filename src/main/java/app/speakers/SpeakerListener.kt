package app.speakers

import agenda.AgendaAdapter

/** Hears the agenda's session cards: a card opened, a button tapped. */
interface SpeakerListener : AgendaAdapter.AgendaCallback, AgendaAdapter.AgendaActionHandler
