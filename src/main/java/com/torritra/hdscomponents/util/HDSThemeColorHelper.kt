package com.torritra.hdscomponents.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

/** Resolves a theme colour by its name (a string resource such as MAIN_BACKGROUND_COLOR). */
object HDSThemeColorHelper {

    /** The colour resource of that name, or transparent when the app has none. */
    fun resolveColor(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "color", context.packageName)
        return if (id != 0) ContextCompat.getColor(context, id) else Color.TRANSPARENT
    }
}
