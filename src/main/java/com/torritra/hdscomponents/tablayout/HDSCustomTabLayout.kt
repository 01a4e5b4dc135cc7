/*
 * Material tabs whose indicator, text, icon and background colours are set by "#RRGGBB" or by
 * theme colour name.
 */
package com.torritra.hdscomponents.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.torritra.hdscomponents.util.hdsColor
import com.torritra.hdscomponents.util.hdsStates

/** Tabs in the design system's colours. */
class HDSCustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    /**
     * The height is cut to whole pixels, so 2.9 gives 2.
     */
    fun setTabIndicatorHeight(height: Float) = setSelectedTabIndicatorHeight(height.toInt())

    fun setTabIndicatorColor(color: String, isThemeColor: Boolean) = setSelectedTabIndicatorColor(context.hdsColor(color))

    /**
     * TabLayout takes the normal colour first, so the two names are swapped here.
     */
    fun setTextColors(selectedColor: String, normalColor: String, isThemeColor: Boolean) =
        setTabTextColors(context.hdsColor(normalColor), context.hdsColor(selectedColor))

    fun setIconColors(selectedColor: String, normalColor: String, isThemeColor: Boolean) {
        // Selected tabs take the first entry; all others fall through to the normal colour.
        tabIconTint = context.hdsStates(android.R.attr.state_selected, selectedColor, normalColor)
    }

    fun setBackGroundColor(color: String, isThemeColor: Boolean) = setBackgroundColor(context.hdsColor(color))
}
