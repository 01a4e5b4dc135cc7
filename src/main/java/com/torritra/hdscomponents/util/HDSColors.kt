package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.google.android.material.textfield.TextInputLayout

/*
 * What the components share: a colour given as "#RRGGBB" or as a theme colour name, the state lists
 * of a control's two states, and a text colour made lighter by a transparency in percent.
 */

internal fun Context.hdsColor(color: String): Int = HDSThemeColorHelper.getColor(this, color)

internal fun Context.hdsStates(state: Int, on: String, off: String): ColorStateList =
    ColorStateList(arrayOf(intArrayOf(state), intArrayOf()), intArrayOf(hdsColor(on), hdsColor(off)))

internal fun Context.hdsTransparent(color: String, transparency: Int): Int =
    ColorUtils.setAlphaComponent(hdsColor(color), (100 - transparency) * 255 / 100)

/** The design system's input box: an outline on a see-through box. */
internal fun TextInputLayout.hdsOutline() {
    boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
    boxBackgroundColor = Color.TRANSPARENT
}
