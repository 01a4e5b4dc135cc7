package adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.torritra.models.tagging.TagItem

/** The people and entities that can be mentioned, as the server found them for the typed tag. */
class MentionSuggestionAdapter(context: Context, items: ArrayList<TagItem>) :
    ArrayAdapter<TagItem>(context, android.R.layout.simple_dropdown_item_1line, items) {

    /** The server has matched the tag already, so every suggestion stays. */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults()
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }
}
