package com.torritra.hdscomponents.edittext.textarea

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField

/** A text field of several lines, with a short text (a counter) at its end. */
class HDSTextAreaTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HDSSuffixTextField(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        gravity = Gravity.TOP or Gravity.START
        minLines = 3
    }
}
