/*
 * Each instance runs one showcase case, picked by its action number, on views from the activity's
 * binding; any action above 6 flips thumbnailChipTwo.
 */
package app.ui.controls

import android.view.View
import com.torritra.ui.activity.ControlsCheckActivity

/** The showcase's section headers, input texts and chips, one case each. */
class SelectionClickListener(private val activity: ControlsCheckActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = activity.mBinding
        when (action) {
            0 -> toggleSection(b.layoutInfo, b.bodyTextTwelve)
            1 -> toggleSection(b.compatRowTwo, b.bodyTextTwentyThree)
            2 -> toggleSection(b.radioGroup, b.bodyTextThree)
            // Cases 3 and 4 fill or empty all four inputs from inputs(); an input with no edit
            // text is passed over by the safe call.
            3 -> activity.inputs().forEach { it.editText?.setText("Sample text") }
            4 -> activity.inputs().forEach { it.editText?.text = null }
            5 -> flipRemovable(b.removableChipTwo)
            6 -> flipRemovable(b.removableThumbnailChipTwo)
            else -> flip(b.thumbnailChipTwo)
        }
    }
}
