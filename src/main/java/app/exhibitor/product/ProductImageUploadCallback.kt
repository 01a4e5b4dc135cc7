package app.exhibitor.product

import app.utils.StringUtils
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

/** A product picture's upload ended: its kept name becomes the product's picture. */
class ProductImageUploadCallback(private val fragment: ExhibitorAddProductFragment) {

    fun onUploaded(fileName: String?) {
        StringUtils.selectedImageName = fileName.orEmpty()
        (fragment.requireActivity() as ExhibitorCentralActivity).hideLoading()
    }
}
