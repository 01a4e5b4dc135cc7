/*
 * Shows the exhibitor's files and lets each be hidden or shown on the booth page. The view model's
 * productFiles answer refills a list that the adapter shares. The adapter calls showVisibilityMenu
 * for a file, and that one-entry popup hands its tap to ClickDispatcher along with this fragment.
 * updateVisibility then sends the new status through the same view model.
 */
package app.productfiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickDispatcher
import app.adapters.ProductFilesAdapter
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/**
 * The signed-in exhibitor's files as its booth page offers them; a hidden file is dimmed, and a
 * tap on a file offers to hide it from the booth page or to show it again.
 */
class ProductFilesFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so the files and their updates are shared with
     * anything else using the activity's view model.
     */
    private val viewModel: ExhibitorCentralViewModel by activityViewModels()
    private val files = ArrayList<ProductFilesModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_files, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.rvFiles)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ProductFilesAdapter(files, requireActivity(), requireContext(), "FILES_AND_DOCUMENTS_SCREEN", null,
            ::showVisibilityMenu, null, "")
        viewModel.productFiles.observe(viewLifecycleOwner) { response ->
            files.clear()
            // A missing answer or missing data leaves the list empty rather than keeping the old
            // files.
            files.addAll(response.success?.data.orEmpty())
            list.adapter?.notifyDataSetChanged()
        }
        // Fetching starts once per view, with the current network state passed along.
        viewModel.getProductFiles(BooleanUtils.isNetworkAvailable(requireContext()))
    }

    private fun showVisibilityMenu(file: ProductFilesModel, anchor: View) {
        val label = TextView(requireContext())
        // Only the exact value YES counts as hidden; any other value, null included, offers to
        // hide.
        label.setText(if (file.isHidden == "YES") R.string.UNHIDE_FILE else R.string.HIDE_FILE)
        label.setPadding(32, 24, 32, 24)
        label.setBackgroundResource(android.R.color.white)
        // The popup is focusable, so it takes input while it is open.
        val popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        label.setOnClickListener(ClickDispatcher(7, popup, file, this))
        popup.showAsDropDown(anchor)
    }

    /** Sends the file's new state: "HIDE" hides it from the booth page, "UNHIDDEN" shows it again. */
    fun updateVisibility(file: ProductFilesModel, status: String) {
        // The body carries just the file's url and the status.
        viewModel.updateFileVisibility(Request(Payload(mapOf("url" to file.url, "status" to status))),
            BooleanUtils.isNetworkAvailable(requireContext()))
    }
}
