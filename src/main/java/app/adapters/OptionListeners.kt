package app.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

/** An edited option's text, kept as the title of option [optionIndex] of poll [pollIndex] when the field loses focus. */
class OptionFocusListener(
    private val input: EditText, private val adapter: PollAdapter, private val pollIndex: Int, private val optionIndex: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            adapter.pollItems[pollIndex].option?.getOrNull(optionIndex)?.title = input.text.toString()
        }
    }
}

/** The counter of the characters left of an option's 30. */
class OptionTextWatcher(private val input: EditText, private val counter: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        counter.text = (30 - input.length()).toString()
    }
}
