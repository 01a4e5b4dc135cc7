package app.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.utils.StringUtils

/**
 * The holder must be a PollAdapter.PollItemViewHolder. Any other holder makes the cast throw on
 * the first text change.
 */
class CharCountWatcher(private val holder: RecyclerView.ViewHolder?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val surveyItemsBinder = (holder as PollAdapter.PollItemViewHolder).binding
        var length = 0
        surveyItemsBinder?.apply {
            // The length comes from etPollQuestion, not from s. A null etPollQuestion leaves the length at 0.
            this.etPollQuestion?.apply { length = this.text.length }
        }
        // characters left of the 200 allowed
        val countLeft = 200 - length
        surveyItemsBinder?.apply {
            this.tvQuestionCharCount?.text = StringUtils.formatCount(countLeft)
        }

    }

    override fun afterTextChanged(s: Editable?) {}
}
