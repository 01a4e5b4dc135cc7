/*
 * Inflates its layout into itself and exposes the input and counter views from it, with text read
 * straight from the input.
 */
package com.torritra.customview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.torritra.dcxsummit23.R
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView

/** A text input with a count of the characters still free under it. */
class CustomEditTextWithCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val editTextView: CustomThemeMultiAutoCompleteTextView
    val counterText: TextView

    init {
        // attachToRoot is true, so the inflated views become this frame's children, and the two
        // lookups below, which must come after it, find them.
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text_with_counter, this, true)
        editTextView = findViewById(R.id.editTextView)
        counterText = findViewById(R.id.counterText)
    }

    val text: Editable?
        get() = editTextView.text
}
