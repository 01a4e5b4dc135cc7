package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.BaseViewModel

/** The event's navigation settings, which the feed hands to the screens it opens. */
class NavigationCallViewModel : BaseViewModel() {

    val navigateCallResponse = MutableLiveData<CommonResponse<NavigateCallResponse>>()

    fun fetchNavigateCall() = call(true, { ApiService.get().getNavigateCall(Request(Payload(null))) }, navigateCallResponse)
}
