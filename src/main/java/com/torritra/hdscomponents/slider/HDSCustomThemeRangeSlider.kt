/*
 * A Material range slider with setters for its bounds, its two starting thumbs, its enabled state,
 * colours and sizes, each colour given as "#RRGGBB" or as a theme colour name.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.slider.RangeSlider
import com.torritra.hdscomponents.util.hdsColor

/** A two-thumb slider in the design system's colours. */
class HDSCustomThemeRangeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RangeSlider(context, attrs) {

    fun setMaxValue(max: Float) {
        valueTo = max
    }

    fun setMinValue(min: Float) {
        valueFrom = min
    }

    fun setSliderInitialValues(start: Float, end: Float) {
        // The list has exactly two entries, so the slider shows two thumbs; both should lie
        // between valueFrom and valueTo.
        values = listOf(start, end)
    }

    fun setSliderEnable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setSliderThumbColor(color: String, isThemeColor: Boolean) {
        thumbTintList = ColorStateList.valueOf(context.hdsColor(color))
    }

    fun setSliderTrackColor(color: String, isThemeColor: Boolean) {
        trackActiveTintList = ColorStateList.valueOf(context.hdsColor(color))
        // The inactive track is the same colour at alpha 60 of 255, about 24% opacity, so #FF0000
        // becomes 0x3CFF0000.
        trackInactiveTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(context.hdsColor(color), 60))
    }

    fun setSliderTickColor(activeColor: String, inactiveColor: String, isThemeColor: Boolean) {
        tickActiveTintList = ColorStateList.valueOf(context.hdsColor(activeColor))
        tickInactiveTintList = ColorStateList.valueOf(context.hdsColor(inactiveColor))
    }

    fun setSliderThumbRadius(radius: Int) {
        // The radius is in pixels, as is the track height below.
        thumbRadius = radius
    }

    fun setSliderTrackHeight(height: Int) {
        trackHeight = height
    }
}
