package helpers

import android.content.Context
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** Small text helpers shared by the rows. */
object TextHelpers {

    /** Colours [view]'s text with the theme colour named by the string [resId]. */
    @JvmStatic
    fun setThemeTextColor(context: Context, resId: Int, message: String, helper: HDSThemeColorHelper, target: Context, view: TextView) =
        view.setTextColor(helper.getColor(target, context.getString(resId)))

    @JvmStatic
    fun getStringFromResources(context: Context, resId: Int, message: String): String = context.resources.getString(resId)
}
