package com.torritra.models.contest

import com.torritra.models.feeds.FeedUser
import java.io.Serializable

/** A quiz question with its options, or, in the winners list, a user with their count of correct answers. */
data class QuizContestItem(
    val id: String? = null,
    val pollQuestion: String? = null,
    val options: List<OptionsItem?>? = null,
    val user: FeedUser? = null,
    val correctResponse: String? = null
) : Serializable

/** An option of a quiz question: "YES" in isChecked when the user picked it, in isCorrectAnswer once the result is shown. */
data class OptionsItem(
    val id: String? = null,
    val title: String? = null,
    val isChecked: String? = null,
    val isCorrectAnswer: String? = null
) : Serializable {
    var isSelected = false
}
