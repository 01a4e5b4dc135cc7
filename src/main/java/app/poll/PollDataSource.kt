/*
 * Declares how feed polls are fetched: one request yields one Rx Single of a feed list.
 */
package app.poll

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedListResponse
import io.reactivex.Single

interface PollDataSource {

    fun getFeedPolls(addDetail: Request<*>): Single<CommonResponse<FeedListResponse>>
}
