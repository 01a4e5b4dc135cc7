/*
 * On click, builds a padded TextView from the current value of the shared request Ref and the
 * colour in colorState, then shows it alone in a BottomSheetDialog. Both Refs are read at click
 * time, so the sheet shows whatever other listeners wrote there last.
 */
package sheets

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref

/** Case 1: a bottom sheet showing the picked date (or that there is none) on the chosen colour. */
class SheetClickListener(
    private val action: Int,
    private val activity: ControlsCheckActivity,
    private val request: Ref.ObjectRef<Any?>,
    private val colorState: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val padding = activity.resources.getDimensionPixelSize(com.torritra.dcxsummit23.R.dimen._16sdp)
        val text = TextView(activity).apply {
            text = request.element?.toString() ?: "No date picked"
            setPadding(padding, padding, padding, padding)
            // A value of 0 means no colour was chosen, and the default background stays.
            if (colorState.element != 0) setBackgroundColor(colorState.element)
        }
        BottomSheetDialog(activity).apply { setContentView(text) }.show()
    }
}
