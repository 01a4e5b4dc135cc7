package com.torritra.hdscomponents.badges

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.hdscomponents.util.hdsColor
import com.torritra.hdscomponents.util.hdsTransparent

/** A badge: a dot with no text, a round count, or a pill with a short text. */
class HDSCustomBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val noTextType = 0
    val countType = 1
    val textType = 2

    private val shape = GradientDrawable().apply { cornerRadius = 100 * resources.displayMetrics.density }
    private val dp = resources.displayMetrics.density

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        background = shape
        setBadgeType(countType)
    }

    fun setBadgeType(type: Int) {
        val size = ((if (type == noTextType) 10 else 18) * dp).toInt()
        minWidth = size
        if (type == noTextType) height = size else minHeight = size
        val padding = (if (type == textType) 6 * dp else 2 * dp).toInt()
        setPadding(padding, 0, padding, 0)
        if (type == noTextType) text = ""
    }

    fun setBackgroundAndBorderColor(backgroundColor: String, borderColor: String, isThemeColor: Boolean) {
        shape.setColor(context.hdsColor(backgroundColor))
        shape.setStroke(dp.toInt().coerceAtLeast(1), context.hdsColor(borderColor))
    }

    /** The text colour, lighter by [transparency] percent. */
    fun setFontColor(color: String, transparency: Int, isThemeColor: Boolean) =
        setTextColor(context.hdsTransparent(color, transparency))
}
