package com.torritra.models.meeting

import com.torritra.models.chat.Attendees

/** A meeting the user asked for (requestedBy) or was asked to (target), with its status and room. */
data class ListSchedule(
    val id: String? = null,
    val message: String? = null,
    val meetingId: String? = null,
    val jwtToken: String? = null,
    val jitsistatsId: String? = null,
    val tags: ArrayList<String>? = null,
    val meetingStartTimeMilli: Long? = null,
    val meetingEndTimeMilli: Long? = null,
    val target: String? = null,
    val requestedBy: String? = null,
    val targetUser: TargetUser? = null,
    val requestedUser: Attendees? = null,
    val isOnsite: Boolean? = null,
    val meetingLocation: String? = null,
    val meetingStatus: String? = null,
    val location: Location? = null
) {
    data class Location(val loc: String? = null)
}

/** The other person of a meeting: one of the event's people. */
typealias TargetUser = Attendees
