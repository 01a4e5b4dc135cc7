/*
 * Loads the people who liked a feed post through AttendeeViewModel into an AttendeeListAdapter
 * that is made once over the people list. Each likesResponse refills that list and redraws it. A
 * row action opens AttendeeDialog for that person's user id.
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
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.attendee.AttendeeViewModel

/** The people who liked a post, as the server lists them; a tap on one opens that person's profile. */
class FeedCommentDialog : DialogFragment(), AttendeeListAdapter.ItemActionListener {

    companion object {
        const val TAG = "FeedCommentDialog"

        /**
         * Only feedId is put in the arguments.
         */
        fun newInstance(feedId: String?, isComment: Boolean, navigateResponse: NavigateCallResponse?): FeedCommentDialog =
            FeedCommentDialog().apply { arguments = Bundle().apply { putString("feedId", feedId) } }
    }

    private val attendeeViewModel by viewModels<AttendeeViewModel>()
    private val people = ArrayList<Attendees>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.dialog_people_list, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is given this dialog's TAG as its source and is never replaced; responses
        // change only the people list under it.
        list.adapter = AttendeeListAdapter(people, requireActivity(), requireContext(), TAG, this)
        attendeeViewModel.likesResponse.observe(viewLifecycleOwner) { response ->
            people.clear()
            people.addAll(response.success?.data.orEmpty())
            list.adapter?.notifyDataSetChanged()
        }
        attendeeViewModel.getFeedLikes(
            Request(Payload(mapOf("feedId" to arguments?.getString("feedId")))),
            BooleanUtils.isNetworkAvailable(requireContext())
        )
        return list
    }

    override fun onItemAction(position: Int, actionName: String, userId: Boolean) {
        // An out-of-range position does nothing.
        val person = people.getOrNull(position) ?: return
        // An empty attendeeId makes getInstance fall back to the person's _id. The profile opens
        // on the parent fragment manager, not as a child of this dialog.
        AttendeeDialog.getInstance(AttendeeListAdapter::class.java.simpleName, 0, "", person._id)
            .show(parentFragmentManager, AttendeeDialog.TAG)
    }
}
