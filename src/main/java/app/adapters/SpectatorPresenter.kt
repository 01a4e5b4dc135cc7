package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutParticipateListItemBinding
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.viewmodels.room.RoomViewModel

/**
 * One list of a room's people: its participants or its spectators ([roomType]), the banned ones
 * when [isBanned]. A moderator gets a menu on each person to take them off the stage, or to ban or
 * unban them.
 */
class SpectatorPresenter(
    val context: Context,
    val users: ArrayList<LiveUserDataItem>,
    val roomType: String,
    val isBanned: Boolean,
    val isModerator: Boolean,
    val screenName: String,
    val callback: ActionCallback?,
    val viewModel: RoomViewModel?
) : RecyclerView.Adapter<SpectatorPresenter.ParticipantViewHolder>() {

    /** Told of the row a moderator acted on, before the request goes out. */
    interface ActionCallback {
        fun onActionClick(position: Int)
    }

    inner class ParticipantViewHolder(val layoutParticipateListItemBinding: LayoutParticipateListItemBinding?) :
        RecyclerView.ViewHolder(layoutParticipateListItemBinding!!.root)

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ParticipantViewHolder(LayoutParticipateListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val user = users[position]
        val binding = holder.layoutParticipateListItemBinding!!
        binding.tvName.text = user.name
        binding.imgMore.visibility = if (isModerator) View.VISIBLE else View.GONE
        binding.imgMore.setOnClickListener(ClickDispatcher(1, user, this, holder))
    }
}
