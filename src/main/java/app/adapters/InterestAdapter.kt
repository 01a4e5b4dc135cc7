/*
 * Displays a list of interest strings as captions, each drawn on a shape background built from the
 * STATE_HOVER_90 theme colour. The adapter only renders the list; it sets no click handling.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptionBinding
import app.utils.ValueHelpers
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class InterestAdapter(var context: Context, var interests: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedInterest = ArrayList<String?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflates with the adapter's stored context rather than the parent's, and passes
        // false so the view is not attached yet.
        val binding = CaptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return InterestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return interests.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as InterestViewHolder).binding
        if (interests != null && interests.isNotEmpty()) {
            binding.captionText.text = interests[position]
            // The same STATE_HOVER_90 colour is resolved twice for both colour arguments. The
            // shape also gets the _3sdp dimension and the _1sdp dimension truncated to an Int.
            binding.captionText.background =
                ViewHelpers.shapeDrawable(
                    ValueHelpers.themeColorFromResources(context, R.string.STATE_HOVER_90, "context.resources.getStr\u2026(R.string.STATE_HOVER_90)", HDSThemeColorHelper, context), context.resources.getDimension(R.dimen._3sdp), context.resources.getDimension(R.dimen._1sdp).toInt(), ValueHelpers.themeColorFromResources(context, R.string.STATE_HOVER_90, "context.resources.getStr\u2026(R.string.STATE_HOVER_90)", HDSThemeColorHelper, context), 0
                )

        }
    }

    inner class InterestViewHolder(val binding: CaptionBinding)
        : RecyclerView.ViewHolder(binding.root)
}
