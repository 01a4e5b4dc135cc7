package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/** A text input that completes several entries. */
class CustomThemeMultiAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatMultiAutoCompleteTextView(context, attrs)
