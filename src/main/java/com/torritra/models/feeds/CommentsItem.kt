package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks

data class CommentsItem(
    val id: String? = null,
    val user: FeedUser? = null,
    val comment: String? = null,
    val mBlocks: List<MetaBlocks>? = null,
    val localCreatedAt: Long? = null,
    val answer: String? = null,
    val answeredBy: String? = null,
    val likes: Int? = null,
    val isLiked: String? = null
) {
    /** Whether the row shows it as the question on the main stage. */
    @Transient
    var highlighted = false

    fun setQnAHighlighted(value: Boolean) {
        highlighted = value
    }
}
