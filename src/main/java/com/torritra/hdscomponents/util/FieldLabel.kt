/*
 * Draws a label in padding it adds to an EditText. set measures the text and shifts the start or
 * end padding, draw paints the text there, and contains tests touches against that side.
 */
package com.torritra.hdscomponents.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import android.widget.EditText
import com.torritra.dcxsummit23.R

/** A short text drawn inside a text field, in room made for it at the field's start or end. */
internal class FieldLabel(private val field: EditText, private val atEnd: Boolean) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = field.context.hdsColor(field.context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
    }
    private val gap = (8 * field.resources.displayMetrics.density).toInt()
    /**
     * The pixels this label last added, so set can take them back before adding new room and leave
     * other padding intact.
     */
    private var room = 0

    var text = ""
        private set

    fun set(text: String, sizeSp: Float) {
        this.text = text
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, field.resources.displayMetrics)
        // A 40 px text with a 16 px gap needs 56 px; an empty text needs none.
        val newRoom = if (text.isEmpty()) 0 else paint.measureText(text).toInt() + gap
        with(field) {
            if (atEnd) setPaddingRelative(paddingStart, paddingTop, paddingEnd - room + newRoom, paddingBottom)
            else setPaddingRelative(paddingStart - room + newRoom, paddingTop, paddingEnd, paddingBottom)
        }
        room = newRoom
        field.invalidate()
    }

    /** Whether a touch at [x] falls on the label. */
    fun contains(x: Float): Boolean =
        if (atEnd) x > field.width - field.paddingEnd else x < field.paddingStart

    fun draw(canvas: Canvas) {
        val x = if (atEnd) field.width - field.paddingEnd + gap else field.paddingStart - room
        // Adding scrollX keeps the label fixed while the text scrolls.
        canvas.drawText(text, (field.scrollX + x).toFloat(), field.baseline.toFloat(), paint)
    }
}
