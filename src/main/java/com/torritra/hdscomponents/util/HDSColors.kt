package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.graphics.ColorUtils

/*
 * What the components share: a colour given as "#RRGGBB" or as a theme colour name, the state lists
 * of a control's two states, and a text colour made lighter by a transparency in percent.
 */

internal fun Context.hdsColor(color: String): Int = HDSThemeColorHelper.getColor(this, color)

internal fun Context.hdsStates(state: Int, on: String, off: String): ColorStateList =
    ColorStateList(arrayOf(intArrayOf(state), intArrayOf()), intArrayOf(hdsColor(on), hdsColor(off)))

internal fun Context.hdsTransparent(color: String, transparency: Int): Int =
    ColorUtils.setAlphaComponent(hdsColor(color), (100 - transparency) * 255 / 100)
