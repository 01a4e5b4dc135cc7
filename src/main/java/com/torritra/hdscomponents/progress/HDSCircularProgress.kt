package com.torritra.hdscomponents.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The design system's circular (indeterminate) progress. */
class HDSCircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
