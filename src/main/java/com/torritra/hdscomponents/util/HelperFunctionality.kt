package com.torritra.hdscomponents.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

/** Small drawing helpers of the design system. */
object HelperFunctionality {

    /** A shape filled with [fill], with a [strokeWidth] px border in [stroke] and corners of [radius] px. */
    @JvmStatic
    fun createRoundedBackground(fill: Int, stroke: Int, strokeWidth: Int, radius: Float, shape: Int): Drawable =
        GradientDrawable().apply {
            setColor(fill)
            cornerRadius = radius
            setStroke(strokeWidth, stroke)
            this.shape = shape
        }

    @JvmStatic
    fun createBorderDrawable(fill: Int, stroke: Int, strokeWidth: Int, radius: Float, shape: Int): Drawable =
        createRoundedBackground(fill, stroke, strokeWidth, radius, shape)

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    @JvmStatic
    fun toPixels(resources: Resources, dp: Int): Int = dpToPx(resources, dp)

    /** [color] with the alpha of [alpha] ("0" to "100" percent); an empty [alpha] keeps it as it is. */
    @JvmStatic
    fun applyAlpha(color: Int, alpha: String): Int =
        alpha.toIntOrNull()?.let { (color and 0xFFFFFF) or ((it * 255 / 100) shl 24) } ?: color
}
