package com.torritra.models.userinteraction

/** A moderator's request on a person in a room: ban (action YES), unban (NO), or turn off their audio and video. */
class UserInteractionRequest {
    var roomId: String? = null
    var roomChannelId: String? = null
    var targetId: String? = null
    var action: String? = null
}
