package config

/** The event the app shows. */
object EventConfig {

    @JvmStatic
    @get:JvmName("eventIdText")
    var eventId: String = ""

    /** The event's number, 0 when the id is not one. */
    @JvmStatic
    fun getEventId(): Int = eventId.toIntOrNull() ?: 0

    /** Which parts of a session the lists show, by how the user attends; none until it is set. */
    @JvmStatic
    var agendaComponentsVisibility: AgendaComponentsVisibility? = null

    class AgendaComponentsVisibility(val ONSITE: ComponentsVisibility? = null)

    /** 1 shows the part. */
    class ComponentsVisibility(val showLocation: Int? = null)
}
