package com.torritra.hdscomponents.edittext.floatinghint

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.util.hdsOutline

/** An outlined input box whose hint floats above the text once there is some. */
class HDSFloatingHintTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    init {
        hdsOutline()
        isHintAnimationEnabled = true
    }
}
