package app.ui.controls

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.ControlsCheckActivity

/** Keeps the text area's "n/100" counter at the length of its text. */
class SuffixWatcherListener(private val activity: ControlsCheckActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.mBinding.textAreaField.setSuffix("${s?.length ?: 0}/100", 10f)
    }
}
