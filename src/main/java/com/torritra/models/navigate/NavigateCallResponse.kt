package com.torritra.models.navigate

import java.io.Serializable

/** The event's navigation settings: which sections the screens may open. */
data class NavigateCallResponse(val sections: List<String>? = null) : Serializable
