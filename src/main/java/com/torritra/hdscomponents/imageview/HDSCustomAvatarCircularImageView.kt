/*
 * Shows an image clipped to a circle or a rounded square, with a GradientDrawable fill behind it
 * as the background and a stroked border drawn over it in onDraw. The outline provider, the fill
 * and onDraw all read cornerRadius, so setAvatarType changes all three and then invalidates the
 * outline. Colours go through hdsColor, so each may be a hex value or a theme colour name. The
 * defaults are set in init from the STATE_HOVER_90 fill and the MAIN_BACKGROUND_COLOR border.
 */
package com.torritra.hdscomponents.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.hdsColor

/**
 * A round avatar (or a rounded square) with a fill behind its image and a border around it. Its size
 * goes from 0 (24dp) up in 8dp steps.
 */
class HDSCustomAvatarCircularImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val dp = resources.displayMetrics.density
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    /**
     * A negative value means round; the outline and the border then use half the view's width as
     * their radius.
     */
    private var cornerRadius = -1f
    private val fill = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        scaleType = ScaleType.CENTER_CROP
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = if (cornerRadius < 0) view.width / 2f else cornerRadius
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        background = fill
        fill.setColor(context.hdsColor(context.getString(R.string.STATE_HOVER_90)))
        setBorderColor(context.getString(R.string.MAIN_BACKGROUND_COLOR))
    }

    fun setAvatarSize(size: Int) {
        // Size 0 gives 24dp and size 2 gives 40dp; at density 2 that is 80px.
        val px = ((24 + 8 * size) * dp).toInt()
        // Creates new params only when none are set yet; existing params are reused, so their
        // parent-specific type is kept.
        layoutParams = (layoutParams ?: android.view.ViewGroup.LayoutParams(px, px)).apply {
            width = px
            height = px
        }
    }

    /** Type 0 is round, any other a rounded square with corners of [corner] × 4dp. */
    fun setAvatarType(type: Int, corner: Int) {
        // For example, corner 2 at density 2 gives a 16px radius.
        cornerRadius = if (type == 0) -1f else corner * 4 * dp
        fill.shape = if (type == 0) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
        // Clamps the round marker -1 to 0; the oval shape ignores the corner radius.
        fill.cornerRadius = cornerRadius.coerceAtLeast(0f)
        // The provider's getOutline only runs again once the outline is invalidated, so this makes
        // the clip follow the new shape.
        invalidateOutline()
    }

    /** The initials' [style] (0 regular) and size step; the initials drawn in the avatar follow its size. */
    fun setInitialsStyle(style: Int, size: Int) = setAvatarSize(size)

    fun setAvatarBackgroundColor(color: String, isThemeColor: Boolean) = fill.setColor(context.hdsColor(color))

    fun setStrokeWidth(width: Float) {
        border.strokeWidth = width
        invalidate()
    }

    fun setBorderWidth(width: Float) = setStrokeWidth(width)

    fun setBorderColor(color: String) {
        border.color = context.hdsColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (border.strokeWidth > 0) {
            // Insets the rectangle by half the stroke width, so the stroke, which is centred on
            // its path, stays inside the view.
            val half = border.strokeWidth / 2
            val radius = if (cornerRadius < 0) width / 2f else cornerRadius
            canvas.drawRoundRect(half, half, width - half, height - half, radius, radius, border)
        }
    }
}
