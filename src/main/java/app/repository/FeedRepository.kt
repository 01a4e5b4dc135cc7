package app.repository

import com.torritra.di.ApiService
import com.torritra.models.feeds.CommentsItem

/** The feed's data layer: the event API's calls, and the states a call's answer goes through. */
class FeedRepository(val api: ApiService = ApiService.get()) {

    sealed class State {
        object Loading : State()
        data class Success(val comment: CommentsItem?) : State()
        data class Error(val message: String?) : State()
    }
}
