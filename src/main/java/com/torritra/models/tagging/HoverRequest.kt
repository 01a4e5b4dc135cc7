package com.torritra.models.tagging

/** Asks for the details of a mentioned entity: its kind [c] and id [cId]. */
data class HoverRequest(val c: String?, val cId: String?)

data class TagSuggestionRequest(val search: String, val type: String, val page: Int, val limit: Int)

/** A person or entity that can be mentioned, as the hover card and the suggestions show it. */
data class TagItem(val id: String? = null, val type: String? = null, val name: String? = null, val designation: String? = null) {
    override fun toString() = name.orEmpty()
}
