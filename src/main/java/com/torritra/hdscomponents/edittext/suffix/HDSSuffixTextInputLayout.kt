/*
 * Sets up the outlined box around a suffix field: its init calls hdsOutline, which sets an outline
 * on a see-through box background.
 */
package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.util.hdsOutline

/** The outlined input box of an HDSSuffixTextField. */
class HDSSuffixTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    init {
        hdsOutline()
    }
}
