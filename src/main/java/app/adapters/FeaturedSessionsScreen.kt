package app.adapters

/** The featured-sessions strip; SpeakerListAdapter draws its speakers by this screen's name. */
class FeaturedSessionsScreen
