package com.torritra.hdscomponents.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The design system's horizontal progress bar. */
class HDSLinearProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /** Shows [percent] of 100 done. */
    fun setProgressText(percent: Int, animate: Boolean) = setProgress(percent, animate)
}
