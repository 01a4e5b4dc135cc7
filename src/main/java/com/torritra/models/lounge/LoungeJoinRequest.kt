package com.torritra.models.lounge

/** A request for a seat at a lounge table. */
class LoungeJoinRequest {
    var loungeTableId: String? = null
    var sourceId: String? = null
    var seatNumber: Int = 0
}
