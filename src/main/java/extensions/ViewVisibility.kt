package extensions

import android.view.View

/** [visible] and [gone] for callers that name the view as an argument. */
object ViewVisibility {

    @JvmStatic
    fun show(view: View) = view.visible()

    @JvmStatic
    fun hide(view: View) = view.gone()
}
