/*
 * Asks AttendeeViewModel for one attendee and shows that person as the only row of an
 * AttendeeListAdapter. The caller's source string decides the adapter's style. getInstance stores
 * the source and an id in the arguments, the response builds the adapter, and a row action hands
 * the person to dialogListener.
 */
package app.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.LikedByItem
import com.torritra.viewmodels.attendee.AttendeeViewModel

/**
 * A person's profile: the attendee the server returns for the id (the attendee id, or else the
 * user id), drawn by AttendeeListAdapter in the style of the caller's source. A tap on the row or
 * its button is handed to [dialogListener].
 */
class AttendeeDialog : DialogFragment(), AttendeeListAdapter.ItemActionListener {

    companion object {
        const val TAG = "AttendeeDialog"

        fun getInstance(source: String, type: Int, attendeeId: String, userId: String?): AttendeeDialog =
            AttendeeDialog().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    // An empty attendeeId is replaced by userId. For example, ("", "u1") stores
                    // "u1"; an empty attendeeId with a null userId stores null.
                    putString("attendeeId", attendeeId.ifEmpty { userId })
                }
            }
    }

    interface DialogListeners {
        fun onAttendeeClick(attendee: LikedByItem)
    }

    var dialogListener: DialogListeners? = null

    private val attendeeViewModel by viewModels<AttendeeViewModel>()
    /**
     * Holds at most one attendee, replaced on each response.
     */
    private val people = ArrayList<Attendees>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.dialog_people_list, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        // A response without data is ignored and leaves the list as it was.
        attendeeViewModel.attendeeDetailResponse.observe(viewLifecycleOwner) { response ->
            val person = response.success?.data ?: return@observe
            people.clear()
            people.add(person)
            // A new adapter is built on each response, with the source string from the arguments.
            list.adapter = AttendeeListAdapter(
                people, requireActivity(), requireContext(), arguments?.getString("source"), this
            )
        }
        attendeeViewModel.getAttendeeDetail(
            Request(Payload(mapOf("attendeeId" to arguments?.getString("attendeeId")))),
            BooleanUtils.isNetworkAvailable(requireContext())
        )
        return list
    }

    override fun onItemAction(position: Int, actionName: String, userId: Boolean) {
        // An out-of-range position does nothing. The Attendees row is handed over as the
        // LikedByItem that onAttendeeClick takes.
        people.getOrNull(position)?.let { dialogListener?.onAttendeeClick(it) }
    }
}
