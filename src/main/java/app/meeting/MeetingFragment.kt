/*
 * Builds its RecyclerView in code, with MeetingsAdapter as both adapter and action listener. It
 * asks MeetingsViewModel for the meetings once, when the view is created. Each answer replaces the
 * adapter's whole schedule list and hides MainActivity's loader; errors only hide the loader. All
 * three listener callbacks funnel into onMeetingClick, which dispatches on the click action.
 */
package app.meeting

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.databinding.MeetingItemBinding
import app.timezone.AttendeeDialog
import app.utils.BooleanUtils
import app.utils.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.meeting.MeetingsViewModel
import meetingadapter.MeetingsAdapter

/**
 * The user's meetings (MeetingsAdapter), each action carried out: approve, cancel or withdraw on
 * the server, add to the calendar, the other person's profile, and the meeting's sheet to join.
 */
class MeetingFragment : Fragment(), MeetingsAdapter.MeetingActionListener {

    private val viewModel: MeetingsViewModel by viewModels()
    lateinit var adapter: MeetingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment is passed both as the adapter's owner and as its action listener.
        // canAddToCalendar is set to true for this screen.
        adapter = MeetingsAdapter(this, requireContext(), this, viewModel).apply { canAddToCalendar = true }
        // The list is cleared and refilled on each answer; a missing data list leaves it empty.
        viewModel.meetingsResponse.observe(viewLifecycleOwner) {
            adapter.schedules.clear()
            adapter.schedules.addAll(it.success?.data.orEmpty())
            adapter.notifyDataSetChanged()
            (activity as? MainActivity)?.hideLoader()
        }
        viewModel.errorResponse.observe(viewLifecycleOwner) { (activity as? MainActivity)?.hideLoader() }
        // Whether the network is available goes along with the request.
        viewModel.getMeetings(Request(Payload(null)), BooleanUtils.isNetworkAvailable(requireContext()))
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MeetingFragment.adapter
        }
    }

    override fun onMeetingClick(schedule: ListSchedule?, action: MeetingClickAction) {
        // A null schedule is ignored for every action.
        schedule ?: return
        val online = BooleanUtils.isNetworkAvailable(requireContext())
        when (action) {
            MeetingClickAction.JOIN_MEETING ->
                MeetingScheduleBottomSheet(schedule, viewLifecycleOwner).show(childFragmentManager, MeetingScheduleBottomSheet.TAG)
            // Approve and cancel send the same payload, the meeting id with an action string, and
            // differ only in that string.
            MeetingClickAction.APPROVE_MEETING ->
                viewModel.updateMeeting(Request(Payload(mapOf("id" to schedule.id, "action" to "APPROVE"))), online)
            MeetingClickAction.CANCEL_MEETING ->
                viewModel.updateMeeting(Request(Payload(mapOf("id" to schedule.id, "action" to "CANCEL"))), online)
            // Opens the calendar's insert screen, prefilled with the meeting message as the title
            // and its start and end times in milliseconds.
            MeetingClickAction.ADD_TO_CALENDAR -> startActivity(
                Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, schedule.message)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, schedule.meetingStartTimeMilli)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, schedule.meetingEndTimeMilli)
            )
            MeetingClickAction.VIEW_PROFILE -> {
                val me = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
                // The other participant: when the logged-in user is the target, this is the
                // requester; otherwise it is the target.
                val other = if (schedule.target == me) schedule.requestedBy else schedule.target
                AttendeeDialog.getInstance(AttendeeListAdapter::class.java.simpleName, 0, "", other)
                    .show(childFragmentManager, AttendeeDialog.TAG)
            }
        }
    }

    override fun onMeetingAction(
        binding: MeetingItemBinding, schedule: ListSchedule?, id: String, userId: String, position: Int,
        clickAction: MeetingClickAction
    ) = onMeetingClick(schedule, clickAction)

    /**
     * The type is ignored: selecting a schedule always opens its join sheet.
     */
    override fun onScheduleSelected(schedule: ListSchedule, type: String) =
        onMeetingClick(schedule, MeetingClickAction.JOIN_MEETING)
}
