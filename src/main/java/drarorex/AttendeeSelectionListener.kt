package drarorex

import app.timezone.AttendeeDialog
import com.torritra.models.feeds.LikedByItem

/** The entry screen's profile dialog: a tap on the person there needs nothing more. */
class AttendeeSelectionListener : AttendeeDialog.DialogListeners {
    override fun onAttendeeClick(attendee: LikedByItem) {}
}
