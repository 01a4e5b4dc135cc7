package com.torritra.viewmodels.room

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.RoomUsers
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.BaseViewModel

/** The event's live rooms, who is in one, and a moderator's requests on the people in it. */
class RoomViewModel : BaseViewModel() {

    val rooms = MutableLiveData<CommonResponse<ArrayList<RoomsItem>>>()
    val roomUsers = MutableLiveData<CommonResponse<RoomUsers>>()

    fun getRooms(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getRooms(Request(Payload(Any()))) }, rooms)

    fun getRoomUsers(roomId: String?, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getRoomUsers(Request(Payload(mapOf("roomId" to roomId)))) }, roomUsers)

    /** Sends [request] as the room request [type] (ROOM_BAN_USER, ROOM_OFF_AV_BY_MODERATOR); the room's people come back. */
    fun sendRequest(request: Request<*>, type: String, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().sendRoomRequest(type, request) }, roomUsers)
}
