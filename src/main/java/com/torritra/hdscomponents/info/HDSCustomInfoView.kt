/*
 * A text view styled as an information box: construction sets even padding, a gap before the icon,
 * vertical centring and the primary font colour, and the two setters add the rounded background
 * and a tinted start icon.
 */
package com.torritra.hdscomponents.info

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.hdsColor

/** An information box: an icon and a text on a rounded, bordered background. */
class HDSCustomInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // The same 8sdp value pads all four sides and spaces the icon from the text.
        val padding = resources.getDimensionPixelSize(R.dimen._8sdp)
        setPadding(padding, padding, padding, padding)
        compoundDrawablePadding = padding
        gravity = Gravity.CENTER_VERTICAL
        // The colour is resolved once here, so event colours loaded later reach this view only
        // through a later text colour call.
        setTextColor(context.hdsColor(context.getString(R.string.PRIMARY_FONT_COLOR)))
    }

    fun setInfoBackgroundColor(backgroundColor: String, borderColor: String, isThemeColor: Boolean) {
        // The border width is the display density cut to an integer: 2 px at density 2.75, and
        // none below density 1. The last argument, 0, selects a rectangle.
        background = HelperFunctionality.createRoundedBackground(
            context.hdsColor(backgroundColor), context.hdsColor(borderColor),
            resources.displayMetrics.density.toInt(), resources.getDimension(R.dimen._6sdp), 0
        )
    }

    fun setLeftDrawableIconAndColor(@DrawableRes icon: Int, color: String, isThemeColor: Boolean) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(context.hdsColor(color)))
    }
}
