/*
 * Reads go through BaseViewModel.call, which checks the network flag and reports failure on the
 * shared errorResponse. Writes go through the private send, which skips the network check and
 * reports failure on a LiveData of its own. send treats an answer without success as a failure, so
 * a refused change never reaches the result LiveData. submitCta and submitRequest hit the same
 * updateExhibitor endpoint and differ only in the pair of LiveData they fill. productFiles is
 * filled both by the list call and by each visibility change, so the latest answer of either
 * replaces the shown list.
 */
package com.torritra.viewmodels.exhibitorcentral

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.viewmodels.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The booths' calls: the list, a booth's page, the bookmarked booths and the user's consent; and
 * the signed-in exhibitor's own booth: its call to action, products and leads.
 */
class ExhibitorCentralViewModel : BaseViewModel() {

    val exhibitors = MutableLiveData<CommonResponse<ArrayList<ExhibitorsItem>>>()
    val exhibitorDetail = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    val bookmarkedExhibitors = MutableLiveData<CommonResponse<ArrayList<ExhibitorItem>>>()
    val consentUpdateResponse = MutableLiveData<CommonResponse<ExhibitorListRequest>>()
    /**
     * Set to true by send when the consent answer has no success or the call fails; nothing here
     * sets it back.
     */
    val consentUpdateError = MutableLiveData<Boolean?>()
    val ctaData = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    /**
     * send's error flag for submitCta: true on an answer without success or on a failed call.
     */
    val linkData = MutableLiveData<Boolean?>()
    val exhibitorResult = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    /**
     * send's error flag for submitRequest, set under the same rule as linkData.
     */
    val productResult = MutableLiveData<Boolean?>()
    val leads = MutableLiveData<CommonResponse<ArrayList<AnalyticsItem>>>()
    val sessionSponsors = MutableLiveData<CommonResponse<ArrayList<ExhibitorsItemDetail>>>()

    fun getExhibitors(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getExhibitors(Request(Payload(Any()))) }, exhibitors)

    /** The booth [exhibitorId], or the signed-in exhibitor's own booth when it is null. */
    fun getExhibitorDetail(exhibitorId: String?, isNetworkAvailable: Boolean) = call(isNetworkAvailable, {
        // The request is built inside the lambda, so it is made only once the network flag passes.
        ApiService.get().getExhibitorDetail(Request(Payload(ExhibitorListRequest().also { it.exhibitorId = exhibitorId })))
    }, exhibitorDetail)

    fun getBookmarkedExhibitors(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getBookmarkedExhibitors(Request(Payload(Any()))) }, bookmarkedExhibitors)

    fun updateSponsorConsent(request: Request<ExhibitorListRequest>) =
        send({ ApiService.get().updateSponsorConsent(request) }, consentUpdateResponse, consentUpdateError)

    fun submitCta(request: Request<ExhibitorListRequest>) = send({ ApiService.get().updateExhibitor(request) }, ctaData, linkData)

    fun submitRequest(request: Request<ExhibitorListRequest>) =
        send({ ApiService.get().updateExhibitor(request) }, exhibitorResult, productResult)

    fun getLeads(search: String, isNetworkAvailable: Boolean) = call(isNetworkAvailable, {
        // search goes in as given; an empty string is still set and sent.
        ApiService.get().getLeads(Request(Payload(ExhibitorListRequest().also { it.search = search })))
    }, leads)

    fun getSessionSponsors(sessionId: String?, isNetworkAvailable: Boolean) = call(isNetworkAvailable, {
        ApiService.get().getSessionSponsors(Request(Payload(mapOf("sessionId" to sessionId))))
    }, sessionSponsors)

    /** Sends a change: the server's answer reaches [result]; a refusal or a failed call sets [error]. */
    private fun <T> send(single: () -> Single<CommonResponse<T>>, result: MutableLiveData<CommonResponse<T>>, error: MutableLiveData<Boolean?>) {
        // Joins the shared compositeDisposable, so onCleared drops it with the rest; this path
        // never touches errorResponse.
        compositeDisposable.add(
            single().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.success != null) result.value = it else error.value = true }, { error.value = true })
        )
    }

    /** The signed-in exhibitor's files with whether each is hidden from its booth page. */
    val productFiles = MutableLiveData<CommonResponse<ArrayList<ProductFilesModel>>>()

    fun getProductFiles(isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getExhibitorFiles(Request(Payload(Any()))) }, productFiles)

    /**
     * Also fills productFiles, so its answer, typed as the file list, replaces the one from
     * getProductFiles.
     */
    fun updateFileVisibility(request: Request<Map<String, String?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().updateFileVisibility(request) }, productFiles)
}
