/*
 * Implements six data-source interfaces with one object, so the feed, like, comment, media, post
 * and poll sources can all be backed by the same FeedApiService. Each override reads service.api
 * on every call and returns that call's result unchanged.
 */
package app.api

import app.comment.CommentDataSource

import app.like.LikeDataSource

import app.media.MediaDataSource

import app.poll.PollDataSource

import app.post.PostDataSource

import app.service.FeedApiService

import com.torritra.models.common.Request

/* Serves every feed data source by passing each request straight on to the API service */
class FeedApiDelegate(val service: FeedApiService) :
        LikeDataSource,
        CommentDataSource,
        MediaDataSource,
        PostDataSource,
        PollDataSource,
        FeedDataSource {

    /**
     * Return types are inferred from service.api, so changing an API method's return type changes
     * the signature this override exposes to its interface.
     */
    override fun getFeeds(addDetail: Request<*>) =
            service.api.getFeeds(addDetail)

    override fun getFeedDetail(addDetail: Request<*>) =
            service.api.getFeedDetail(addDetail)

    override fun getFeedComments(addDetail: Request<*>) =
            service.api.getFeedComments(addDetail)

    override fun getFeedLikes(addDetail: Request<*>) =
            service.api.getFeedLikes(addDetail)

    override fun getFeedPosts(addDetail: Request<*>) =
            service.api.getFeedPosts(addDetail)

    override fun getFeedPolls(addDetail: Request<*>) =
            service.api.getFeedPolls(addDetail)

    override fun getFeedMedia(addDetail: Request<*>) =
            service.api.getFeedMedia(addDetail)

    override fun getFeedReactions(addDetail: Request<*>) =
            service.api.getFeedReactions(addDetail)
}
