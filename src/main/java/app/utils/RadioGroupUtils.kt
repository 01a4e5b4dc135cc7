/*
 * Builds a row of pill-shaped radio buttons inside a RadioGroup, one per member group, and sets
 * the checked button's text in bold. addRadioButtons resolves the theme colours once. It then
 * gives each button a background and a text colour keyed on state_checked, so the platform swaps
 * colours when the check changes. The font weight comes from setSelectedStyle, called from each
 * button's check listener, and updateSelection restyles the whole row against a single id.
 */
package app.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.MemberGroup

/** Category tabs built as a row of radio buttons. */
object RadioGroupUtils {

    /** One button per group, whose view id is its index in [groups]. */
    @JvmStatic
    fun addRadioButtons(radioGroup: RadioGroup, context: Context, groups: ArrayList<MemberGroup>) {
        val accent = HDSThemeColorHelper.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
        val primary = HDSThemeColorHelper.resolveColor(context, context.getString(R.string.PRIMARY_COLOR))
        val font = HDSThemeColorHelper.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        val padding = context.resources.getDimensionPixelSize(R.dimen._8sdp)
        val checked = intArrayOf(android.R.attr.state_checked)
        groups.forEachIndexed { index, group ->
            val button = RadioButton(context)
            // Ids run 0, 1, 2 by list position, so the group's checked id indexes straight back
            // into groups.
            button.id = index
            button.text = group.name
            // With no button drawable, only the text and the pill background show.
            button.buttonDrawable = null
            button.setPadding(padding * 2, padding, padding * 2, padding)
            button.background = StateListDrawable().apply {
                // The checked state must be added before the empty set, because a
                // StateListDrawable takes the first match and the empty set matches every state.
                addState(checked, pill(accent))
                addState(intArrayOf(), pill(primary))
            }
            // Checked text is white on the accent pill, and any other state uses the primary font
            // colour on the primary pill.
            button.setTextColor(ColorStateList(arrayOf(checked, intArrayOf()), intArrayOf(Color.WHITE, font)))
            button.setOnCheckedChangeListener { view, isChecked -> setSelectedStyle(view as RadioButton, isChecked) }
            radioGroup.addView(button, RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { marginEnd = padding })
        }
    }

    @JvmStatic
    fun setSelectedStyle(button: RadioButton, selected: Boolean) {
        button.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun updateSelection(radioGroup: RadioGroup, selectedId: Int) {
        // Only the child whose id equals selectedId turns bold; an id that matches no child leaves
        // every button normal.
        for (i in 0 until radioGroup.childCount) {
            (radioGroup.getChildAt(i) as? RadioButton)?.let { setSelectedStyle(it, it.id == selectedId) }
        }
    }

    private fun pill(color: Int) = GradientDrawable().apply {
        setColor(color)
        // Any radius above half the button's height gives fully rounded ends.
        cornerRadius = 100f
    }
}
