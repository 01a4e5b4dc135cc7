package app.speakers

/** A session's attendees; its name is the source that gives AttendeeListAdapter its session-attendee cards. */
class SessionAttendeesFragment : BaseFragment()
