package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The text field of an HDSLeftIconTextInputLayout. */
class HDSLeftIconTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)
