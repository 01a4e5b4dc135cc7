/*
 * Validates the free-text answer in the suffix field on every change: blank text flags the
 * question and puts the error on the field, other text clears it, and either way the text is
 * stored as the other answer.
 */
package survey.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.databinding.SuffixFieldsBinding
import com.torritra.dcxsummit23.R
import com.torritra.models.survey.SurveyQuestionsListItem

class OtherAnswerWatcher(
    val owner: SurveyQuestionFragment,
    val binding: SuffixFieldsBinding,
    val question: SurveyQuestionsListItem
) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text?.length == 0) {
            owner.errorText.text = owner.mContext.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            // The owner's error text gets the message but stays hidden; the field layout shows it
            // instead.
            owner.errorText.visibility = View.GONE
            binding.suffixLayout.error = owner.mContext.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            question.error = true
        } else {
            owner.errorText.visibility = View.GONE
            binding.suffixLayout.error = ""
            question.error = false
        }
        owner.saveRequest?.answerOther = text.toString()
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
