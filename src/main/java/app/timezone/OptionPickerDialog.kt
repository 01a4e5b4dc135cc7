/*
 * Builds a single-choice AlertDialog from the "options" list, the "TITLE" and the currently chosen
 * "option_name" in the arguments. A tap reports the chosen Option to optionListener and closes the
 * dialog.
 */
package app.timezone

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.torritra.models.survey.Option
import listeners.OptionSelectCallback

/**
 * A list of a question's options ("options") under "TITLE", with the current "option_name"
 * checked; the option picked goes to the listener set with [setOptionListener].
 */
class OptionPickerDialog : DialogFragment() {

    private var optionListener: OptionSelectCallback? = null

    fun setOptionListener(listener: OptionSelectCallback) {
        optionListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing options become an empty list, which gives a dialog with no choices.
        val options = (requireArguments().getSerializable("options") as List<Option>?).orEmpty()
        // Matches on the option's value. When nothing matches, indexOfFirst gives -1 and no item
        // is checked.
        val current = options.indexOfFirst { it.value == requireArguments().getString("option_name") }
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("TITLE"))
            .setSingleChoiceItems(options.map { it.value }.toTypedArray(), current) { dialog, which ->
                optionListener?.onOptionSelected(options[which])
                // The dialog closes after every choice, whether or not a listener is set.
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        const val TAG = "OptionPickerDialog"
    }
}
