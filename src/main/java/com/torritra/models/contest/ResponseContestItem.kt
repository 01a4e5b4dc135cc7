package com.torritra.models.contest

import com.torritra.models.feeds.FeedImage
import com.torritra.models.feeds.FeedUser
import java.io.Serializable

/** An entry of a contest (a video, a photo or a discussion), or a comment on one, as the signed-in user sees it. */
data class ResponseContestItem(
    val id: String? = null,
    val contestId: String? = null,
    val feedType: String? = null,
    val info: String? = null,
    val video: String? = null,
    val image: FeedImage? = null,
    val user: FeedUser? = null,
    val localCreatedAt: Long? = null,
    val likes: Int? = null,
    val commentCount: Int? = null,
    val isLiked: String? = null
) : Serializable {
    /** The entry's row in the contest feed, set when the row is drawn. */
    var position: Int = 0
}

/** One page of an entry's comments. */
data class ContestEntriesResponse(val comments: ArrayList<ResponseContestItem>? = null, val totalPages: Int? = null)
