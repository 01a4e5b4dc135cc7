/*
 * A bold text view whose size follows a heading level and whose colour is set by theme colour name
 * or "#RRGGBB".
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.hdscomponents.util.hdsColor

/** A bold heading; its type is its level, 0 the largest (H1). */
class HDSHeadingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTypeface(typeface, Typeface.BOLD)
    }

    fun setTextViewType(type: Int) {
        // Each level is 4sp smaller: 0 gives 24sp, 2 gives 16sp, and 3 or higher stays at 12sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, (24 - 4 * type).coerceAtLeast(12).toFloat())
    }

    fun setFontColor(color: String, isThemeColor: Boolean = false) {
        setTextColor(context.hdsColor(color))
    }
}
