package com.torritra.models.quiz

/** A quiz in the event's list of quizzes. */
data class GeneralQuizListItem(
    val id: String? = null,
    val title: String? = null
)
