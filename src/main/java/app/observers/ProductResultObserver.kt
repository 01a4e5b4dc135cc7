/*
 * For code 6 only, this hides the ExhibitorCentralActivity's loading indicator and shows the
 * NOT_SAVED text over the window for 3000 ms. Any other code leaves the screen as it is.
 */
package app.observers

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.exhibitor.product.ExhibitorAddProductFragment
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

/** The server refused the products or could not be reached (code 6): the product screen says so. */
class ProductResultObserver(private val code: Int, private val fragment: ExhibitorAddProductFragment) : Observer<Boolean?> {
    override fun onChanged(failed: Boolean?) {
        when (code) {
            6 -> {
                // The fragment must be attached to an ExhibitorCentralActivity, or the cast
                // throws.
                val activity = fragment.requireActivity()
                (activity as ExhibitorCentralActivity).hideLoading()
                StringUtils.showMessage(activity, activity.getString(R.string.NOT_SAVED), activity.window.decorView as ViewGroup, 3000)
            }
        }
    }
}
