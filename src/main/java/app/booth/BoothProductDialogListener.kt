/*
 * When the product detail bottom sheet is shown, this inflates a footer layout, sets up its shop
 * button from the owner's product, pins the footer to the bottom of the sheet's container, and
 * then hands coordinator, footer and container to ProductDetailSheet.setupFullHeight. The owner
 * supplies the product, the inflater of its bottomSheet and the link-opening action, so it must
 * hold a loaded product before the dialog shows.
 */
package app.booth

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton

class BoothProductDialogListener(
    private val owner: ProductDetailSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        val sheetDialog = dialog as BottomSheetDialog
        val coordinator = sheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val container = sheetDialog.findViewById<FrameLayout>(R.id.container)

        val bottomLayout = owner.bottomSheet.layoutInflater.inflate(R.layout.virtual_booth_product_detail_bottom_layout, null)

        val llShopItem = bottomLayout.findViewById<HDSCustomThemeButton>(R.id.llShopItem)
        // The button shows only when the label is non-empty and the link is non-empty and is not
        // the literal text "null" in any case; for example, label "Buy" with link "NULL" hides it.
        if (!owner.product.button_label.isNullOrEmpty()) {
            if (!owner.product.link.isNullOrEmpty()) {
                if (owner.product.link.equals("null", true)) {
                    llShopItem.visibility = View.GONE
                } else {
                    llShopItem.visibility = View.VISIBLE
                    llShopItem.text = owner.product.button_label
                    // The lambda reads owner.product.link when tapped, so it opens whatever link
                    // the product holds at that moment.
                    llShopItem.setOnClickListener {
                        owner.openLinkInBrowser(owner.product.link)
                    }
                }
            } else {
                llShopItem.visibility = View.GONE
            }
        } else {
            llShopItem.visibility = View.GONE
        }

        // Pin the bottom layout to the bottom of the sheet container
        val bottomSheetBehaviorLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomSheetBehaviorLayoutParams.gravity = Gravity.BOTTOM
        bottomLayout.layoutParams = bottomSheetBehaviorLayoutParams
        // Throws NullPointerException if the sheet dialog has no view with the container id.
        container!!.addView(bottomLayout)
        // Posting defers setupFullHeight until after the footer has been added and queued for
        // layout, instead of running it inside onShow.
        bottomLayout.post {
            ProductDetailSheet.setupFullHeight(
                coordinator,
                bottomLayout,
                container
            )
        }
    }
}
