/*
 * Opens a dropdown list below the title field when its prefix is tapped. The PopupWindow is stored
 * on the host fragment, so later taps show the same window and its list of host.dropdownModels.
 */
package app.exhibitor.product

import android.view.ViewGroup
import android.widget.PopupWindow
import app.adapters.DropdownAdapter
import app.databinding.CardRecyclerBinding
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField

class DropdownPopupOpener(private val host: ExhibitorCentralFragment) : HDSPrefixTextField.OnPrefixClickListener {
    override fun onPrefixClick() {
        val dropdownBinding = CardRecyclerBinding.inflate(host.requireActivity().layoutInflater)

        // The popup is created once and reused on later clicks
        if (host.popupWindow == null) {
            // Passing true makes the popup focusable, so it takes input and is dismissed by a
            // touch outside it.
            host.popupWindow = PopupWindow(
                dropdownBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            dropdownBinding.recyclerView.adapter = DropdownAdapter(
                host.requireContext(),
                DropdownSelectionListener(host),
                host.dropdownModels
            )
        }
        // The x offset comes from the _11sdp dimension, and the y offset is -1 pixel.
        host.popupWindow?.showAsDropDown(
            host.binding.edtTitle, host.resources.getDimension(R.dimen._11sdp)
                .toInt(), -1
        )

    }
}
