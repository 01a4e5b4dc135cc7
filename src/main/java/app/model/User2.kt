package app.model

import dd.b_2

data class User2(
    @field:b_2("firstName")
    var firstName: String? = null,

    @field:b_2("lastName")
    var lastName: String? = null,

    @field:b_2("user_id")
    val userId: String? = null,

    @field:b_2("profilePictures")
    val profilePictures: ProfilePictures2? = null,

    @field:b_2("organisation_name")
    val organisationName: String? = null,

    @field:b_2("designation")
    val designation: String? = null,

    @field:b_2("_id")
    val id: String? = null,
) {
    /**
     * Prints under the name User, not User2, listing all seven fields, with absent ones shown as
     * null.
     */
    override fun toString(): String =
        "User(firstName=$firstName, lastName=$lastName, userId=$userId, profilePictures=$profilePictures, " +
            "organisationName=$organisationName, designation=$designation, id=$id)"
}
