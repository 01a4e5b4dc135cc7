/*
 * Declares the feed's post calls, each answering once through an Rx Single: a page of posts, or
 * one post's detail.
 */
package app.post

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedListResponse
import com.torritra.models.feeds.FeedsItem
import io.reactivex.Single

interface PostDataSource {

    fun getFeedPosts(addDetail: Request<*>): Single<CommonResponse<FeedListResponse>>

    fun getFeedDetail(addDetail: Request<*>): Single<CommonResponse<FeedsItem>>
}
