package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.BaseViewModel

/** What a user does to a contest entry: fetch it, like it, comment on it or delete their comment; each answers the entry as it now is. */
class ContestOptionsViewModel : BaseViewModel() {

    val entryLiveData = MutableLiveData<CommonResponse<ResponseContestItem>>()
    val likeLiveData = MutableLiveData<CommonResponse<ResponseContestItem>>()
    val commentLiveData = MutableLiveData<CommonResponse<ResponseContestItem>>()

    fun getEntry(request: Request<*>) = call(true, { ApiService.get().getContestEntry(request) }, entryLiveData)

    fun sendLike(request: Request<*>) = call(true, { ApiService.get().likeContestEntry(request) }, likeLiveData)

    fun sendComment(request: Request<*>) = call(true, { ApiService.get().addContestComment(request) }, commentLiveData)

    fun deleteComment(request: Request<*>) = call(true, { ApiService.get().deleteContestComment(request) }, commentLiveData)
}
