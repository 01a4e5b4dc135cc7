/*
 * Second half of a product picture upload. It takes the server's answer holding a signed URL and
 * reads the file path and content type saved in preferences. It sends the file to that URL through
 * ApiService on an IO thread. Back on the main thread, it hands the callback the stored file name,
 * or null when anything fails.
 */
package app.exhibitor.product

import app.utils.PreferenceStore
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/** Puts the picture kept under the preference filePath at the signed URL, then tells [callback]. */
class SignedUrlResultHandler(
    private val fragment: ExhibitorAddProductFragment, private val callback: ProductImageUploadCallback
) : (CommonResponse<SignedUrlResponse>) -> Unit {

    override fun invoke(response: CommonResponse<SignedUrlResponse>) {
        // Without signed data nothing is sent, but the callback still runs with null, so the
        // loader is hidden.
        val signed = response.success?.data ?: return callback.onUploaded(null)
        val prefs = PreferenceStore.getInstance(fragment.requireContext())
        val file = File(prefs?.getString("filePath", "").orEmpty())
        val body = RequestBody.create(MediaType.parse(prefs?.getString("contentType", "image/*").orEmpty()), file)
        // The subscription joins the view model's disposables, so it is disposed along with them.
        fragment.signedUrlViewModel.disposables.add(
            ApiService.get().upload(signed.url.orEmpty(), body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onUploaded(signed.fileName) }, { callback.onUploaded(null) })
        )
    }
}
