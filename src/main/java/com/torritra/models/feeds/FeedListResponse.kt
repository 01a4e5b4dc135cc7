/*
 * Two paged replies, a page of posts or a page of comments, each with its total page count.
 */
package com.torritra.models.feeds

data class FeedListResponse(val feeds: List<FeedsItem>? = null, val totalPages: Int? = null)

data class CommentsResponse(val comments: List<CommentsItem>? = null, val totalPages: Int? = null)
