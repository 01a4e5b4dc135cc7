/*
 * Loads a survey's questions through SurveyViewModel and adds one SurveyQuestionFragment per
 * question to questionList. Each Save click sends one save call per qualifying fragment. Both
 * observers are registered before the questions request at the end of onCreate. The toast after
 * each save answer shows a running count, which the next Save click resets to zero.
 */
package com.torritra.ui.activity.survey

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.viewmodels.survey.SurveyViewModel
import survey.ui.SurveyQuestionFragment

/** A survey ("surveyId"): its questions one under another; Save sends each changed answer that holds no fault. */
class SurveyQuestionActivity : AppCompatActivity() {

    private val surveyViewModel: SurveyViewModel by viewModels()
    /**
     * With three fragments sent and all three answered with data, the toasts read 1, 2 and 3.
     */
    private var saved = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_question)
        val surveyId = intent.getStringExtra("surveyId")
        surveyViewModel.questionsResponse.observe(this) { response ->
            val transaction = supportFragmentManager.beginTransaction()
            // An answer without success or data adds no fragment and commits an empty transaction.
            response.success?.data.orEmpty().forEach { question ->
                transaction.add(R.id.questionList, SurveyQuestionFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("question", question)
                        putString("surveyId", surveyId)
                    }
                })
            }
            transaction.commit()
        }
        findViewById<android.view.View>(R.id.saveButton).setOnClickListener {
            saved = 0
            // Only fragments attached to this activity's manager are seen. Each one that passes
            // the filter sends its own request, wrapping its saveRequest.
            supportFragmentManager.fragments.filterIsInstance<SurveyQuestionFragment>()
                .filter { it.question.saveSurvey && !it.question.error }
                .forEach { surveyViewModel.saveAnswer(Request(Payload(it.saveRequest))) }
        }
        surveyViewModel.saveResponse.observe(this) { response ->
            if (response.success?.data != null) {
                saved++
                Toast.makeText(this, getString(R.string.SURVEY_SAVED, saved), Toast.LENGTH_SHORT).show()
            }
        }
        surveyViewModel.getQuestions(Request(Payload(SurveySaveRequest(surveyId))))
    }
}
