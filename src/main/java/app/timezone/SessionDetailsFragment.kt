package app.timezone

import androidx.fragment.app.Fragment

/** A session's details screen; the sponsors' strip takes its booths from the session's exhibitors under its name. */
class SessionDetailsFragment : Fragment()
