package app.handlers

import android.view.View
import app.adapters.DropdownAdapter
import kotlin.jvm.internal.Ref

/** A country row's tap (code 4): the country becomes the one selected and the adapter's listener is told. */
class AcceptClickListener(
    private val code: Int, private val adapter: DropdownAdapter, private val holder: DropdownAdapter.DropdownViewHolder,
    private val textColor: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            4 -> {
                val country = adapter.countries?.getOrNull(holder.adapterPosition) ?: return
                adapter.countries.forEach { it.isSelected = it == country }
                adapter.notifyDataSetChanged()
                adapter.listener.onItemSelected(null, country)
            }
        }
    }
}
