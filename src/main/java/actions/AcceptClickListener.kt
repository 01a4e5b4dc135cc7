package actions

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.chip.Chip
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref

/** Case 1: the clicked chip takes the chosen colour and the picked date, and is selected. */
class AcceptClickListener(
    private val action: Int,
    private val activity: ControlsCheckActivity,
    private val request: Ref.ObjectRef<Any?>,
    private val colorState: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val chip = view as Chip
        if (colorState.element != 0) chip.chipBackgroundColor = ColorStateList.valueOf(colorState.element)
        request.element?.let { chip.text = it.toString() }
        chip.isSelected = true
    }
}
