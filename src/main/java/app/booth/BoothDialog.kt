/*
 * Builds a list view, gives it an AttendeeListAdapter over people, observes the session view
 * model's upvoter answers, and then asks for the upvoters of the question named in its arguments.
 * Each answer refills people in place, so the adapter, which holds that same list, redraws it. A
 * row action looks up the person at the reported position and opens AttendeeDialog for that
 * person's id.
 */
package app.booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.timezone.AttendeeDialog
import com.torritra.dcxsummit23.R
import com.torritra.models.chat.Attendees
import com.torritra.viewmodels.session.SessionViewModel

/** The people who upvoted a question of a booth's or a session's Q&A; a tap on one opens that person's profile. */
class BoothDialog : DialogFragment(), AttendeeListAdapter.ItemActionListener {

    companion object {
        const val TAG = "BoothDialog"

        /**
         * The entity id is stored under the key sessionId, so a booth's id travels as a session id
         * into getUpvoters.
         */
        fun newInstance(entityId: String, questionId: String, screenName: String?, label: String): BoothDialog =
            BoothDialog().apply { arguments = Bundle().apply { putString("sessionId", entityId); putString("questionId", questionId) } }
    }

    /**
     * Scoped to this dialog, so the upvoter list lives and dies with it.
     */
    private val viewModel by viewModels<SessionViewModel>()
    val people = ArrayList<Attendees>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.dialog_people_list, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = AttendeeListAdapter(people, requireActivity(), requireContext(), TAG, this)
        viewModel.upvotersResponse.observe(viewLifecycleOwner) { response ->
            people.clear()
            people.addAll(response.success?.data.orEmpty())
            list.adapter?.notifyDataSetChanged()
        }
        // Without arguments both map values are null.
        viewModel.getUpvoters(mapOf("sessionId" to arguments?.getString("sessionId"), "questionId" to arguments?.getString("questionId")))
        return list
    }

    override fun onItemAction(position: Int, actionName: String, userId: Boolean) {
        // A position the refreshed list no longer has gives null, and nothing opens.
        val person = people.getOrNull(position) ?: return
        AttendeeDialog.getInstance(TAG, 0, "", person._id).show(parentFragmentManager, AttendeeDialog.TAG)
    }
}
