/*
 * An outlined input box on a transparent fill, set up in init, whose helper text colour is given
 * as a hex value or a theme colour name.
 */
package com.torritra.hdscomponents.edittext.standard

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.util.hdsOutline
import com.torritra.hdscomponents.util.hdsColor

/** The design system's outlined input box around a text field. */
class HDSStandardTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    init {
        hdsOutline()
    }

    /**
     * Wraps the single resolved colour in a ColorStateList, so the helper text has that colour in
     * every state.
     */
    fun setHelperTextColor(color: String) = setHelperTextColor(ColorStateList.valueOf(context.hdsColor(color)))
}
