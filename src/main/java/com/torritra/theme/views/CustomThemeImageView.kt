package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** An icon or image of a themed screen; an icon may take a theme colour. */
class CustomThemeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Tints the image in [color], a "#RRGGBB" value or a theme colour name. */
    fun setImageTint(color: String) =
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(HDSThemeColorHelper.getColor(context, color)))
}
