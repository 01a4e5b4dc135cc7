package com.torritra.models.dorteRex

import com.torritra.models.feeds.FeedUser

/** A question of a Q&A list, with its answer and upvotes. */
data class ListItem(
    val id: String? = null,
    val userId: String? = null,
    val user: FeedUser? = null,
    val comment: String? = null,
    val answer: String? = null,
    val likes: Int? = null,
    val isLiked: String? = null
)
