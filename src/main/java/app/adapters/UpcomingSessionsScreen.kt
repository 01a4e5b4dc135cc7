package app.adapters

/** The upcoming-sessions strip; SpeakerListAdapter draws its speakers by this screen's name. */
class UpcomingSessionsScreen
