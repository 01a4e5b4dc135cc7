/*
 * Lists events and selects one, each through BaseViewModel.call. getEvents and getOngoingEvents
 * hit the same getEvents endpoint and differ only in the LiveData they fill, so which events come
 * back rests on the request map the caller builds.
 */
package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.viewmodels.BaseViewModel

class EventListViewModel : BaseViewModel() {

    val eventsResponse = MutableLiveData<CommonResponse<ArrayList<EventListItem>>>()

    val ongoingResponse = MutableLiveData<CommonResponse<ArrayList<EventListItem>>>()

    val selectResponse = MutableLiveData<CommonResponse<Any>>()

    fun getEvents(request: Request<Map<String, String>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getEvents(request) }, eventsResponse)

    fun getOngoingEvents(request: Request<Map<String, String>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getEvents(request) }, ongoingResponse)

    /**
     * selectResponse is typed Any, so its observer learns only that the call returned.
     */
    fun selectEvent(request: Request<Map<String, String>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().selectEvent(request) }, selectResponse)
}
