/*
 * Shows the exhibitor's booth for editing and lists its leads. onViewCreated wires the title
 * dropdown and the lead search, observes two LiveData streams of an activity-scoped view model,
 * and only then requests the booth and the leads. Each booth emission rebuilds the product rows
 * and rebinds the buttons that open screens through the host. Each leads emission refills the list
 * and reapplies the search.
 */
package app.exhibitor.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentExhibitorCentralBinding
import app.exhibitor.engage.ExhibitorEngageAdapter
import app.productfiles.ProductFilesFragment
import app.speakers.BaseFragment
import app.utils.BooleanUtils
import com.google.gson.Gson
import com.torritra.dcxsummit23.R
import com.torritra.models.DropdownModel
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/**
 * The exhibitor's own booth: its title with a prefix picked from a dropdown, its products (a tap
 * edits one, Add product adds one), its call to action, its files, and its leads with a search by first name.
 */
class ExhibitorCentralFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralBinding
    var popupWindow: PopupWindow? = null
    var dropdownModels: ArrayList<DropdownModel>? = arrayListOf(DropdownModel("Booth"), DropdownModel("Stand"), DropdownModel("Pavilion"))
    /**
     * The view model is scoped to the host activity, so it is shared with that activity's other
     * fragments and outlives this fragment's view.
     */
    private val viewModel: ExhibitorCentralViewModel by activityViewModels()
    /**
     * This list is refilled in place and never reassigned, because this same instance is handed to
     * the leads adapter.
     */
    private val leads = ArrayList<AnalyticsItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExhibitorCentralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = requireActivity() as ExhibitorCentralActivity
        binding.edtTitle.setDropDownClickListener(DropdownPopupOpener(this))
        val leadsAdapter = ExhibitorEngageAdapter(host, host, leads)
        binding.rvLeads.layoutManager = LinearLayoutManager(host)
        binding.rvLeads.adapter = leadsAdapter
        binding.edtSearchLeads.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = leadsAdapter.filter.filter(s)
        })
        // It is observed on the view's lifecycle, so no update reaches a destroyed view; a
        // response without success data leaves the screen unchanged.
        viewModel.exhibitorDetail.observe(viewLifecycleOwner) { response ->
            val booth = response.success?.data ?: return@observe
            binding.edtTitle.setText(booth.name)
            val products = booth.productImages.orEmpty()
            // The rows are cleared first so a later emission replaces them instead of appending:
            // two emissions of three products leave three rows, not six.
            binding.llProducts.removeAllViews()
            products.forEachIndexed { position, product ->
                val row = layoutInflater.inflate(R.layout.item_booth_product, binding.llProducts, false)
                row.findViewById<TextView>(R.id.tvProductTitle).text = product.title
                // Each editor gets its own copy of the list and the row's index; Add product
                // passes true and -1 instead.
                row.setOnClickListener { host.open(productEditor(ArrayList(products), false, position)) }
                binding.llProducts.addView(row)
            }
            binding.btnAddProduct.setOnClickListener { host.open(productEditor(ArrayList(products), true, -1)) }
            binding.btnFiles.setOnClickListener { host.open(ProductFilesFragment()) }
            binding.btnCta.setOnClickListener {
                host.open(CustomCtaFragment().apply { arguments = Bundle().apply { putString("EXHIBITOR_DATA", Gson().toJson(booth)) } })
            }
        }
        viewModel.leads.observe(viewLifecycleOwner) { response ->
            leads.clear()
            // A response without success data empties the list; reapplying the current search text
            // keeps a query typed before the refresh in force.
            leads.addAll(response.success?.data.orEmpty())
            leadsAdapter.filter.filter(binding.edtSearchLeads.text)
        }
        val network = BooleanUtils.isNetworkAvailable(host)
        viewModel.getExhibitorDetail(null, network)
        viewModel.getLeads("", network)
    }

    private fun productEditor(products: ArrayList<com.torritra.models.dorteRex.ProductImagesModel>, add: Boolean, position: Int) =
        ExhibitorAddProductFragment().apply {
            arguments = Bundle().apply {
                putBoolean("EC_IMAGE_ADD", add)
                // The list is stored as Serializable, so every ProductImagesModel in it must be
                // serializable when the bundle is saved.
                putSerializable("EC_PRODUCT_ITEM", products)
                putInt("EC_PRODUCT_POSITION", position)
            }
        }
}
