package app.ui.controls

import app.ui.dialog.AlertDialogFragment
import com.torritra.ui.activity.ControlsCheckActivity

/** Closes the showcase's alert preview on either of its buttons. */
class DialogResultListener(private val fragment: AlertDialogFragment, private val activity: ControlsCheckActivity) {

    fun onResult(accepted: Boolean) {
        if (!activity.isFinishing) fragment.dismissAllowingStateLoss()
    }
}
