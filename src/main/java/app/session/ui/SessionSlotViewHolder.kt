package app.session.ui

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChipListBinding
import com.torritra.search.SessionListAdapter
import com.torritra.search.SessionSearchAdapter

/**
 * A slot of the session search: its header and its sessions' list. The search rows show each
 * session's banner or countdown, and its speakers or sponsors.
 */
class SessionSlotViewHolder(
    val binding: ChipListBinding,
    val context: Activity,
    val slotClickListener: SessionSearchAdapter.SlotClickListener?,
    val isOnSite: Boolean?,
    val sessionClickListener: SessionSearchAdapter.SessionClickListener?,
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    var sessionAdapter: SessionListAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    val sessionCallback: SessionSearchAdapter.SessionClickListener? get() = sessionClickListener
    val showLocationFilter = true
    val showSpeakerFilter = true
    val showExhibitorFilter = true
}
