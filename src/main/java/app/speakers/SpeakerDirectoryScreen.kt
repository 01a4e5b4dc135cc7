package app.speakers

/** The speaker directory; SpeakerListAdapter sizes its cards by this screen's name. */
class SpeakerDirectoryScreen
