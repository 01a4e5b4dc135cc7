package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks

/** The data of the feed's calls: which post, and what is done to it. */
data class FeedRequest(
    var feedId: String? = null,
    val current_Page: Int? = null,
    val limit: Int? = null
) {
    var like: String? = null
    var feedComment: String? = null
    var optionId: String? = null
    var commentId: String? = null
    var feedTypes: List<String>? = null
    val metaBlocks: MutableList<MetaBlocks> = ArrayList()
}
