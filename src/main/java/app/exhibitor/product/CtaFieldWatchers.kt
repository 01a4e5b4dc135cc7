package app.exhibitor.product

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import app.utils.StringUtils
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField

/** Keeps a field's suffix at its text's length, or at its [limit] while it is empty. */
open class SuffixCounter(private val field: () -> HDSSuffixTextField, private val limit: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        field().setSuffix(StringUtils.formatCount(if (s.isNullOrEmpty()) limit else s.length).replace(",", ""))
    }
}

class TitleTextWatcher(host: CustomCtaFragment) : SuffixCounter({ host.binding.edtTitle }, 150)

class DescriptionTextWatcher(host: CustomCtaFragment) : SuffixCounter({ host.binding.edtDescription }, 1000)

class ButtonLabelTextWatcher(host: CustomCtaFragment) : SuffixCounter({ host.binding.edtButtonLabel }, 20)

/** While the description has focus, its parent does not take its touches, so it scrolls its own text. */
class DescriptionTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(event.action and MotionEvent.ACTION_MASK != MotionEvent.ACTION_UP)
        }
        return false
    }
}
