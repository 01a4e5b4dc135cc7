/*
 * A Material single-value slider with setters for its range, step, colours and sizes; colours are
 * given as "#RRGGBB" or as a theme colour name.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.slider.Slider
import com.torritra.hdscomponents.util.hdsColor

/** A slider in the design system's colours: the inactive track is a light tint of the track colour. */
class HDSCustomThemeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Slider(context, attrs) {

    fun setMaxValue(max: Float) {
        valueTo = max
    }

    fun setMinValue(min: Float) {
        valueFrom = min
        // Moving the thumb to the new minimum keeps the value inside the range, even when it lay
        // below the new bound.
        value = min
    }

    fun setSliderStepSize(step: Float) {
        // A step of 0 leaves the slider continuous; any other step should divide the range evenly.
        stepSize = step
    }

    fun setSliderThumbColor(color: String, isThemeColor: Boolean) {
        thumbTintList = ColorStateList.valueOf(context.hdsColor(color))
    }

    fun setSliderTrackColor(color: String, isThemeColor: Boolean) {
        trackActiveTintList = ColorStateList.valueOf(context.hdsColor(color))
        // Alpha 60 of 255 draws the inactive track in the same colour at about 24% opacity.
        trackInactiveTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(context.hdsColor(color), 60))
    }

    fun setSliderTickColor(activeColor: String, inactiveColor: String, isThemeColor: Boolean) {
        tickActiveTintList = ColorStateList.valueOf(context.hdsColor(activeColor))
        tickInactiveTintList = ColorStateList.valueOf(context.hdsColor(inactiveColor))
    }

    fun setSliderThumbRadius(radius: Int) {
        thumbRadius = radius
    }

    fun setSliderTrackHeight(height: Int) {
        trackHeight = height
    }
}
