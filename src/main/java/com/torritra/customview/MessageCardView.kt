/*
 * Keeps a radius per corner and rebuilds the background's corner radii on each change.
 */
package com.torritra.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/** A chat message's card whose four corners are rounded each on its own. */
class MessageCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val radii = FloatArray(8)

    /**
     * GradientDrawable reads the eight values as x and y pairs: top-left, top-right, bottom-right,
     * bottom-left. index is a pair's start, so 2 sets slots 2 and 3; a background that is not a
     * GradientDrawable is replaced.
     */
    private fun setCorner(index: Int, radius: Float) {
        radii[index] = radius
        radii[index + 1] = radius
        background = (background as? GradientDrawable ?: GradientDrawable()).apply { cornerRadii = radii }
    }

    fun setTopLeftCornerRadius(radius: Float) = setCorner(0, radius)

    fun setTopRightCornerRadius(radius: Float) = setCorner(2, radius)

    fun setBottomRightCornerRadius(radius: Float) = setCorner(4, radius)

    fun setBottomLeftCornerRadius(radius: Float) = setCorner(6, radius)
}
