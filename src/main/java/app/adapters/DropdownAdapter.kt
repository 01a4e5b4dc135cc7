/*
 * Binds a RecyclerView list of selectable rows from one of two sources: dropdownItems when it is
 * non-null, otherwise countries, otherwise nothing. Each bound row shows its text and is tinted
 * with the accent colour when its model is flagged selected, recording that row in
 * selectedPosition. Each row also gets a click listener that receives the adapter, the holder and
 * a mutable colour holder, and that listener decides what a tap does.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DropdownItemBinding
import app.handlers.AcceptClickListener
import app.listeners.DropdownItemClickListener
import app.selection.SelectionListener
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country
import kotlin.jvm.internal.Ref

class DropdownAdapter(private val context: Context, val listener: SelectionListener, val dropdownItems : ArrayList<DropdownModel>?=null, val countries : ArrayList<Country>?=null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter position of the last bound row whose model was selected. It stays -1 until
     * such a row is bound and is written only during binding, so rows that have not been bound yet
     * are not reflected in it.
     */
    var selectedPosition : Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DropdownViewHolder(DropdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // dropdownItems wins when both lists are given: with 3 dropdown items and 200 countries
        // the count is 3, which matches the branch order in onBindViewHolder.
        if(dropdownItems!=null){
            return dropdownItems.size
        }else if(countries!=null){
            return countries.size
        }else{
            return 0
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DropdownViewHolder.
        val holder = viewHolder as DropdownViewHolder
        if(dropdownItems!=null){
            val dropdownModel = dropdownItems[position]
            // text colour shared with the click listener
            val textColor = Ref.IntRef()
            textColor.element = HDSThemeColorHelper.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            holder.binding?.itemText?.text = dropdownModel.dropdownItem
            holder.binding?.itemArea?.visibility = View.VISIBLE
            if (dropdownModel.isSelected) {
                selectedPosition = holder.adapterPosition
                textColor.element = HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR))
                holder.binding?.itemText?.setTextColor(textColor.element)
            }else{
                holder.binding?.itemText?.setTextColor(textColor.element)
            }
            holder.binding?.itemArea?.setOnClickListener(DropdownItemClickListener(this, holder,textColor,dropdownModel, 1))

        }else if(countries!=null){
            // text colour shared with the click listener
            val textColor = Ref.IntRef()
            textColor.element = HDSThemeColorHelper.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            // Country rows get a minimum width from the _280sdp dimension; dropdown rows never set
            // one.
            holder.binding?.itemText?.minWidth = context.resources.getDimension(R.dimen._280sdp).toInt()
            holder.binding?.itemText?.text = countries[position].dialCode+" "+countries[position].name
            holder.binding?.itemArea?.visibility = View.VISIBLE
            if (countries[position].isSelected) {
                selectedPosition = holder.adapterPosition
                textColor.element = HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR))
                holder.binding?.itemText?.setTextColor(textColor.element)
            }else{
                holder.binding?.itemText?.setTextColor(textColor.element)
            }
            holder.binding?.itemArea?.setOnClickListener(AcceptClickListener(4,this, holder,textColor))

            }
        }


    inner class DropdownViewHolder(binding : DropdownItemBinding) :  RecyclerView.ViewHolder(binding.root) {
        var binding : DropdownItemBinding? = binding
    }
}
