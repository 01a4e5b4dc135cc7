package app.ui.controls

import android.app.DatePickerDialog
import android.view.View

/** Case 0: the showcase's date picker preview, opened on today's date. */
class DatePickerClickListener(private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        DatePickerDialog(view.context).show()
    }
}
