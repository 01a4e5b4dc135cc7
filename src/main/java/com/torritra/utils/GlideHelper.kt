package com.torritra.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

object GlideHelper {

    /** Loads a round avatar from [thumb]; with no image, or when it fails, the initials show. */
    @JvmStatic
    fun loadAvatar(view: ImageView?, context: Context?, thumb: String?, fallbackText: String) {
        if (view == null || context == null) return
        val initials = InitialsDrawable(
            fallbackText,
            HDSThemeColorHelper.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
            Color.WHITE
        )
        if (thumb.isNullOrEmpty()) {
            view.setImageDrawable(initials)
        } else {
            Glide.with(context).load(thumb).circleCrop().placeholder(initials).error(initials).into(view)
        }
    }

    /**
     * A round avatar as [loadAvatar]; where [fallbackText] is an address, it is instead the picture
     * shown in place of a missing or failing [thumb].
     */
    @JvmStatic
    fun loadImage(view: ImageView, context: Context, thumb: String?, fallbackText: String) =
        if ("://" in fallbackText) loadImageFrmUrl(view, context, thumb.orEmpty().ifEmpty { fallbackText }, fallbackText)
        else loadAvatar(view, context, thumb, fallbackText)

    @JvmStatic
    fun load(view: ImageView, context: Context, thumb: String?, fallbackText: String) =
        loadAvatar(view, context, thumb, fallbackText)

    @JvmStatic
    fun loadProfileImage(view: ImageView, context: Context, thumb: String?, fallbackText: String) =
        loadAvatar(view, context, thumb, fallbackText)

    /**
     * Loads a photo over [initialsLayout], which takes a round [colorBg] background when one is
     * given; with no photo the initials show, or [firstLetter] when there are none.
     */
    @JvmStatic
    fun loadImageWithInitials(
        view: ImageView, context: Context, url: String?, initials: String, initialsLayout: View,
        colorBg: String, firstLetter: String
    ) {
        if (colorBg.isNotEmpty()) {
            initialsLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(colorBg))
            }
        }
        loadAvatar(view, context, url, initials.ifEmpty { firstLetter })
    }

    /** Loads [url] into [view] with [options] (placeholder and error picture). */
    @JvmStatic
    fun loadImage(view: ImageView?, context: Context?, url: String, options: RequestOptions) {
        if (view == null || context == null) return
        Glide.with(context).load(url).apply(options).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, context: Context, url: String) = loadImage(view, context, url, RequestOptions())

    @JvmStatic
    fun getRequestOptions(placeholder: Int, error: Int): RequestOptions =
        RequestOptions().placeholder(placeholder).error(error)
    @JvmStatic
    fun loadCircularImage(view: ImageView, context: Context, thumb: String?, fallbackText: String) =
        loadAvatar(view, context, thumb, fallbackText)

    /** A round avatar as [loadAvatar]; the view's layout gives its size. */
    @JvmStatic
    fun loadCircularImageWithSize(view: ImageView, context: Context, thumb: String?, fallbackText: String, target: ImageView, size: Int) =
        loadAvatar(target, context, thumb, fallbackText)

    /** Loads [url] into [view]; when it fails, [fallbackUrl]. */
    @JvmStatic
    fun loadImageFrmUrl(view: ImageView, context: Context, url: String, fallbackUrl: String) {
        Glide.with(context).load(url).error(Glide.with(context).load(fallbackUrl)).into(view)
    }

    @JvmStatic
    fun loadWithFallback(view: ImageView, context: Context, url: String, fallbackUrl: String) =
        loadImageFrmUrl(view, context, url, fallbackUrl)

    /** Loads [url] into [view] with the given [options]. */
    @JvmStatic
    fun loadImageFrom(view: ImageView, context: Context, url: String, options: RequestOptions) =
        loadImage(view, context, url, options)

    /** Options that show [placeholder] while loading and when the load fails. */
    @JvmStatic
    fun options(placeholder: Int): RequestOptions = RequestOptions().placeholder(placeholder).error(placeholder)

    /** Options that show [imageRes] while loading and when the load fails, at [size] pixels square when one is given. */
    @JvmStatic
    fun imageOptions(imageRes: Int, size: Int = 0): RequestOptions =
        options(imageRes).let { if (size > 0) it.override(size) else it }

    /** A filled circle with the initials centred on it. */
    class InitialsDrawable(val text: String, fillColor: Int, textColor: Int) : Drawable() {
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
        private val letters = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val radius = minOf(b.width(), b.height()) / 2f
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, fill)
            letters.textSize = radius * 0.8f
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters)
        }

        override fun setAlpha(alpha: Int) {
            fill.alpha = alpha
            letters.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            fill.colorFilter = colorFilter
            letters.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Drawable")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
