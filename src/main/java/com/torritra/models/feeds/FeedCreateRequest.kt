package com.torritra.models.feeds

import com.torritra.models.FileAttachment

/**
 * A new post: its type and text, a poll's question, end and options (a JSON array of titles), an
 * intro's kind and template (or a picture of its own, templateImage), the ids of its tags and its files.
 */
class FeedCreateRequest(
    var feedType: String = "",
    var info: String = "",
    var pollQuestion: String? = null,
    var pollEndMilli: Long? = null,
    var option: String? = null,
    var introType: String? = null,
    var feedIntroductionTemplate: String? = null,
    var templateImage: FileAttachment? = null,
    var tags: ArrayList<String> = ArrayList(),
    var files: ArrayList<FileAttachment> = ArrayList()
)
