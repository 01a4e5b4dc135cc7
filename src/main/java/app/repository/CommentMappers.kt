package app.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentsItem
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** The server's answer to a new comment as a state: the stored comment, or its error. */
object CommentResponseMapper : (CommonResponse<CommentsItem>) -> FeedRepository.State {
    override fun invoke(response: CommonResponse<CommentsItem>): FeedRepository.State =
        response.success?.let { FeedRepository.State.Success(it.data) }
            ?: FeedRepository.State.Error(response.error?.message)
}

/** A failed call as an error state. */
object CommentErrorMapper : (Throwable) -> FeedRepository.State {
    override fun invoke(error: Throwable): FeedRepository.State = FeedRepository.State.Error(error.message)
}

/** An Rx error function that hands the error to [mapper]. */
class ErrorFunction<R : Any>(private val mapper: (Throwable) -> R, private val kind: Int) : Function<Throwable, R> {
    override fun apply(error: Throwable): R = mapper(error)
}

/** An Rx consumer that hands each value to [handler]. */
class ResultConsumer<T : Any>(private val handler: (T) -> Unit, private val kind: Int) : Consumer<T> {
    override fun accept(value: T) = handler(value)
}
