/*
 * Each instance runs one showcase case, picked by the action number given at construction, on
 * views it reads from the activity's binding, so onClick needs setContentBinding to have run
 * first. The sections and chips use the shared helpers toggleSection, flipRemovable and flip.
 */
package app.ui.controls

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.torritra.ui.activity.ControlsCheckActivity

/** The showcase's dialog preview, section headers and chips, one case each. */
class DialogPreviewClickListener(private val activity: ControlsCheckActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = activity.mBinding
        // An action above 7 or below 0 falls to the last branch and flips removableChipOne.
        when (action) {
            0 -> AlertDialog.Builder(activity).setTitle("Dialog Heading").setMessage("Dialog Message")
                .setPositiveButton("Ok", null).setNegativeButton("Cancel", null).show()
            1 -> toggleSection(b.layoutTwelve, b.bodyTextNine)
            2 -> toggleSection(b.layoutThirteen, b.bodyTextTwo)
            3 -> toggleSection(b.compatRowOne, b.bodyTextFive)
            4 -> toggleSection(b.relativeLayoutTwo, b.bodyTextFourteen)
            // Clears the error that themeButton5 shows.
            5 -> activity.inputs().forEach { it.error = null }
            6 -> flipRemovable(b.removableThumbnailChipThree)
            7 -> flip(b.thumbnailChipOne)
            else -> flipRemovable(b.removableChipOne)
        }
    }
}
