package com.torritra.hdscomponents.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.text.HtmlCompat
import androidx.core.widget.CompoundButtonCompat
import com.torritra.hdscomponents.util.hdsColor
import com.torritra.hdscomponents.util.hdsStates

/** A check box whose label may hold HTML links; its type is its size, 0 small to 2 large. */
class HDSCustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {

    fun setCheckBoxDrawable(drawable: Drawable?) = setButtonDrawable(drawable)

    fun setCheckBoxCheckedUnCheckedColor(checked: String, unchecked: String, isThemeColor: Boolean) =
        CompoundButtonCompat.setButtonTintList(this, context.hdsStates(android.R.attr.state_checked, checked, unchecked))

    fun setCheckBoxTextColor(checked: String, unchecked: String, isThemeColor: Boolean) =
        setTextColor(context.hdsStates(android.R.attr.state_checked, checked, unchecked))

    fun setCheckBoxTextLinkColor(color: String, isThemeColor: Boolean) = setLinkTextColor(context.hdsColor(color))

    fun setCheckBoxType(type: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f + 2 * type)

    /** The label, read as HTML. */
    fun setText(html: String) = setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))

    fun setCheckIsEnable(enabled: Boolean) {
        isEnabled = enabled
    }

    /** Makes the label's links open when tapped. */
    fun setEnableAutoLink(enabled: Boolean) {
        movementMethod = if (enabled) LinkMovementMethod.getInstance() else null
    }
}
