package app.utils

import androidx.core.widget.NestedScrollView

object ViewUtils {

    /** Calls [callback] with (scrollX, scrollY, oldScrollX, oldScrollY) on each scroll. */
    @JvmStatic
    fun setScrollChangeCallback(scrollView: NestedScrollView, callback: (Int, Int, Int, Int) -> Unit) {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, x, y, oldX, oldY ->
            callback(x, y, oldX, oldY)
        })
    }
}
