package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

/** A linear layout of a themed screen. */
class CustomThemeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** A rounded background in the theme colour [background] with a [strokeWidth] px border in the theme colour [stroke]. */
    @JvmOverloads
    fun setBackgroundColorAndStrokeColor(background: String, stroke: String, radius: Float, strokeWidth: Int = 1, shape: Int = 0) {
        this.background = HelperFunctionality.createRoundedBackground(
            HDSThemeColorHelper.getColor(context, background), HDSThemeColorHelper.getColor(context, stroke), strokeWidth, radius, shape
        )
    }
}
