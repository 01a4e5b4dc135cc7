/*
 * A speaker in brief, with id, name, designation and picture, all nullable.
 */
package com.torritra.models.profile

data class SpeakerItem(
    val speakerId: String? = null,
    val name: String? = null,
    val designation: String? = null,
    val profileImage: String? = null
)
