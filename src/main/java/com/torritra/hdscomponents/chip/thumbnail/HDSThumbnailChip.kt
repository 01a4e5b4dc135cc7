package com.torritra.hdscomponents.chip.thumbnail

import android.content.Context
import android.util.AttributeSet
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip

/** A chip with a thumbnail at its start. */
class HDSThumbnailChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HDSDefaultChip(context, attrs) {

    init {
        setChipIconResource(R.drawable.ic_dummy_people_view_profile)
    }
}
