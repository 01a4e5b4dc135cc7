package actions

import android.view.View
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref

/** Case 4: forgets the picked date and the chosen colour, and unselects the clicked chip. */
class CancelClickListener(
    private val action: Int,
    private val activity: ControlsCheckActivity,
    private val request: Ref.ObjectRef<Any?>,
    private val colorState: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        request.element = null
        colorState.element = 0
        view.isSelected = false
    }
}
