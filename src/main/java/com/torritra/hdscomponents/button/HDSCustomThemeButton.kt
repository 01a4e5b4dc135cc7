package com.torritra.hdscomponents.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.hdsColor
import com.torritra.hdscomponents.util.hdsTransparent

/**
 * The design system's button, with an icon at its start or end. Colours are "#RRGGBB" values or
 * theme colour names; a button disabled with setEnableState shows at half opacity.
 */
class HDSCustomThemeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var label: CharSequence = ""

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        setButtonBgAndBorder(0, context.getString(R.string.ACCENT_COLOR), null)
        setTextColor(context.hdsColor(context.getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    /** Type 0 is the large button, any other the small one. */
    fun setButtonType(type: Int) {
        minHeight = ((if (type == 0) 44 else 32) * resources.displayMetrics.density).toInt()
    }

    /**
     * A [shape] (a GradientDrawable shape, 0 a rectangle) filled with [backgroundColor] at [alpha],
     * a border in [borderColor] (the fill's colour when null) and corners of [cornerRadius] px.
     */
    fun setButtonBgAndBorder(
        shape: Int,
        backgroundColor: String,
        borderColor: String?,
        isThemeColor: Boolean = false,
        cornerRadius: Float = resources.getDimension(R.dimen._6sdp),
        alpha: Float = 1f,
    ) {
        val fill = context.hdsTransparent(backgroundColor, ((1 - alpha) * 100).toInt())
        val stroke = borderColor?.let { context.hdsColor(it) } ?: fill
        background = HelperFunctionality.createRoundedBackground(
            fill, stroke, resources.displayMetrics.density.toInt(), cornerRadius, shape
        )
    }

    /** The label colour, lighter by [transparency] percent. */
    fun setFontAndTextOpacityColor(color: String, transparency: Int = 0, isThemeColor: Boolean = false) {
        setTextColor(context.hdsTransparent(color, transparency))
    }

    fun setIconOnStartOrEnd(start: Drawable?, end: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    }

    fun setIconPadding(padding: Int) {
        compoundDrawablePadding = padding
    }

    fun setDrawableTintColor(color: String, isThemeColor: Boolean = false) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(context.hdsColor(color)))
    }

    fun setEnableState(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    /** While loading the button shows an ellipsis and takes no clicks. */
    fun setLoading(loading: Boolean) {
        if (loading) {
            label = text
            text = "\u2026"
        } else if (text == "\u2026") {
            text = label
        }
        isEnabled = !loading
    }
}
