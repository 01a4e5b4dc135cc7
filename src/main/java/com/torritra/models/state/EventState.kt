package com.torritra.models.state

/** The event's state: its name, theme colours (name to "#RRGGBB"), its sections and its welcome video. */
data class EventState(
    val eventId: String? = null,
    val eventName: String? = null,
    val theme: Map<String, String>? = null,
    val sections: List<EventSection?>? = null,
    val welcomeVideo: String? = null
)

data class EventSection(
    val eventSectionMetaName: String? = null,
    val name: String? = null,
    val eventSubsections: List<EventSubsection>? = null
)

data class EventSubsection(
    val eventSubectionMetaName: String? = null,
    val name: String? = null,
    val sortBy: String? = null,
    val speakerCategory: List<SpeakerCategory?>? = null
)

data class SpeakerCategory(val speakerCategoryId: String? = null, val speakerCategoryName: String? = null)
