package com.torritra.hdscomponents.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.torritra.dcxsummit23.R

/**
 * An avatar with a status badge on its bottom end corner: a ring ([R.id.hdsAvatarBadgeImg]) holding
 * a coloured dot ([indicatorAvatar]). The badge shows once [indicatorView] is made visible.
 */
class HDSCustomAvatarWithBadgeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val avatarSize_3X = (48 * resources.displayMetrics.density).toInt()

    init {
        LayoutInflater.from(context).inflate(R.layout.hds_avatar_with_badge, this, true)
    }

    val circularAvatar: HDSCustomAvatarCircularImageView = findViewById(R.id.hdsAvatarImg)

    val indicatorView: View? = findViewById(R.id.hdsAvatarIndicator)

    val indicatorAvatar: HDSCustomAvatarCircularImageView? = findViewById(R.id.hdsAvatarIndicatorImg)

    /** Gives [avatar] a side of [size] px and a border of [strokeWidth] px. */
    fun resizeAvatar(avatar: HDSCustomAvatarCircularImageView, size: Int, strokeWidth: Float) {
        avatar.layoutParams = avatar.layoutParams.apply {
            width = size
            height = size
        }
        avatar.setStrokeWidth(strokeWidth)
    }

    fun getAvatarImage(): ImageView = circularAvatar

    fun setBadgeColor(color: String, isThemeColor: Boolean) {
        indicatorAvatar?.setAvatarBackgroundColor(color, isThemeColor)
    }
}
