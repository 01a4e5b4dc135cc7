package app.exhibitor.product

import androidx.fragment.app.Fragment

/** The booth's products screen; the booth consent is reported under its name. */
class ExhibitorProductFragment : Fragment()
