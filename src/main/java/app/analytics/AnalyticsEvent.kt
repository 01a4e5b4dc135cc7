package app.analytics

import analytics.AnalyticsService
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import org.json.JSONObject

/** Reports what a user does to the analytics service. */
class AnalyticsEvent {

    /** Readies the service for the app; the service needs nothing more than the events it is sent. */
    fun initialize(activity: Activity, application: Application) {}

    /** Sends [event] on [screen] with [properties] in the given [mode]. */
    fun logEvent(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) {
        AnalyticsService.send(AnalyticsService.Event(mode, event, screen, properties))
    }
}
