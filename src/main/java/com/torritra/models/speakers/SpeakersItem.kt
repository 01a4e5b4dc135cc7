package com.torritra.models.speakers

data class SpeakersItem(
    val speakerId: String? = null,
    val name: String? = null,
    val shortDesc: String? = null,
    val longDesc: String? = null,
    val profileImg: String? = null,
    var isBookmark: Boolean? = null,
    /** The sessions the speaker speaks at (in the speaker's detail). */
    val agendas: ArrayList<com.torritra.models.people.AgendasItem>? = null
)
