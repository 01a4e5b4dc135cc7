package config

/** The event the app shows. */
object EventConfig {

    @JvmStatic
    var eventId: String = ""

    @JvmStatic
    fun currentEventId(): String = eventId
}
