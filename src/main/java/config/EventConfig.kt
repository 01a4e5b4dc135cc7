package config

/** The event the app shows. */
object EventConfig {

    @JvmStatic
    var eventId: String = ""

    @JvmStatic
    fun currentEventId(): String = eventId

    /** The folder of the event's speaker pictures below the image server's speaker/. */
    @JvmStatic
    val speakerPathSegment: String
        get() = eventId
}
