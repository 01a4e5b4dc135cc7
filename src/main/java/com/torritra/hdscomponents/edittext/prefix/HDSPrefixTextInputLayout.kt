/*
 * Sets up the outlined box around a prefix field: its init calls hdsOutline, which sets an outline
 * on a see-through box background.
 */
package com.torritra.hdscomponents.edittext.prefix

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.util.hdsOutline

/** The outlined input box of an HDSPrefixTextField. */
class HDSPrefixTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    init {
        hdsOutline()
    }
}
