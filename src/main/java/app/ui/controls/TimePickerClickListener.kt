/*
 * Each instance runs one showcase case, picked by its action number, on views from the activity's
 * binding; any action above 6 flips removableChipThree.
 */
package app.ui.controls

import android.app.TimePickerDialog
import android.view.View
import com.torritra.ui.activity.ControlsCheckActivity

/** The showcase's time picker preview, section headers, helper texts and chips, one case each. */
class TimePickerClickListener(private val activity: ControlsCheckActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = activity.mBinding
        when (action) {
            // The picker opens at 10:30 on a 24-hour clock, with no listener for the time picked.
            0 -> TimePickerDialog(activity, null, 10, 30, true).show()
            1 -> toggleSection(b.accordion, b.bodyTextTwentyOne)
            2 -> toggleSection(b.contPallet, b.bodyTextEleven)
            3 -> toggleSection(b.layoutFourteen, b.bodyTextFifteen)
            // The same helper text is set on all four inputs from inputs().
            4 -> activity.inputs().forEach { it.helperText = "Helper text" }
            5 -> flipRemovable(b.removableChipTwo)
            6 -> flipRemovable(b.removableThumbnailChipTwo)
            else -> flipRemovable(b.removableChipThree)
        }
    }
}
