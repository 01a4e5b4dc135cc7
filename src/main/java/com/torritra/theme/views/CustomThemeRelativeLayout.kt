package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A relative layout of a themed screen. */
class CustomThemeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
