/*
 * Both calls pass true to BaseViewModel.call, so they are always attempted. Hover details land in
 * hoverResponse and tag matches in tagSearchResponse, and any failure sets the shared
 * errorResponse.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.tagging.TagItem
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.BaseViewModel

/** Mentions: the details of a mentioned entity, and the entities whose name matches a typed tag. */
class GroupChatViewModel : BaseViewModel() {

    val hoverResponse = MutableLiveData<CommonResponse<TagItem>>()

    val tagSearchResponse = MutableLiveData<CommonResponse<List<TagItem>>>()

    fun getHoverDetails(request: Request<*>, mentionData: MentionTextView.MentionData) =
        call(true, { ApiService.get().getHoverDetails(request) }, hoverResponse)

    /**
     * Each answer overwrites tagSearchResponse as it arrives, so with several searches in flight
     * the last answer to arrive is what stays.
     */
    fun searchTags(request: Request<*>) = call(true, { ApiService.get().searchTags(request) }, tagSearchResponse)
}
