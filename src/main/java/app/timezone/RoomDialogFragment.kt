/*
 * Joins a live room's media channel when the view is created and leaves it on dismiss. It lists
 * the room's participants, spectators and banned spectators. Each roomUsers response refills the
 * three lists and gives each RecyclerView a new SpectatorPresenter. A RowRemover takes a row out
 * of its list at once when an action is tapped.
 */
package app.timezone

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SpectatorPresenter
import app.utils.BooleanUtils
import app.utils.PreferenceStore
import com.torritra.dcxsummit23.R
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import rooms.RoomMediaService

/**
 * A live room: the user joins its audio and video channel, and sees its participants, its
 * spectators and, as its moderator, the banned spectators, each with the moderator's menu.
 */
class RoomDialogFragment : DialogFragment() {

    private val viewModel: RoomViewModel by activityViewModels()
    /**
     * The three lists, the three views and the response's three groups all share one order: 0
     * participants, 1 spectators, 2 banned.
     */
    private val lists = listOf(ArrayList<LiveUserDataItem>(), ArrayList(), ArrayList())
    private lateinit var room: RoomsItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_room, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The room must be in the arguments, as newInstance puts it; the cast throws if it is
        // missing.
        room = requireArguments().getSerializable("room") as RoomsItem
        val prefs = PreferenceStore.getInstance(requireContext())
        // The room id, name and channel id are written to preferences before the channel is
        // joined.
        prefs?.putString("roomId", requireArguments().getString("roomId"))
        prefs?.putString("roomNAME", room.name)
        prefs?.putString("roomChannelId", room.roomChannelId)
        RoomMediaService.join(room.roomChannelId.orEmpty())
        view.findViewById<TextView>(R.id.tvRoomName).text = room.name
        val views = listOf(R.id.rvParticipants, R.id.rvSpectators, R.id.rvBanned).map { view.findViewById<RecyclerView>(it) }
        views.forEach { it.layoutManager = LinearLayoutManager(requireContext()) }
        viewModel.roomUsers.observe(viewLifecycleOwner) { response ->
            val users = response.success?.data ?: return@observe
            listOf(users.participants, users.spectators, users.bannedSpectators).forEachIndexed { index, list ->
                lists[index].clear()
                lists[index].addAll(list.orEmpty())
                // Index 0 gets the "Participants" label and the others "Spectators"; only index 2
                // is flagged as banned, and each adapter gets its own RowRemover.
                views[index].adapter = SpectatorPresenter(requireContext(), lists[index], if (index == 0) "Participants" else "Spectators",
                    index == 2, users.isModerator, TAG, RowRemover(views[index], lists[index]), viewModel)
            }
            // The banned section's label is shown only to a moderator.
            view.findViewById<View>(R.id.bannedLabel).visibility = if (users.isModerator) View.VISIBLE else View.GONE
        }
        viewModel.getRoomUsers(room.id, BooleanUtils.isNetworkAvailable(requireContext()))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The room is set only once onViewCreated has run, so a dialog dismissed before then
        // leaves no channel.
        if (::room.isInitialized) RoomMediaService.leave(room.roomChannelId.orEmpty())
        super.onDismiss(dialog)
    }

    /** Takes the row acted on out of its list at once; the server's answer then redraws the lists. */
    private class RowRemover(val list: RecyclerView, val users: ArrayList<LiveUserDataItem>) : SpectatorPresenter.ActionCallback {
        /**
         * Positions outside the list are ignored. For example, with [a, b, c] and position 1, b is
         * removed and the list becomes [a, c].
         */
        override fun onActionClick(position: Int) {
            if (position !in users.indices) return
            users.removeAt(position)
            list.adapter?.notifyItemRemoved(position)
        }
    }

    companion object {
        const val TAG = "RoomDialogFragment"

        fun newInstance(item: RoomsItem, roomId: String, source: String) = RoomDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("room", item)
                putString("roomId", roomId)
                putString("source", source)
            }
        }
    }
}
