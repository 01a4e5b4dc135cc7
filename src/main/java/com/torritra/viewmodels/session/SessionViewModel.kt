/*
 * Session, poll, question, file and agenda calls. Every method builds a Request(Payload(map))
 * through the private request helper and passes it to BaseViewModel.call together with a target
 * LiveData. All methods pass true as the network flag except searchSessions, which takes the
 * caller's flag. updatePoll and updateQuestion share one target, so their observer cannot tell the
 * two replies apart from the LiveData alone. sessionAction turns a click action into the path
 * segment it sends.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.chat.Attendees
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.session.QuestionsResponse
import com.torritra.models.session.SessionDetail
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import com.torritra.viewmodels.BaseViewModel

/**
 * A session's calls: the session, its polls and what a user or host does to them, its questions likewise,
 * its files; the agenda's sessions and what a user does to one (My Schedule, registration, join).
 */
class SessionViewModel : BaseViewModel() {

    val detailResponse = MutableLiveData<CommonResponse<SessionDetail>>()
    val pollsResponse = MutableLiveData<CommonResponse<ArrayList<PollListItem>>>()
    val questionsResponse = MutableLiveData<CommonResponse<QuestionsResponse>>()
    /**
     * Target of both updatePoll and updateQuestion; the typed Any payload suits either reply.
     */
    val updateResponse = MutableLiveData<CommonResponse<Any>>()
    val upvotersResponse = MutableLiveData<CommonResponse<ArrayList<Attendees>>>()
    val agendaResponse = MutableLiveData<CommonResponse<ArrayList<AgendaX>>>()
    val filesResponse = MutableLiveData<CommonResponse<ArrayList<MultipleFileItemDetail>>>()
    val sessionActionResponse = MutableLiveData<CommonResponse<AgendaX>>()

    /**
     * Wraps a map as the payload. For example, mapOf("sessionId" to "5") is sent as
     * Payload({"sessionId": "5"}).
     */
    private fun request(data: Map<String, Any?>) = Request(Payload(data))

    /**
     * A null sessionId still goes into the map, as a null value.
     */
    fun getDetail(sessionId: String?) = call(true, { ApiService.get().getSessionDetail(request(mapOf("sessionId" to sessionId))) }, detailResponse)

    fun getPolls(data: Map<String, Any?>) = call(true, { ApiService.get().getSessionPolls(request(data)) }, pollsResponse)

    fun updatePoll(data: Map<String, Any?>) = call(true, { ApiService.get().updateSessionPoll(request(data)) }, updateResponse)

    fun getQuestions(data: Map<String, Any?>) = call(true, { ApiService.get().getSessionQuestions(request(data)) }, questionsResponse)

    fun updateQuestion(data: Map<String, Any?>) = call(true, { ApiService.get().updateSessionQuestion(request(data)) }, updateResponse)

    fun getUpvoters(data: Map<String, Any?>) = call(true, { ApiService.get().getQuestionUpvoters(request(data)) }, upvotersResponse)

    /**
     * An empty map, so the payload is an empty object.
     */
    fun getAgenda() = call(true, { ApiService.get().getAgenda(request(emptyMap())) }, agendaResponse)

    fun getFiles(sessionId: String?) = call(true, { ApiService.get().getSessionFiles(request(mapOf("sessionId" to sessionId))) }, filesResponse)

    /** What a session row asks for the session: My Schedule add or remove, register, unregister or join. */
    fun sessionAction(action: SessionInteractionClickAction, sessionId: Int) {
        // A when used as an expression over the enum must be exhaustive. Adding a
        // SessionInteractionClickAction constant therefore fails to compile until it gets a path
        // here.
        val path = when (action) {
            SessionInteractionClickAction.ADD_TO_MYSCHEDULE -> "myschedule/add"
            SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE -> "myschedule/remove"
            SessionInteractionClickAction.REGISTER -> "register"
            SessionInteractionClickAction.UNREGISTER -> "unregister"
            SessionInteractionClickAction.JOIN -> "join"
        }
        // The Int id is sent as a string, for example 17 becomes "17", matching the String ids
        // used by getDetail and getFiles.
        call(true, { ApiService.get().sessionAction(path, request(mapOf("sessionId" to sessionId.toString()))) }, sessionActionResponse)
    }

    /**
     * Separate from agendaResponse because search replies hold Agenda items, not AgendaX.
     */
    val searchResponse = MutableLiveData<CommonResponse<ArrayList<Agenda>>>()

    /** The sessions that match [text], in slots of one start time. */
    fun searchSessions(text: String, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().searchSessions(request(mapOf("text" to text))) }, searchResponse)
}
