package actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref

/**
 * Case 2: picks a date in a calendar; the date ("yyyy-MM-dd") goes into [request], which the chip
 * listeners read, and onto the clicked button.
 */
class CalendarClickListener(
    private val action: Int,
    private val activity: ControlsCheckActivity,
    private val request: Ref.ObjectRef<Any?>,
    private val colorState: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        DatePickerDialog(activity).apply {
            setOnDateSetListener { _, year, month, day ->
                request.element = "%04d-%02d-%02d".format(year, month + 1, day)
                (view as TextView).text = request.element as String
            }
        }.show()
    }
}
