package com.torritra.models.dorteRex

import java.io.Serializable

/**
 * A mention in a text: the characters from [offset] for [length], and what they name. A LINK
 * block's meta.c is the URL; another block's meta.c is the kind of entity and meta.cId its id.
 */
data class MetaBlocks(
    val offset: Int = 0,
    val length: Int = 0,
    val type: String? = null,
    val meta: Meta? = null
) : Serializable {
    data class Meta(val c: String? = null, val cId: String? = null) : Serializable
}
