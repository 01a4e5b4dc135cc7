/*
 * Declares two RxJava Single reads for a feed post, each built from a Request. One gives the list
 * of users who liked it, the other the post itself with its reactions.
 */
package app.like

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikedByItem
import io.reactivex.Single

interface LikeDataSource {

    fun getFeedLikes(addDetail: Request<*>): Single<CommonResponse<ArrayList<LikedByItem>>>

    fun getFeedReactions(addDetail: Request<*>): Single<CommonResponse<FeedsItem>>
}
