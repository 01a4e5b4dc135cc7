package app.speakers

/** The event's delegates; its name is the source that gives AttendeeListAdapter its delegate rows. */
class DelegatesFragment : BaseFragment()
