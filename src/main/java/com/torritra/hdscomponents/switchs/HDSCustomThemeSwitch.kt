package com.torritra.hdscomponents.switchs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.torritra.hdscomponents.util.hdsStates

/** A switch whose track and thumb take one colour when on and another when off. */
open class HDSCustomThemeSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    fun setTrackColor(onColor: String, offColor: String, isThemeColor: Boolean) {
        trackTintList = context.hdsStates(android.R.attr.state_checked, onColor, offColor)
    }

    fun setThumbColor(onColor: String, offColor: String, isThemeColor: Boolean) {
        thumbTintList = context.hdsStates(android.R.attr.state_checked, onColor, offColor)
    }
}
