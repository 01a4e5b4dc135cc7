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
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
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

    val searchResponse = MutableLiveData<CommonResponse<ArrayList<Agenda>>>()
    val sessionResponse = MutableLiveData<CommonResponse<AgendaX>>()

    /** The sessions that match [text], in slots of one start time. */
    fun searchSessions(text: String, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().searchSessions(request(mapOf("text" to text))) }, searchResponse)

    /** Carries out a session row's [action]; the answer is the session as it now stands. */
    fun onSessionAction(action: SessionInteractionClickAction, sessionId: Int, isNetworkAvailable: Boolean) {
        val data = request(mapOf("sessionId" to sessionId))
        call(isNetworkAvailable, {
            when (action) {
                SessionInteractionClickAction.ADD_TO_MYSCHEDULE -> ApiService.get().addToMySchedule(data)
                SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE -> ApiService.get().removeFromMySchedule(data)
                SessionInteractionClickAction.REGISTER -> ApiService.get().registerSession(data)
                SessionInteractionClickAction.UNREGISTER -> ApiService.get().unregisterSession(data)
                else -> ApiService.get().joinSession(data)
            }
        }, sessionResponse)
    }
}
