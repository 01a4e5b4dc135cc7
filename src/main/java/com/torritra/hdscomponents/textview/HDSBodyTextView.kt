package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.hdsColor

/** Body text: 14sp in the secondary body font colour. */
open class HDSBodyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        if (attrs == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(context.hdsColor(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
        }
    }

    /** Links in the text take the theme colour named [color]. */
    fun setLinkColor(color: String) = setLinkTextColor(context.hdsColor(color))
}
