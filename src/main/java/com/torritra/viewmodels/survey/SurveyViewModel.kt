/*
 * Both calls take a request already built by the caller, with any payload type, and always pass
 * true as the network flag. Questions and saved answers go to separate targets.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.viewmodels.BaseViewModel

/** A survey's calls: its questions, and an answer saved. */
class SurveyViewModel : BaseViewModel() {

    val questionsResponse = MutableLiveData<CommonResponse<ArrayList<SurveyQuestionsListItem>>>()
    val saveResponse = MutableLiveData<CommonResponse<SurveyQuestionsListItem>>()

    fun getQuestions(request: Request<*>) = call(true, { ApiService.get().getSurveyQuestions(request) }, questionsResponse)

    /**
     * The reply is a single SurveyQuestionsListItem, unlike getQuestions' list.
     */
    fun saveAnswer(request: Request<*>) = call(true, { ApiService.get().saveSurveyAnswer(request) }, saveResponse)
}
