/*
 * getFeeds turns a request into one RxJava Single of the wrapped feed list.
 */
package app.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedListResponse
import io.reactivex.Single

interface FeedDataSource {

    fun getFeeds(addDetail: Request<*>): Single<CommonResponse<FeedListResponse>>
}
