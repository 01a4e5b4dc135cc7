package com.torritra.hdscomponents.chip.removable

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip

/** A chip with a close icon at its end. */
open class HDSRemovableChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HDSDefaultChip(context, attrs) {

    init {
        isCloseIconVisible = true
    }
}
