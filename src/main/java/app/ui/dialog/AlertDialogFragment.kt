package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.controls.DialogResultListener

/**
 * An alert with the heading, message and button texts given in its arguments (HEADING, MESSAGE,
 * BTN_POSITIVE_TEXT, BTN_NEGATIVE_TEXT); its buttons report to [listener].
 */
class AlertDialogFragment : DialogFragment() {

    @JvmField
    var listener: DialogResultListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("HEADING"))
            .setMessage(args.getString("MESSAGE"))
            .setPositiveButton(args.getString("BTN_POSITIVE_TEXT")) { _, _ -> listener?.onResult(true) }
            .setNegativeButton(args.getString("BTN_NEGATIVE_TEXT")) { _, _ -> listener?.onResult(false) }
            .create()
    }
}
