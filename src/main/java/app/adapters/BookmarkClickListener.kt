package app.adapters

import android.view.View
import app.databinding.PeopleCardBaseBinding
import com.torritra.models.speakers.SpeakersItem

/**
 * Toggles a speaker's bookmark: the card is bound again in its new style and the adapter's
 * listener is told the new state.
 */
class BookmarkClickListener(
    private val item: SpeakersItem,
    private val adapter: SpeakerListAdapter,
    private val holder: SpeakerListAdapter.SpeakerViewHolder,
    private val binding: PeopleCardBaseBinding,
    private val type: Int
) : View.OnClickListener {

    companion object {
        const val BOOKMARK = "BOOKMARK"
    }

    override fun onClick(view: View) {
        val bookmarked = item.isBookmark != true
        item.isBookmark = bookmarked
        val position = holder.bindingAdapterPosition
        adapter.notifyItemChanged(position)
        adapter.listener?.onSpeakerAction(position, BOOKMARK, bookmarked)
    }
}
