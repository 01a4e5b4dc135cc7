/*
 * Fetches the event state with an empty-object payload and delivers it into stateResponse, passing
 * the caller's network flag through to BaseViewModel.call.
 */
package com.torritra.viewmodels.state

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.state.EventState
import com.torritra.viewmodels.BaseViewModel

class StateViewModel : BaseViewModel() {

    val stateResponse = MutableLiveData<CommonResponse<EventState>>()

    fun getState(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getState(Request(Payload(Any()))) }, stateResponse)
}
