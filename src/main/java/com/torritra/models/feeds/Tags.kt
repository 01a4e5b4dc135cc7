package com.torritra.models.feeds

import java.io.Serializable

/**
 * A chip of a list: a feed tag (id and title), a feed filter (featureValue) or a poll option being
 * written (title, with isDefault for the row that adds and isDeleteNeed for a row that can go).
 */
class Tags(
    var title: String = "",
    var isSelected: Boolean = false,
    var id: String = "",
    var speakerProfile: String? = "",
    var featureValue: String = ""
) : Serializable {
    var isDefault = false
    var isDeleteNeed = false
}
