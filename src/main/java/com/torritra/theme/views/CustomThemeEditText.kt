/*
 * Sets a text input's colour to the theme's primary font colour when the view is built; everything
 * else about the input stays as in AppCompatEditText.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** A text input in the theme's primary font colour. */
class CustomThemeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        // The string resource holds the theme colour name, and the helper turns it into the
        // colour; nothing here sets it again later.
        setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
    }
}
