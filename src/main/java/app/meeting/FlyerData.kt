package app.meeting

/** The other participant as the meeting's room shows them. */
data class FlyerData(
    val firstName: String,
    val lastName: String,
    val groupTitle: String,
    val groupOrgName: String,
    val groupThumbUrl: String
)
