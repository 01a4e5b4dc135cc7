package com.torritra.hdscomponents.chip.removable_thumbnail

import android.content.Context
import android.util.AttributeSet
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip

/** A removable chip with a thumbnail at its start. */
class HDSRemovableThumbnailChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HDSRemovableChip(context, attrs) {

    init {
        setChipIconResource(R.drawable.ic_dummy_people_view_profile)
    }
}
