package com.torritra.hdscomponents.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.torritra.dcxsummit23.R
import org.json.JSONObject

/**
 * Resolves a theme colour by its name (a string resource such as MAIN_BACKGROUND_COLOR): the event's
 * own colour of that name when one is loaded, else the app's colour resource of that name.
 */
object HDSThemeColorHelper {

    private const val PREFERENCES = "torritra_preferences"
    private const val EVENT_THEME_COLORS = "EVENT_THEME_COLORS"

    /** The event's colours by theme colour name, as last loaded by [refreshThemeColors]. */
    private val eventColors = HashMap<String, Int>()

    /** Loads the event's colours: a JSON object of name to "#RRGGBB" stored under EVENT_THEME_COLORS. */
    fun refreshThemeColors(context: Context) {
        eventColors.clear()
        val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(EVENT_THEME_COLORS, null) ?: return
        val colors = JSONObject(stored)
        colors.keys().forEach { eventColors[it] = Color.parseColor(colors.getString(it)) }
    }

    /** The event's font colours, which are among its colours. */
    fun refreshFontColors(context: Context) = refreshThemeColors(context)

    /** The event's colour of that name, else the colour resource of that name, else transparent. */
    fun resolveColor(context: Context, name: String): Int {
        eventColors[name]?.let { return it }
        val id = context.resources.getIdentifier(name, "color", context.packageName)
        return if (id != 0) ContextCompat.getColor(context, id) else Color.TRANSPARENT
    }

    /** A colour given as "#RRGGBB" (or "#AARRGGBB") as it is, or a theme colour by its name. */
    fun getColor(context: Context, color: String): Int =
        if (color.startsWith("#")) Color.parseColor(color) else resolveColor(context, color)

    fun getThemeColor(context: Context, key: String): Int = getColor(context, key)

    fun getThemeColor(context: Context, key: String, alphaPercent: Int): Int =
        getColorWithAlpha(context, key, alphaPercent)

    /** The event's accent colour. */
    fun getThemeColor(context: Context): Int = getColor(context, context.getString(R.string.ACCENT_COLOR))

    fun getColorFromKey(context: Context, key: String): Int = getColor(context, key)

    fun getResolved_Color(context: Context, key: String): Int = getColor(context, key)

    fun themeColor(context: Context, key: String): Int = getColor(context, key)

    fun getTintColor(context: Context, key: String): Int = getColor(context, key)

    /** The colour at [alphaPercent] percent opacity (the named colour as it is when left out). */
    fun getColorWithAlpha(context: Context, key: String, alphaPercent: Int = 100): Int =
        ColorUtils.setAlphaComponent(getColor(context, key), alphaPercent * 255 / 100)

    fun getDefaultTextColor(context: Context): Int = getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))

    fun getSecondaryThemeColor(context: Context): Int =
        getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25))

    /** The theme's colours in order: accent, primary font, secondary font, main background. */
    fun getColorByIndex(context: Context, index: Int): Int = getColor(
        context, context.getString(
            listOf(R.string.ACCENT_COLOR, R.string.PRIMARY_FONT_COLOR, R.string.TERTIARY_FONT_COLOR, R.string.MAIN_BACKGROUND_COLOR)[index]
        )
    )

    fun getLinkColor(context: Context): Int = getColor(context, context.getString(R.string.SEMANTIC_INFO_BLUE))

    /** An icon drawn on an accent fill, in the background colour as the fill's text is. */
    fun getIconTintColor(context: Context): Int = getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))

    fun getColor(context: Context): Int = getDefaultTextColor(context)

    fun getTertiaryTextColor(context: Context): Int = getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR))

    /** The fill of the user's own chat bubbles. */
    fun getBubbleColor(context: Context): Int = getColor(context, context.getString(R.string.ACCENT_COLOR))

    fun getStatusBarColor(activity: Activity): Int =
        getColor(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
}
