package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame layout of a themed screen. */
class CustomThemeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
