/*
 * Reacts to a picked option: it shows or hides the suffix field, marks the question for saving
 * only when the pick differs from the stored answer, writes that answer to the owner's save
 * request, and shows the option's value.
 */
package survey.ui

import android.view.View

import app.databinding.SuffixFieldsBinding
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import listeners.OptionSelectCallback

class OptionSelectListener(
    val owner: SurveyQuestionFragment,
    val binding: SuffixFieldsBinding,
    val question: SurveyQuestionsListItem
) : OptionSelectCallback {
    override fun onOptionSelected(option: Any?) {
        val opt = option as? Option ?: return
        // Id -1 opens the suffix field and compares and stores the option's value rather than its
        // id.
        if (opt.id == -1) {
            binding.suffixLayout.visibility = View.VISIBLE
            if (question.answerDetails != null && question.answerDetails?.answer != null
                && question.answerDetails?.answer!! == opt.value) {
                question.saveSurvey = false
            } else {
                question.saveSurvey = true
                owner.saveRequest?.answer = opt.value
            }
        } else {
            owner.answered = true
            binding.suffixLayout.visibility = View.GONE
            owner.errorText.visibility = View.GONE
            binding.suffixLayout.error = ""
            question.error = false
            // A missing stored answer counts as different from any non-null id, so such a pick is
            // saved.
            if (question.answerDetails?.answer != opt.id) {
                question.saveSurvey = true
                owner.saveRequest?.answer = opt.id?.toDouble()
            } else {
                question.saveSurvey = false
            }
        }
        binding.primaryField.setText(opt.value)
    }
}
