/*
 * Each instance runs one showcase case, picked by its action number, on views from the activity's
 * binding; any action above 7 flips removableChipOne.
 */
package app.ui.controls

import android.view.View
import com.torritra.ui.activity.ControlsCheckActivity

/** The showcase's section headers, toggle button, enabling of the inputs and chips, one case each. */
class ToggleClickListener(private val activity: ControlsCheckActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = activity.mBinding
        when (action) {
            0 -> toggleSection(b.layoutNine, b.bodyTextTen)
            1 -> toggleSection(b.layoutSix, b.bodyTextTwentyTwo)
            2 -> toggleSection(b.linearLayoutSix, b.bodyTextSeventeen)
            3 -> toggleSection(b.linearLayoutThree, b.bodyTextTwenty)
            4 -> {
                flip(b.toggleButton)
                // The label is read after the flip, so a button that was unselected becomes
                // selected and reads "On".
                b.toggleButton.text = if (b.toggleButton.isSelected) "On" else "Off"
            }
            // Enables the inputs that themeButton3 disables.
            5 -> {
                activity.inputs().forEach { it.isEnabled = true }
                b.LeftIconTextInputLayoutSmall.refreshState()
            }
            // Case 6 changes the chip's close icon as well as its state, while case 7 flips only
            // the selected state.
            6 -> flipRemovable(b.removableThumbnailChipOne)
            7 -> flip(b.defaultChipThree)
            else -> flipRemovable(b.removableChipOne)
        }
    }
}
