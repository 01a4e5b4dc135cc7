package app.selection

import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

/** Told which dropdown entry or country a list's user picked. */
interface SelectionListener {
    fun onItemSelected(dropdownModel: DropdownModel?, country: Country?)
}
