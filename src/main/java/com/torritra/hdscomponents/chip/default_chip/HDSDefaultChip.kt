package com.torritra.hdscomponents.chip.default_chip

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.chip.Chip
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.hdsColor

/**
 * The design system's chip: its text in one colour within a border, on its fill, or on a light tint
 * of its selected colour while selected.
 */
open class HDSDefaultChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chip(context, attrs) {

    init {
        setUp(
            context.getString(R.string.PRIMARY_FONT_COLOR), context.getString(R.string.STATE_STROKE_80),
            context.getString(R.string.MAIN_BACKGROUND_COLOR), context.getString(R.string.ACCENT_COLOR), 0, false, false
        )
    }

    /**
     * Colours of the text and icons, the border, the fill, and the fill when selected (a light tint
     * of it); [chipType] 0 is the regular chip, any other the small one; [selected] is the chip's
     * starting state. A status chip gives its colour for the text and border and its light shade
     * for the fill.
     */
    fun setUp(
        textColor: String,
        borderColor: String,
        fillColor: String,
        selectedColor: String,
        chipType: Int,
        isThemeColor: Boolean,
        selected: Boolean,
    ) {
        val selectedFill = ColorUtils.setAlphaComponent(context.hdsColor(selectedColor), 40)
        chipBackgroundColor = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedFill, context.hdsColor(fillColor))
        )
        chipStrokeColor = ColorStateList.valueOf(context.hdsColor(borderColor))
        chipStrokeWidth = resources.displayMetrics.density
        setTextColor(context.hdsColor(textColor))
        chipIconTint = ColorStateList.valueOf(context.hdsColor(textColor))
        closeIconTint = chipIconTint
        chipMinHeight = (if (chipType == 0) 32 else 24) * resources.displayMetrics.density
        isSelected = selected
    }
}
