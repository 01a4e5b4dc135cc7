/*
 * A centred 12sp count on an oval it owns, at least 32dp square. The fill and border setters
 * change that oval in place, and the last three methods forward to the first three.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.hdscomponents.util.hdsColor

/** A round count ("+5") with its own fill, border and font colours. */
class HDSCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Kept as a field so later colour calls change the background already set without assigning a
     * new one.
     */
    private val shape = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    /**
     * The border is the density cut to an integer but never under 1 px: 1 at density 0.75, 2 at
     * density 2.75.
     */
    private val border = resources.displayMetrics.density.toInt().coerceAtLeast(1)

    init {
        val size = (32 * resources.displayMetrics.density).toInt()
        minWidth = size
        minHeight = size
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        background = shape
    }

    fun setCountBackgroundColor(color: String, isThemeColor: Boolean) = shape.setColor(context.hdsColor(color))

    fun setCountBorderColor(color: String, isThemeColor: Boolean) = shape.setStroke(border, context.hdsColor(color))

    fun setCountTextColor(color: String, isThemeColor: Boolean) = setTextColor(context.hdsColor(color))

    fun setFillColor(color: String, isThemeColor: Boolean) = setCountBackgroundColor(color, isThemeColor)

    fun setStrokeColor(color: String, isThemeColor: Boolean) = setCountBorderColor(color, isThemeColor)

    fun setFontColor(color: String, isThemeColor: Boolean) = setCountTextColor(color, isThemeColor)
}
