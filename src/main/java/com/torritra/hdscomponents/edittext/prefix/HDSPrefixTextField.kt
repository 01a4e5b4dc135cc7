package com.torritra.hdscomponents.edittext.prefix

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import com.torritra.hdscomponents.util.FieldLabel

/** A text field with a prefix chosen from a dropdown: tapping the prefix asks its listener to open it. */
class HDSPrefixTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    interface OnPrefixClickListener {
        fun onPrefixClick()
    }

    private val prefix = FieldLabel(this, atEnd = false)
    private var listener: OnPrefixClickListener? = null

    init {
        updatePrefix("")
    }

    fun setDropDownClickListener(listener: OnPrefixClickListener) {
        this.listener = listener
    }

    /** Shows [text] as the prefix, followed by the dropdown's arrow. */
    fun updatePrefix(text: String) = prefix.set("$text \u25BE".trimStart(), 14f)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (listener != null && prefix.contains(event.x)) {
            if (event.action == MotionEvent.ACTION_UP) listener?.onPrefixClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        prefix.draw(canvas)
    }
}
