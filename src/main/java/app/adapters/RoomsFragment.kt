/*
 * Lists the activity-scoped RoomViewModel's rooms as cards in a RecyclerView built in code.
 * onViewCreated observes the model's rooms LiveData, copies each answer's data into the list the
 * inner adapter reads, and then asks the model to load rooms with the current network state. A
 * card tap goes to ClickDispatcher with code 2, the card's binding, the room and this fragment.
 */
package app.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel

/** The event's live rooms as cards; a tap on one opens the room. */
class RoomsFragment : Fragment() {

    /**
     * Scoped to the host activity, so rooms loaded there or by its other fragments reach this list
     * too.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    private val rooms = ArrayList<RoomsItem>()

    /**
     * The returned view is itself the RecyclerView, which the observer casts back to reach its
     * adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RoomCardAdapter()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.rooms.observe(viewLifecycleOwner) { response ->
            rooms.clear()
            // A missing success or data gives an empty list, which clears every card.
            rooms.addAll(response.success?.data.orEmpty())
            (view as RecyclerView).adapter?.notifyDataSetChanged()
        }
        // Observing first means this answer is not missed; if the model already holds a value, the
        // observer gets it at once.
        viewModel.getRooms(BooleanUtils.isNetworkAvailable(requireContext()))
    }

    private inner class RoomCardAdapter : RecyclerView.Adapter<RoomCardAdapter.CardHolder>() {

        inner class CardHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = rooms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_image, parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val room = rooms[position]
            holder.binding.titleCaption.text = room.name
            holder.binding.subtitleCaption.text = room.description
            holder.binding.topCard.setOnClickListener(ClickDispatcher(2, holder.binding, room, this@RoomsFragment))
        }
    }
}
