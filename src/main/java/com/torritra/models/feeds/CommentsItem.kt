package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks

data class CommentsItem(
    val id: String? = null,
    val user: FeedUser? = null,
    val comment: String? = null,
    val mBlocks: List<MetaBlocks>? = null,
    val localCreatedAt: Long? = null
)
