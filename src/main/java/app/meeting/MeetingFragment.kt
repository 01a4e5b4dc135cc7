package app.meeting

import androidx.fragment.app.Fragment

/** The meetings screen; the quiz and survey sheet reports under its name. */
class MeetingFragment : Fragment()
