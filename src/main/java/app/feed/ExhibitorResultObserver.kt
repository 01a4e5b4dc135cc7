/*
 * Observes the answer to saving products. With code 4 it hides the activity's loader and pops the
 * fragment back stack. Any other code ignores the answer.
 */
package app.feed

import androidx.lifecycle.Observer
import app.exhibitor.product.ExhibitorAddProductFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

/** The server kept the products (code 4): the product screen closes back to Exhibitor Central. */
class ExhibitorResultObserver(private val code: Int, private val fragment: ExhibitorAddProductFragment) :
    Observer<CommonResponse<ExhibitorResponse>> {
    override fun onChanged(response: CommonResponse<ExhibitorResponse>?) {
        when (code) {
            // The response itself is not read: any emission under code 4 closes the screen,
            // whether or not the save succeeded.
            4 -> {
                (fragment.requireActivity() as ExhibitorCentralActivity).hideLoading()
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
