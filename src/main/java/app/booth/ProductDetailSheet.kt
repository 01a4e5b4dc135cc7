/*
 * Shows one product in a bottom-sheet dialog. newInstance stores the product in the arguments
 * under PRODUCT. onCreateDialog reads the product back, inflates the sheet layout, fills in the
 * title and the HTML description, and starts loading the picture by URL. It also attaches a show
 * listener that receives this fragment. setupFullHeight pads and expands the sheet view found in a
 * given coordinator, and openLinkInBrowser hands a link to whichever activity can view it.
 */
package app.booth

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.utils.GlideHelper
import config.EventConfig

/** A booth product's sheet: its picture, title and description, with the shop bar at its foot. */
class ProductDetailSheet : BottomSheetDialogFragment() {

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var product: ProductImagesModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs the arguments that newInstance sets. With no arguments, requireArguments throws.
        // With no PRODUCT key, casting the null result to the non-null model type fails.
        product = requireArguments().getSerializable(PRODUCT) as ProductImagesModel
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val content = layoutInflater.inflate(R.layout.sheet_product_detail, null)
        content.findViewById<TextView>(R.id.tvProductTitle).text = product.title
        // A null description becomes empty text rather than an error.
        content.findViewById<TextView>(R.id.tvProductDescription).text = Html.fromHtml(product.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        // The URL joins the base URL, exhibitor/products/, the event id, /400/ and the file name,
        // so event 7 with file a.png ends in exhibitor/products/7/400/a.png.
        GlideHelper.loadImageFrom(content.findViewById<ImageView>(R.id.imgProduct), requireContext(),
            Store.baseUrl + "exhibitor/products/" + EventConfig.eventId + "/400/" + product.img_file_name,
            GlideHelper.options(placeholder = R.drawable.vb_list_place_holder))
        bottomSheet.setContentView(content)
        bottomSheet.setOnShowListener(BoothProductDialogListener(this))
        return bottomSheet
    }

    fun openLinkInBrowser(link: String?) {
        // If no installed activity handles the link, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    companion object {
        private const val PRODUCT = "PRODUCT"
        val TAG: String = ProductDetailSheet::class.java.simpleName

        fun newInstance(product: ProductImagesModel) = ProductDetailSheet().apply {
            arguments = Bundle().apply { putSerializable(PRODUCT, product) }
        }

        /** Opens the sheet to its full height, its content clear of the bar pinned at its foot. */
        fun setupFullHeight(coordinator: CoordinatorLayout?, bottomLayout: View, container: FrameLayout) {
            // Returns without doing anything when the coordinator is null or holds no
            // design_bottom_sheet view.
            val sheet = coordinator?.findViewById<View>(R.id.design_bottom_sheet) ?: return
            // A bar that has not been laid out yet has height 0, so it adds no padding.
            sheet.setPadding(0, 0, 0, bottomLayout.height)
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
