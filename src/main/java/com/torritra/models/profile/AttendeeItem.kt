/*
 * An attendee as a profile list shows them. Groups is a plain list of strings, and the pictures
 * reuse Attendees.ProfilePictures.
 */
package com.torritra.models.profile

import com.torritra.models.chat.Attendees

data class AttendeeItem(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val groups: List<String>? = null,
    val profilePictures: Attendees.ProfilePictures? = null
)
