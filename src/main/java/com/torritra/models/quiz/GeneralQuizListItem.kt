package com.torritra.models.quiz

import com.torritra.models.contest.ContestsItem

/** A quiz in the event's list of quizzes: a contest of type QUIZ. */
typealias GeneralQuizListItem = ContestsItem
