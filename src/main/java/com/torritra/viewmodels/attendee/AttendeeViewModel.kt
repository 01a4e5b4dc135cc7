/*
 * Fetches an attendee's details and the attendee list from getFeedLikes, each through
 * BaseViewModel.call. With no network, no request is made and only errorResponse becomes true.
 */
package com.torritra.viewmodels.attendee

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.chat.Attendees
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.viewmodels.BaseViewModel

class AttendeeViewModel : BaseViewModel() {

    val attendeeDetailResponse = MutableLiveData<CommonResponse<Attendees>>()

    val likesResponse = MutableLiveData<CommonResponse<ArrayList<Attendees>>>()

    fun getAttendeeDetail(request: Request<Map<String, String?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getAttendeeDetail(request) }, attendeeDetailResponse)

    /**
     * The answer is a list of Attendees, and it replaces any earlier list in likesResponse.
     */
    fun getFeedLikes(request: Request<Map<String, String?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getFeedLikes(request) }, likesResponse)
}
