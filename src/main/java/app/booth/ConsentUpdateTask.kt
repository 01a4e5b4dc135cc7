/*
 * Records a user's sponsor consent choice for a booth, using state held on the exhibitor detail
 * fragment. It logs an Amplitude analytics event with the booth's details and the choice, stores
 * the choice on the fragment and sends it to the server through the fragment's view model. On the
 * first call it also attaches observers for the response and the error, and those hand the result
 * back to the fragment's handlers. release does nothing.
 */
package app.booth

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.callbacks.ConsentCallback
import app.exhibitor.product.ExhibitorProductFragment
import app.utils.BooleanUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import org.json.JSONObject

class ConsentUpdateTask(
    private val fragment: ExhibitorDetailFragment,
    private val consentAccepted: Boolean
) : ConsentCallback {
    override fun updateConsent() {
        // The Boolean becomes "YES" or "NO", and that one string goes to analytics, to the request
        // and to the fragment.
        val consentString = if (consentAccepted) "YES" else "NO"

        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.initialize(fragment.requireActivity(), fragment.requireActivity().application)
        val bundle = Bundle()
        val jsonObject = JSONObject()
        jsonObject.put("booth id", fragment.exhibitorId)
        // If exhibitorDetail is null, org.json's put with a null value leaves these keys out of
        // the event.
        jsonObject.put("booth name", fragment.exhibitorDetail?.name)
        jsonObject.put("booth type", fragment.exhibitorDetail?.category)
        jsonObject.put("is_consent_accepted", consentString)
        jsonObject.put("consent_level", "BOOTH_ID")
        // The entry point follows the choice: true gives "I_AM_INTERESTED", false gives
        // "DO_NOT_SHARE_MY_DATA".
        if (consentString.equals("YES", true)) {
            jsonObject.put("entry_point", "I_AM_INTERESTED")
        } else {
            jsonObject.put("entry_point", "DO_NOT_SHARE_MY_DATA")
        }
        // The bundle stays empty, so all event properties travel in jsonObject, under the screen
        // name of ExhibitorProductFragment.
        AnalyticsEvent().logEvent(
            fragment.requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "SESponsorConsentUpdated",
            ExhibitorProductFragment::class.java.simpleName,
            bundle,
            jsonObject
        )

        // The request is nested as Request(Payload(ExhibitorListRequest)), carrying only the
        // exhibitor id and the consent string.
        val request = ExhibitorListRequest()
        request.exhibitorId = fragment.exhibitorId
        request.userSponsorConsent = consentString
        val payload = Payload(request)
        val apiRequest = Request(payload)
        // The fragment's stored consent changes here, before any server response arrives.
        fragment.userSponsorConsent = consentString
        val viewModel = fragment.exhibitorCentralViewModel
        BooleanUtils.isNetworkAvailable(fragment.requireContext())
        // The request goes out before the observers are attached, but LiveData gives its latest
        // value to a newly active observer.
        viewModel.updateSponsorConsent(apiRequest)
        // Observers are registered only once per fragment
        if (!fragment.isConsentResponseObserved) {
            fragment.isConsentResponseObserved = true
            // These observers are tied to the fragment's lifecycle, so they go with the fragment
            // while the activity's view model stays. Without the flags, each consent tap would add
            // another observer, and one response would run the handler several times.
            fragment.exhibitorCentralViewModel.consentUpdateResponse.observe(fragment) {
                fragment.handleConsentUpdateResponse(it)
            }
        }
        // The error observer has its own flag, so response and error observers are each registered
        // at most once per fragment.
        if (!fragment.isConsentErrorObserved) {
            fragment.isConsentErrorObserved = true
            fragment.exhibitorCentralViewModel.consentUpdateError.observe(fragment) {
                fragment.handleConsentUpdateError(it)
            }
        }
    }

    /**
     * Nothing to free, because this task holds only the fragment reference and the choice.
     */
    override fun release() { /* no-op */
    }
}
