/*
 * Keeps a poll option's title in its tag and refreshes the remaining-character suffix after each
 * edit. The title is written only while the field has focus, at the holder's current adapter
 * position. FeedCreateActivity is then asked to recheck the tag input's trimmed text.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.feed.FeedCreateActivity

class PollTitleWatcher(
    val holder: PollTagAdapter.PollTagViewHolder,
    val adapter: PollTagAdapter,
    val position: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //this method is for text before change
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //this method is for text on change
    }

    override fun afterTextChanged(s: Editable?) {
        // The focus check stops text set from code, while the field is unfocused, from being
        // written into tags.
        if (holder.binding.etPollTitle.hasFocus()) {
            adapter.tags[holder.adapterPosition].title = s.toString()
        }
        when(adapter.activity){
            is FeedCreateActivity->adapter.activity.onInputTextChanged(adapter.tagInput?.text.toString().trim())
        }

        holder.binding.etPollTitle.setSuffix("${30 - (s?.length ?: 0)}",10f)
    }

}
