/*
 * A user as parsed by Gson. Each field is read from the JSON key in its SerializedName, for
 * example user_id into userId and _id into id, two separate identifiers. Every field is optional
 * and defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("firstName")
    var firstName: String? = null,

    @field:SerializedName("lastName")
    var lastName: String? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @field:SerializedName("organisation_name")
    val organisationName: String? = null,

    @field:SerializedName("designation")
    val designation: String? = null,

    @field:SerializedName("_id")
    val id: String? = null,
) {
    /**
     * Lists all seven fields in declaration order.
     */
    override fun toString(): String =
        "User(firstName=$firstName, lastName=$lastName, userId=$userId, profilePictures=$profilePictures, " +
            "organisationName=$organisationName, designation=$designation, id=$id)"
}
