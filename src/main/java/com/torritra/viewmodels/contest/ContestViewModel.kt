/*
 * Wraps each contest endpoint in BaseViewModel.call and passes true for the network flag, so every
 * request is attempted and only a failed call sets errorResponse. getQuiz and answerQuiz share
 * quizResponse, so its observer sees the fetched quiz and then the answered one, with nothing
 * telling which call produced it. getContests and getReportReasons build their own request with a
 * null payload; the other methods take the caller's request.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestEntriesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestsItem
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.BaseViewModel

/** The contests' calls: the event's contests, an entry's comments, a quiz, its answers and winners, and reports. */
class ContestViewModel : BaseViewModel() {

    val contestListResponse = MutableLiveData<CommonResponse<ArrayList<ContestsItem>>>()
    val quizResponse = MutableLiveData<CommonResponse<QuizResponse>>()
    val winnersResponse = MutableLiveData<CommonResponse<ArrayList<QuizContestItem>>>()
    val reportReasonsResponse = MutableLiveData<CommonResponse<ArrayList<Tags>>>()
    /**
     * Typed Any, so its observer gets no typed body from report.
     */
    val reportResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * Filled by fetchContests through getContestEntries, apart from contestListResponse, which
     * getContests fills.
     */
    val contestsLiveData = MutableLiveData<CommonResponse<ContestEntriesResponse>>()
    val contestFeedResponse = MutableLiveData<CommonResponse<ArrayList<ResponseContestItem>>>()

    /** One page of an entry's comments. */
    fun fetchContests(request: Request<*>) = call(true, { ApiService.get().getContestEntries(request) }, contestsLiveData)

    fun getContests() = call(true, { ApiService.get().getContests(Request(Payload(null))) }, contestListResponse)

    fun getQuiz(request: Request<ContestRequest>) = call(true, { ApiService.get().getQuiz(request) }, quizResponse)

    fun answerQuiz(request: Request<ContestRequest>) = call(true, { ApiService.get().answerQuiz(request) }, quizResponse)

    fun getWinners(request: Request<ContestRequest>) = call(true, { ApiService.get().getQuizWinners(request) }, winnersResponse)

    fun getReportReasons() = call(true, { ApiService.get().getReportReasons(Request(Payload(null))) }, reportReasonsResponse)

    fun report(request: Request<ContestRequest>) = call(true, { ApiService.get().reportContest(request) }, reportResponse)

    /**
     * Fills contestFeedResponse, a list of entries, separate from the contests in
     * contestListResponse.
     */
    fun getContestFeed(request: Request<ContestRequest>) = call(true, { ApiService.get().getContestFeed(request) }, contestFeedResponse)
}
