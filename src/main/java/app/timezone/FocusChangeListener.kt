package app.timezone

import android.view.View
import com.torritra.dcxsummit23.R
import drarorex.DraroRexFragment

/** The comment input's border: the accent colour while it has the focus. */
class FocusChangeListener(private val fragment: DraroRexFragment, private val code: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) = fragment.setCardBackground(
        fragment.resources.getDimension(R.dimen._1sdp).toInt(),
        fragment.getString(if (hasFocus) R.string.ACCENT_COLOR else R.string.STATE_STROKE_80)
    )
}
