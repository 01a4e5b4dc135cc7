/*
 * A text field whose text and hint colours are given as "#RRGGBB" or as theme colour names, and
 * whose text size follows a size step.
 */
package com.torritra.hdscomponents.edittext.standard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.textfield.TextInputEditText
import com.torritra.hdscomponents.util.hdsColor

/** The design system's text field; its type is its size, 0 small to 2 large. */
class HDSStandardTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    fun setFontColor(textColor: String, hintColor: String) {
        setTextColor(context.hdsColor(textColor))
        setHintTextColor(context.hdsColor(hintColor))
    }

    /**
     * Each step adds 2sp to 12sp: type 0 gives 12sp, 1 gives 14sp, 2 gives 16sp, and 3 would give
     * 18sp.
     */
    fun setTextFieldType(type: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f + 2 * type)
}
