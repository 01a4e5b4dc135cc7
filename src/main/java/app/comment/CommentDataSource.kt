/*
 * Fetches a feed's comments for a request as a single RxJava result of the wrapped response.
 */
package app.comment

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsResponse
import io.reactivex.Single

interface CommentDataSource {

    fun getFeedComments(addDetail: Request<*>): Single<CommonResponse<CommentsResponse>>
}
