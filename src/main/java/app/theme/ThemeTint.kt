package app.theme

import android.content.Context
import android.widget.ImageView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** Tints an icon with the theme colour whose key is the string [colorKey]. */
object ThemeTint {
    @JvmStatic
    fun applyColor(
        context: Context, colorKey: Int, message: String, helper: HDSThemeColorHelper, colorContext: Context, view: ImageView
    ) {
        view.setColorFilter(helper.getTintColor(colorContext, context.getString(colorKey)))
    }
}
