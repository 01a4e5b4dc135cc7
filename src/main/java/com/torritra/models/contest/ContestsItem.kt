package com.torritra.models.contest

import java.io.Serializable

/** A contest of the event: a quiz or one that takes entries, with its status (ONGOING, ENDED). */
data class ContestsItem(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val status: String? = null,
    val isAttendeeCanComment: Int? = null
) : Serializable

/** A quiz as the signed-in user sees it: its questions, and 1 in contestType once its result is shown. */
data class QuizResponse(val contestType: Int? = null, val quiz: ArrayList<QuizContestItem>? = null)
