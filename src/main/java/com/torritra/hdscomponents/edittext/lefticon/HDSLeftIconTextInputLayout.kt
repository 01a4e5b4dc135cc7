package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.util.hdsOutline
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.hdsColor

/** An outlined input box with an icon at its start, greyed out while disabled. */
class HDSLeftIconTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    init {
        hdsOutline()
        setStartIconDrawable(R.drawable.ic_vector)
        refreshState()
    }

    /** Tints the start icon for the enabled or disabled state. */
    fun refreshState() {
        val color = if (isEnabled) R.string.ACCENT_COLOR else R.string.STATE_DISABLE_50
        setStartIconTintList(ColorStateList.valueOf(context.hdsColor(context.getString(color))))
    }
}
