/*
 * Validates a URL answer on every text change and writes accepted text into the owner's save
 * request. Input falls into three cases: empty, matching the platform's web URL pattern after
 * lowercasing, or anything else. Each case sets the field layout's error and the question's error
 * flag, while the owner's error text is only given a message and kept hidden.
 */
package survey.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View

import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.models.survey.SurveyQuestionsListItem

class UrlTextWatcher(
    val owner: SurveyQuestionFragment,
    val question: SurveyQuestionsListItem,
    val layout: HDSLeftIconTextInputLayout
) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text is flagged only when isRequired is "YES" in any case; an optional empty field
        // clears the error and stores the blank answer, leaving saveSurvey as it was.
        if (text.toString().isEmpty()) {
            owner.errorText.text = owner.mContext.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            owner.errorText.visibility = View.GONE
            if (question.isRequired.equals("YES", ignoreCase = true)) {
                layout.error = owner.mContext.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                question.error = true
            } else {
                layout.error = ""
                owner.saveRequest?.answer = text.toString()
                question.error = false
            }
        } else if (Patterns.WEB_URL.matcher(text.toString().lowercase()).matches()) {
            owner.errorText.visibility = View.GONE
            layout.error = ""
            question.saveSurvey = true
            owner.saveRequest?.answer = text.toString()
            question.error = false
        } else {
            owner.errorText.text = owner.mContext.getString(R.string.SURVEY_FIELD_CHECK_VALIDITY_URL)
            owner.errorText.visibility = View.GONE
            layout.error = owner.mContext.getString(R.string.SURVEY_FIELD_CHECK_VALIDITY_URL)
            question.error = true
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
