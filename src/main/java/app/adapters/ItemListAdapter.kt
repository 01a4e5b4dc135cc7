/*
 * Shows a list of strings with a more button on each row that opens a one-entry Remove popup. The
 * popup label hands its clicks to ClickDispatcher (code 0) with this adapter, the row's holder and
 * a reference to the popup. onItemRemoved drops a string from the shared list, tells RecyclerView,
 * then passes the string to onRemove.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dcxsummit23.R
import kotlin.jvm.internal.Ref

/** A list of named items, each with a menu that removes it; [onRemove] is told of the item removed. */
class ItemListAdapter(val context: Context, val items: ArrayList<String>, val onRemove: (String) -> Unit) :
    RecyclerView.Adapter<ItemListAdapter.ItemHolder>() {

    inner class ItemHolder(val row: View) : RecyclerView.ViewHolder(row)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.layout_participate_list_item, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.row.findViewById<TextView>(R.id.tvName).text = items[position]
        holder.row.findViewById<View>(R.id.imgMore).setOnClickListener { showMenu(holder, it) }
    }

    private fun showMenu(holder: ItemHolder, anchor: View) {
        // The reference lets the dispatcher be built before the window exists and still reach the
        // window once it is set below.
        val popup = Ref.ObjectRef<PopupWindow>()
        val label = TextView(context)
        label.setText(R.string.REMOVE)
        label.setPadding(32, 24, 32, 24)
        label.setBackgroundResource(android.R.color.white)
        label.setOnClickListener(ClickDispatcher(0, this, holder, popup))
        // Focusable, so the popup takes input focus and Back closes it.
        popup.element = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.element.showAsDropDown(anchor)
    }

    fun onItemRemoved(position: Int) {
        // A stale or -1 position removes nothing and does not call onRemove.
        if (position !in items.indices) return
        val item = items.removeAt(position)
        // The list is changed before the callback, so onRemove already sees a list without the
        // item.
        notifyItemRemoved(position)
        onRemove(item)
    }
}
