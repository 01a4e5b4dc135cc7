package analytics

/** The app's analytics reporter under the name the file screens use. */
typealias TextAnalyticsEvent = app.analytics.AnalyticsEvent
