package app.ui.controls

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.animation.ExpandCollapse
import com.google.android.material.chip.Chip
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.ControlsCheckActivity

/*
 * What the showcase's listeners do in more than one case, the way ControlsClickListener and
 * ControlsToggleListener do it.
 */

/** Collapses a shown section or expands a hidden one, and points its header's arrow to match. */
internal fun toggleSection(section: View, header: TextView) {
    val shown = section.visibility == View.VISIBLE
    if (shown) ExpandCollapse.collapse(section) else ExpandCollapse.expand(section)
    header.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, if (shown) R.drawable.ic_hds_collapsed_arrow else R.drawable.ic_hds_expanded_arrow, 0
    )
}

/** Flips a removable chip, its close icon chosen from the state before the flip. */
internal fun flipRemovable(chip: Chip) {
    chip.closeIcon = ContextCompat.getDrawable(
        chip.context, if (chip.isSelected) R.drawable.ic_vector_close else R.drawable.ic_vector_add
    )
    chip.isSelected = !chip.isSelected
}

internal fun flip(view: View) {
    view.isSelected = !view.isSelected
}

/** The four inputs that show the error and disabled states. */
internal fun ControlsCheckActivity.inputs() =
    listOf(mBinding.standardInputTwo, mBinding.LeftIconTextInputLayoutSmall, mBinding.floatingHintInput, mBinding.prefixInputTwo)
