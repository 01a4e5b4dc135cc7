package listeners

import android.view.View
import app.adapters.TagFilterAdapter

/** Tap on a tag chip (type 3): the chip's tag is selected or let go, and the listener is told. */
class ItemClickListener(val position: Int, val type: Int, val adapter: TagFilterAdapter) : View.OnClickListener {

    override fun onClick(v: View?) {
        val tag = adapter.filteredTags[position]
        tag.isSelected = !adapter.selectedTitles.containsKey(tag.title) && !tag.isSelected
        if (tag.isSelected) adapter.selectedTitles[tag.title] = tag.id else adapter.selectedTitles.remove(tag.title)
        adapter.notifyItemChanged(position)
        adapter.listener?.onTagSelected(adapter.tags.indexOf(tag), tag.title)
    }
}
