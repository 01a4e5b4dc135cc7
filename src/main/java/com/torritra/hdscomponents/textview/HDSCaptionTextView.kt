package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.hdsColor

/** Caption text: 12sp in the caption font colour. */
class HDSCaptionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        if (attrs == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(context.hdsColor(context.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)))
        }
    }

    /** The text's colour, by theme colour name. */
    fun setFontColor(color: String) = setTextColor(context.hdsColor(color))
}
