package com.torritra.hdscomponents.badges

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.torritra.dcxsummit23.R

/** An icon with a badge (a dot or a count) on its top end corner. */
class HDSCustomBadgeWithIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val badge = HDSCustomBadge(context)

    val noTextType = badge.noTextType
    val countType = badge.countType

    init {
        val size = (28 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_vector) }, LayoutParams(size, size, Gravity.BOTTOM or Gravity.START))
        val inset = (14 * resources.displayMetrics.density).toInt()
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END).apply { marginStart = inset })
    }

    fun setBadgeType(type: Int) = badge.setBadgeType(type)

    fun setBadgeCount(count: String) {
        badge.text = count
    }

    fun setBackgroundAndBorderColor(backgroundColor: String, borderColor: String, isThemeColor: Boolean) =
        badge.setBackgroundAndBorderColor(backgroundColor, borderColor, isThemeColor)

    fun setFontColor(color: String, transparency: Int, isThemeColor: Boolean) =
        badge.setFontColor(color, transparency, isThemeColor)
}
