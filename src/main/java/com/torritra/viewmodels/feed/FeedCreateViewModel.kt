/*
 * Posts a new feed item and fetches the tag and template lists, each through BaseViewModel.call
 * with the caller's network flag. getTags and getTemplates build their own Payload(Any()) request,
 * so they take no input. createResponse is typed Any, so its observer learns only whether the post
 * went through.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedCreateRequest
import com.torritra.models.feeds.Tags
import com.torritra.models.feeds.TemplateVo
import com.torritra.viewmodels.BaseViewModel

class FeedCreateViewModel : BaseViewModel() {

    val createResponse = MutableLiveData<CommonResponse<Any>>()

    val tagsResponse = MutableLiveData<CommonResponse<ArrayList<Tags>>>()

    val templatesResponse = MutableLiveData<CommonResponse<ArrayList<TemplateVo>>>()

    fun createFeed(request: Request<FeedCreateRequest>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().createFeed(request) }, createResponse)

    fun getTags(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getFeedTags(Request(Payload(Any()))) }, tagsResponse)

    fun getTemplates(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getFeedTemplates(Request(Payload(Any()))) }, templatesResponse)
}
