/*
 * Each call runs an Rx Single to completion inside a coroutine of the caller's scope instead of
 * subscribing to it, so the call's life follows that scope rather than compositeDisposable. Reads
 * of the list, a post and its comments go through feedApi, which is built on the same
 * feedRepository whose api serves the actions on a post. Each outcome lands in its own LiveData,
 * while any failure sets BaseViewModel's shared errorResponse, so an observer of that flag cannot
 * tell which call failed. Unlike BaseViewModel.call, these methods take no network flag.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import app.api.FeedApiDelegate
import app.repository.FeedRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.CommentsResponse
import com.torritra.models.feeds.FeedListResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.viewmodels.BaseViewModel
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The feed's calls: the list, a post, its comments, and what a user does to a post. */
class FeedViewModel : BaseViewModel() {

    val feedRepository = FeedRepository()

    private val feedApi = FeedApiDelegate(feedRepository)

    val feedListResponse = MutableLiveData<CommonResponse<FeedListResponse>>()
    val feedDetailsResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    /** The post asked for again after a change on its screen, apart from [feedDetailsResponse]. */
    val reloadedFeedResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val commentsResponse = MutableLiveData<CommonResponse<CommentsResponse>>()
    val likeResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val voteResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val interestedResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val deleteResponse = MutableLiveData<CommonResponse<Any>>()
    val reportResponse = MutableLiveData<CommonResponse<Any>>()
    val deleteCommentResponse = MutableLiveData<CommonResponse<CommentsItem>>()
    val showFirstCommentMsgLiveData = MutableLiveData<Boolean>()

    fun getFeeds(scope: CoroutineScope, request: Request<*>) = launch(scope, { feedApi.getFeeds(request) }, feedListResponse)

    fun getFeedDetails(scope: CoroutineScope, request: Request<*>) =
        launch(scope, { feedApi.getFeedDetail(request) }, feedDetailsResponse)

    /**
     * Same endpoint as getFeedDetails but a separate LiveData, so observers of feedDetailsResponse
     * see no reload.
     */
    fun reloadFeedDetails(scope: CoroutineScope, request: Request<*>) =
        launch(scope, { feedApi.getFeedDetail(request) }, reloadedFeedResponse)

    fun getComments(scope: CoroutineScope, request: Request<*>) =
        launch(scope, { feedApi.getFeedComments(request) }, commentsResponse)

    /**
     * Actions on a post call feedRepository.api directly rather than going through feedApi.
     */
    fun likeFeed(scope: CoroutineScope, request: Request<*>) = launch(scope, { feedRepository.api.likeFeed(request) }, likeResponse)

    fun voteFeed(scope: CoroutineScope, request: Request<*>) = launch(scope, { feedRepository.api.voteFeed(request) }, voteResponse)

    fun interestedFeed(scope: CoroutineScope, request: Request<*>) =
        launch(scope, { feedRepository.api.interestedFeed(request) }, interestedResponse)

    fun deleteFeed(scope: CoroutineScope, request: Request<*>) = launch(scope, { feedRepository.api.deleteFeed(request) }, deleteResponse)

    fun reportFeed(scope: CoroutineScope, request: Request<*>) = launch(scope, { feedRepository.api.reportFeed(request) }, reportResponse)

    fun deleteComment(scope: CoroutineScope, request: Request<*>) =
        launch(scope, { feedRepository.api.deleteComment(request) }, deleteCommentResponse)

    /**
     * Runs the call on an I/O thread in [scope]; its answer, or the error, reaches the main thread
     * unless the call was cancelled meanwhile.
     */
    private fun <T> launch(scope: CoroutineScope, single: () -> Single<T>, target: MutableLiveData<T>) =
        scope.launch {
            // blockingGet waits on the IO thread for the Single's value or throws its error.
            // runCatching keeps either outcome, including a CancellationException raised when
            // scope is cancelled meanwhile.
            val result = runCatching { withContext(Dispatchers.IO) { single().blockingGet() } }
            // isActive is false after cancellation, so neither a late value nor the caught
            // cancellation writes anything. setValue runs on scope's dispatcher, which must be the
            // main thread.
            if (isActive) result.onSuccess { target.value = it }.onFailure { errorResponse.value = true }
        }
}
