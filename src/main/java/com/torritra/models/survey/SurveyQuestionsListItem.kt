package com.torritra.models.survey

import java.io.Serializable

/**
 * A survey question (type DROPDOWN, URL or RATING) with the user's stored answer; saveSurvey and
 * error are the screen's own marks: the answer changed, or the field holds a fault.
 */
data class SurveyQuestionsListItem(
    val id: String? = null,
    val question: String? = null,
    val type: String? = null,
    val isRequired: String? = null,
    val ratingMax: Int? = null,
    val ratingType: String? = null,
    val options: ArrayList<Option>? = null,
    val answerDetails: AnswerDetails? = null
) : Serializable {
    var saveSurvey = false
    var error = false
}

data class AnswerDetails(val answer: Any? = null, val answerOther: String? = null) : Serializable

/** A dropdown option; id -1 is the "other" option, answered in words. */
data class Option(val id: Int? = null, val value: String? = null) : Serializable

/** The user's answer to one question, as sent to the server. */
data class SurveySaveRequest(val surveyId: String? = null, val questionId: String? = null) {
    var answer: Any? = null
    var answerOther: String? = null
}
