/*
 * Shows a lounge table's name, its seat count and the names of the people seated, and labels the
 * button according to whether the logged-in user is among them. The caller must set table, and
 * usually listener, before show(). With no table the sheet dismisses itself. The button's click is
 * handed to a ClickDispatcher along with the listener and the user found at the table.
 */
package app.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.adapters.ClickDispatcher
import app.base.BaseBottomSheetDialogFragment
import app.databinding.LoungeTableSheetBinding
import app.utils.PreferenceStore
import com.torritra.dcxsummit23.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTable
import com.torritra.viewmodels.lounge.LoungeViewModel
import kotlin.jvm.internal.Ref

/**
 * A lounge [table]: who sits at it and how many seats are free; the button grabs a seat, or leaves
 * the table when the user sits at it. [callerName] and [tagSource] say where it was opened from.
 */
class LoungeTableBottomSheet : BaseBottomSheetDialogFragment("LoungeTableBottomSheet") {

    /** Told when the user leaves the table. */
    interface JoinLeaveCallback {
        fun onTableAction(action: String, user: ChannelUsersItem)
    }

    /**
     * These fields are set by the caller and are not kept in arguments, so a sheet recreated by
     * the system starts with table null and dismisses itself.
     */
    var table: LoungeTable? = null
    var callerName: String = ""
    var tagSource: String = ""
    var listener: JoinLeaveCallback? = null
    lateinit var layoutBottomSheetBinding: LoungeTableSheetBinding
    /**
     * The activity-scoped LoungeViewModel, the same instance the opening screen gets in that
     * activity.
     */
    val viewModel: LoungeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LoungeTableSheetBinding.inflate(inflater, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = table ?: return dismiss()
        // The logged-in user's id is read from preferences; an empty string matches no seated user
        // unless a userId is also empty.
        val me = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        val users = item.channelUsers.orEmpty()
        // A mutable holder for the seated user, passed into the click dispatcher; it stays null
        // when the user is not at the table.
        val currentUser = Ref.ObjectRef<ChannelUsersItem?>()
        currentUser.element = users.firstOrNull { it.userId == me }
        layoutBottomSheetBinding.tvTableName.text = item.tableName
        // For example, 4 seated users at a table of 8 seats fill SEATS_TAKEN with 4 and 8; missing
        // seats count as 0.
        layoutBottomSheetBinding.tvSeats.text = getString(R.string.SEATS_TAKEN, users.size, item.seats ?: 0)
        layoutBottomSheetBinding.tvUsers.text = users.joinToString("\n") { it.name.orEmpty() }
        // Seated users get LEAVE_TABLE and everyone else GRAB_SEAT; the button's tag carries the
        // same string as its text.
        val action = if (currentUser.element != null) R.string.LEAVE_TABLE else R.string.GRAB_SEAT
        layoutBottomSheetBinding.submitButton.text = getString(action)
        layoutBottomSheetBinding.submitButton.tag = getString(action)
        layoutBottomSheetBinding.submitButton.setOnClickListener(ClickDispatcher(6, this, listener, currentUser))
    }

    companion object {
        const val TAG = "LoungeTableBottomSheet"
    }
}
