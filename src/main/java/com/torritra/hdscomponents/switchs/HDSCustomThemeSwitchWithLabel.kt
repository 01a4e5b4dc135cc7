package com.torritra.hdscomponents.switchs

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.util.hdsTransparent

/** A switch with its label at its start. */
class HDSCustomThemeSwitchWithLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HDSCustomThemeSwitch(context, attrs) {

    /** The label colour, lighter by [transparency] percent. */
    fun setTextColor(color: String, transparency: Int, isThemeColor: Boolean) =
        setTextColor(context.hdsTransparent(color, transparency))
}
