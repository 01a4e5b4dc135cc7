/*
 * On click, resolves the theme's positive green from its name string and writes it into the shared
 * Ref.IntRef that other listeners can read.
 */
package selection

import android.view.View
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import kotlin.jvm.internal.Ref

/** Case 6: chooses the positive green. */
class ThemeClickListener(private val action: Int, private val colorState: Ref.IntRef) : View.OnClickListener {

    override fun onClick(view: View) {
        colorState.element = HDSThemeColorHelper.getColor(view.context, view.context.getString(R.string.SEMANTIC_POSITIVE_GREEN))
    }
}
