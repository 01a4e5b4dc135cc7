package com.torritra.models.session

import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.feeds.CommentsItem

/** A session as the signed-in user sees it: whether they host it, its highlighted poll and main-stage question. */
data class SessionDetail(
    val id: String? = null,
    val title: String? = null,
    val isHost: Boolean = false,
    val highlightedPoll: PollListItem? = null,
    val mainStageQnA: CommentsItem? = null
)

/** One page of a session's questions. */
data class QuestionsResponse(val questions: ArrayList<CommentsItem>? = null, val totalPages: Int? = null)
