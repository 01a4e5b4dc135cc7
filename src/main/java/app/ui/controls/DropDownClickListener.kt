package app.ui.controls

import android.widget.PopupMenu
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField
import com.torritra.ui.activity.ControlsCheckActivity

/** Opens the prefix field's dropdown; the prefix picked in it is shown in the field. */
class DropDownClickListener(private val activity: ControlsCheckActivity) : HDSPrefixTextField.OnPrefixClickListener {

    override fun onPrefixClick() {
        val field = activity.mBinding.prefixTextField
        val menu = PopupMenu(activity, field)
        activity.resources.getStringArray(R.array.hds_prefix_options).forEach { menu.menu.add(it) }
        menu.setOnMenuItemClickListener {
            field.updatePrefix(it.title.toString())
            true
        }
        menu.show()
    }
}
