package com.torritra.models.chat

import java.util.Date

/** A chat message: 1 text (or a GIF by its provider's media id), 2 image, 3 video, else a document. */
data class ConversationItem(
    val id: String? = null,
    val localMessageType: Int? = null,
    val selfSender: Boolean? = null,
    val mediaId: String? = null,
    val mediaProvider: String? = null,
    val info: String? = null,
    val createdAt: Date? = null,
    val sender: Attendees? = null
)

/** One page of a conversation's messages, newest first. */
data class ConversationResponse(val messages: ArrayList<ConversationItem>? = null, val totalPages: Int = 0)
