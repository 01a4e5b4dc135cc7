package app.handler

import app.repository.FeedRepository
import com.torritra.viewmodels.feed.FeedViewModel

/**
 * Hands the state of a sent comment to the view model: once stored, showFirstCommentMsgLiveData
 * tells whether it is the post's first comment.
 */
class CommentResultHandler(private val model: FeedViewModel) : (FeedRepository.State) -> Unit {
    override fun invoke(state: FeedRepository.State) {
        when (state) {
            is FeedRepository.State.Success ->
                model.showFirstCommentMsgLiveData.value = model.commentsResponse.value?.success?.data?.comments.isNullOrEmpty()
            is FeedRepository.State.Error -> model.errorResponse.value = true
            FeedRepository.State.Loading -> {}
        }
    }
}
