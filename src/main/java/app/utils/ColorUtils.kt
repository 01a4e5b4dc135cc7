/*
 * Turns a colour resource id into its colour value, through ContextCompat.
 */
package app.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours of the app's resources. */
object ColorUtils {

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
