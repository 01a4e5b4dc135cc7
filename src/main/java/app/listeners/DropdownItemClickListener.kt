package app.listeners

import android.view.View
import app.adapters.DropdownAdapter
import com.torritra.models.DropdownModel
import kotlin.jvm.internal.Ref

/** A dropdown row's tap (code 1): the row becomes the one selected and the adapter's listener is told. */
class DropdownItemClickListener(
    private val adapter: DropdownAdapter, private val holder: DropdownAdapter.DropdownViewHolder,
    private val textColor: Ref.IntRef, private val model: DropdownModel, private val code: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            1 -> {
                adapter.dropdownItems?.forEach { it.isSelected = it == model }
                adapter.notifyDataSetChanged()
                adapter.listener.onItemSelected(model, null)
            }
        }
    }
}
