package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.chat.Attendees
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.session.QuestionsResponse
import com.torritra.models.session.SessionDetail
import com.torritra.viewmodels.BaseViewModel

/** A session's calls: the session, its polls and what a user or host does to them, its questions likewise. */
class SessionViewModel : BaseViewModel() {

    val detailResponse = MutableLiveData<CommonResponse<SessionDetail>>()
    val pollsResponse = MutableLiveData<CommonResponse<ArrayList<PollListItem>>>()
    val questionsResponse = MutableLiveData<CommonResponse<QuestionsResponse>>()
    val updateResponse = MutableLiveData<CommonResponse<Any>>()
    val upvotersResponse = MutableLiveData<CommonResponse<ArrayList<Attendees>>>()

    private fun request(data: Map<String, Any?>) = Request(Payload(data))

    fun getDetail(sessionId: String?) = call(true, { ApiService.get().getSessionDetail(request(mapOf("sessionId" to sessionId))) }, detailResponse)

    fun getPolls(data: Map<String, Any?>) = call(true, { ApiService.get().getSessionPolls(request(data)) }, pollsResponse)

    fun updatePoll(data: Map<String, Any?>) = call(true, { ApiService.get().updateSessionPoll(request(data)) }, updateResponse)

    fun getQuestions(data: Map<String, Any?>) = call(true, { ApiService.get().getSessionQuestions(request(data)) }, questionsResponse)

    fun updateQuestion(data: Map<String, Any?>) = call(true, { ApiService.get().updateSessionQuestion(request(data)) }, updateResponse)

    fun getUpvoters(data: Map<String, Any?>) = call(true, { ApiService.get().getQuestionUpvoters(request(data)) }, upvotersResponse)
}
