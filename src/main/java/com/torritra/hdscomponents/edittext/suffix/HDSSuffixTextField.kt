package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.torritra.hdscomponents.util.FieldLabel

/** A text field with a short text at its end, such as a counter ("0/100") or a unit. */
open class HDSSuffixTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    private val suffix = FieldLabel(this, atEnd = true)

    /** Shows [text] at the field's end in [textSize] sp. */
    fun setSuffix(text: String, textSize: Float = 12f) = suffix.set(text, textSize)

    fun getSuffix(): String = suffix.text

    /** Whether the field shows its error; turning it off clears the error. */
    var isErrorEnabled: Boolean = false
        set(value) {
            field = value
            if (!value) error = null
        }

    /** Shows or hides the field's helper text, its hint. */
    fun setHelperTextVisibility(visibility: Int) {
        hint = if (visibility == android.view.View.VISIBLE) helperText else null
    }

    /** The helper text shown under the field's value while it is empty. */
    var helperText: CharSequence? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        suffix.draw(canvas)
    }
}
