/*
 * Paints a plain view in one theme colour, the stroke colour named by a string resource, so it can
 * serve as a thin divider between other views.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** A divider line in the theme's stroke colour. */
class CustomThemeDividerLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        // The resource's text is the theme colour name the helper resolves; the colour is set only
        // here, when the view is built.
        setBackgroundColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80)))
    }
}
