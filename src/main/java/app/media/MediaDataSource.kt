package app.media

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedListResponse
import io.reactivex.Single

/**
 * Declares one RxJava Single read of a feed's media, answered as a FeedListResponse.
 */
interface MediaDataSource {

    fun getFeedMedia(addDetail: Request<*>): Single<CommonResponse<FeedListResponse>>
}
