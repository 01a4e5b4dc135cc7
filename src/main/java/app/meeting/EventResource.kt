package app.meeting

/** The outcome of joining a meeting. */
sealed class EventResource {
    class Success(val data: android.content.Intent) : EventResource()
    class Error(val message: String?) : EventResource()
}
