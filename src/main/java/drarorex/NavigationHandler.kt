package drarorex

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

/** Keeps the event's navigation settings on the entry screen. */
class NavigationHandler(private val fragment: DraroRexFragment) : (CommonResponse<NavigateCallResponse>) -> Unit {
    override fun invoke(response: CommonResponse<NavigateCallResponse>) {
        fragment.navigateCallResponse = response.success?.data
    }
}
