package app.dorterex

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEvent
import app.booth.ExhibitorDetailFragment
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.dorteRex.ExhibitorsItem
import org.json.JSONObject

/** Opens a booth's page from a reception strip card (booth grid cards go through ClickDispatcher's booth action). */
object DorteRexNavigator {

    fun onBoothClick(activity: Activity, item: ExhibitorsItem, view: View) {
        val properties = JSONObject()
        properties.put("source", "reception")
        properties.put("booth id", item.exhibitorId)
        properties.put("booth name", item.name)
        properties.put("booth type", item.boothSize)
        AnalyticsEvent().logEvent(activity, AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", activity.javaClass.simpleName, Bundle(), properties)
        val page = ExhibitorDetailFragment.newInstance(item.exhibitorId!!.toInt())
        page.show((activity as FragmentActivity).supportFragmentManager, ExhibitorDetailFragment.TAG)
        // The tapped control is disabled for 50 ms after the page opens to absorb repeated taps.
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 50)
    }
}
