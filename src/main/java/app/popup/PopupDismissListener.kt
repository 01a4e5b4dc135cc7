package app.popup

import android.view.View
import android.widget.PopupWindow

/** When a popup closes, code 1 lets its [anchor] be tapped again. */
class PopupDismissListener(private val code: Int, private val anchor: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (code) {
            1 -> anchor.isEnabled = true
        }
    }
}
