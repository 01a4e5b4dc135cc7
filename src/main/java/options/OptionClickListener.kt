/*
 * On click, looks up the theme's warning yellow by its name string and writes it into the shared
 * Ref.IntRef, where any other listener holding the same Ref reads it later.
 */
package options

import android.view.View
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import kotlin.jvm.internal.Ref

/** Case 4: chooses the warning yellow. */
class OptionClickListener(private val action: Int, private val colorState: Ref.IntRef) : View.OnClickListener {

    override fun onClick(view: View) {
        colorState.element = HDSThemeColorHelper.getColor(view.context, view.context.getString(R.string.SEMANTIC_WARNING_YELLOW))
    }
}
