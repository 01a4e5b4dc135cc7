/*
 * Stand-in for the analytics service (Amplitude) that the app's AnalyticsEvent reports to, which is
 * not rebuilt here: it records each event it is sent, in order, and lets the app go on.
 */
package analytics

import org.json.JSONObject

object AnalyticsService {

    data class Event(val mode: String, val name: String, val screen: String, val properties: JSONObject)

    val events = ArrayList<Event>()

    fun send(event: Event) {
        events.add(event)
    }
}
