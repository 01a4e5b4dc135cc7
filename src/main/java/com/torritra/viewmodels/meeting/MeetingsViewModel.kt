/*
 * Fetching the meetings and approving or cancelling one both deliver into meetingsResponse. An
 * observer of that single LiveData therefore sees the list either way, since an update's reply is
 * the user's current meetings.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.viewmodels.BaseViewModel

class MeetingsViewModel : BaseViewModel() {

    val meetingsResponse = MutableLiveData<CommonResponse<ArrayList<ListSchedule>>>()

    fun getMeetings(request: Request<Any>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getMeetings(request) }, meetingsResponse)

    /** APPROVE or CANCEL a meeting; the server answers the user's meetings as they are then. */
    fun updateMeeting(request: Request<Map<String, String?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().updateMeeting(request) }, meetingsResponse)
}
