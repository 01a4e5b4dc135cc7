/*
 * When an item is picked, its text, or an empty string if it has none, becomes the title's prefix,
 * and the host's popup closes.
 */
package app.exhibitor.product

import app.selection.SelectionListener
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class DropdownSelectionListener(private val host: ExhibitorCentralFragment) : SelectionListener {
    override fun onItemSelected(dropdownModel: DropdownModel?, country: Country?) {
        host.binding.edtTitle.updatePrefix(dropdownModel?.dropdownItem ?: "")
        host.popupWindow?.dismiss()
    }
}
