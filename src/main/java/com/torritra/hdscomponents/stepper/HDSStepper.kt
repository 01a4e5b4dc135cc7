package com.torritra.hdscomponents.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView

/** A count with a minus and a plus button; it starts at 0 and does not go below it. */
class HDSStepper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val minus = HDSCustomThemeButton(context).apply { text = "\u2212" }
    private val count = HDSBodyTextView(context).apply { gravity = Gravity.CENTER }
    private val plus = HDSCustomThemeButton(context).apply { text = "+" }
    private var value = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Puts the buttons and the count in place and wires the buttons. */
    fun setUpStepper() {
        removeAllViews()
        val side = (40 * resources.displayMetrics.density).toInt()
        addView(minus, LayoutParams(side, side))
        addView(count, LayoutParams(side, LayoutParams.WRAP_CONTENT))
        addView(plus, LayoutParams(side, side))
        minus.setOnClickListener { show(value - 1) }
        plus.setOnClickListener { show(value + 1) }
        show(value)
    }

    fun reset() = show(0)

    private fun show(newValue: Int) {
        value = newValue.coerceAtLeast(0)
        count.text = value.toString()
    }
}
