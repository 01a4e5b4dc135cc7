/*
 * Shows filter tags as selectable chips and reports taps to a FilterTagListener, which is left to
 * change the selection. Binding picks each chip's look from the tag's isSelected flag, the
 * showClose mode and a preselected filter value. When any of these applies, it writes true back
 * into isSelected, so the model matches what was drawn. getSelectedTags reads those flags and
 * expands the combined images-and-videos tag into two tags. clearSelection resets every flag and
 * the preselected value, then redraws.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedFilterRowLayoutBinding
import app.listeners.FilterTagListener
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.Tags

class FilterTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    internal var context: Context
    internal var tags = ArrayList<Tags>()
    internal var showClose = false
    internal val listener: FilterTagListener

    private val allowMultiple: Boolean
    private val showIcons: Boolean
    private val showSelectAll: Boolean
    /**
     * This value is matched against each tag's featureValue during binding. It is a var so that
     * clearSelection can blank it and stop it from forcing matches.
     */
    private var selectedFilterValue: String

    inner class ViewHolder(binding: FeedFilterRowLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: FeedFilterRowLayoutBinding = binding
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagHolder = holder as ViewHolder

        if (tags.size > 0) {
            val tag = tags[position]
            tagHolder.binding.captionText.text = tag.title

            if (showClose) {
                tagHolder.binding.iconView.setImageResource(R.drawable.ic_close_blue)
            } else {
                tagHolder.binding.iconView.setImageResource(R.drawable.ic_check_blue)
            }


            // A tag counts as selected when marked, in close mode, or matching the preselected filter value
            if (tag.isSelected || showClose || selectedFilterValue.length > 0 && tag.featureValue.contains(selectedFilterValue)) {

                // Because of this write-back, a tag matched only by showClose or
                // selectedFilterValue shows up in getSelectedTags once it has been bound, and it
                // stays selected until cleared. Since && binds tighter than ||, an empty
                // selectedFilterValue never matches.
                tag.isSelected = true

                tagHolder.binding.iconView.visibility = View.VISIBLE
                tagHolder.binding.captionText.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)))


                // A selected chip always shows the close icon with the accent tint, which replaces
                // the icon set from showClose above.
                tagHolder.binding.iconView.setImageResource(R.drawable.ic_close_blue)
                tagHolder.binding.iconView.setImageTint(context.getString(R.string.ACCENT_COLOR))

                tagHolder.binding.containerLayout.background = ViewHelpers.shapeDrawable(HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)),
                        context.resources.getDimension(R.dimen._8sdp), context.resources.getDimension(R.dimen._1sdp).toInt(),
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)), 0)
            } else {

                tagHolder.binding.iconView.visibility = View.VISIBLE
                tagHolder.binding.captionText.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))

                // An unselected chip shows an add icon, and both colour arguments of its
                // background are the hover colour.
                tagHolder.binding.iconView.setImageResource(R.drawable.ic_add)
                tagHolder.binding.iconView.setImageTint(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
                tagHolder.binding.containerLayout.background = ViewHelpers.shapeDrawable(HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_HOVER_90)), context.resources.getDimension(R.dimen._8sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(), HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_HOVER_90)), 0)
            }

            // Both listeners capture the tag and the bind-time position. The adapter changes no
            // state on a tap, so a chip only changes after the listener updates isSelected and the
            // row is rebound.
            tagHolder.binding.containerLayout.setOnClickListener {
                listener.onTagClicked(tag, position)
            }
            tagHolder.binding.iconView.setOnClickListener {
                listener.onTagIconClicked(tag, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the adapter's activity context rather than the parent's.
        val inflater = LayoutInflater.from(context)
        val binding = FeedFilterRowLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    constructor(context: FragmentActivity, tags: ArrayList<Tags>, showClose: Boolean, listener: FilterTagListener, allowMultiple: Boolean, showIcons: Boolean, showSelectAll: Boolean, selectedFilterValue: String) {
        this.context = context
        this.tags = tags
        this.showClose = showClose
        this.listener = listener
        this.allowMultiple = allowMultiple
        this.showIcons = showIcons
        this.showSelectAll = showSelectAll
        this.selectedFilterValue = selectedFilterValue
    }

    /**
     * Tags are walked in order, so the result keeps list order. For example, with "Images and
     * Videos" and one other tag selected, the result holds three entries: new Images and Videos
     * tags built with "PHOTO" and "VIDEO", then the other tag. The title match ignores case
     * against the localized string.
     */
    fun getSelectedTags(): ArrayList<Tags> {
        val selTags = ArrayList<Tags>()
        for (i in tags.indices) {
            if (tags[i].isSelected) {
                // The combined entry stands for separate image and video tags
                if (tags[i].title.equals(context.getString(R.string.IMAGES_AND_VIDEOS), ignoreCase = true)) {
                    tags[i].isSelected = true
                    selTags.add(Tags(context.getString(R.string.IMAGES), false, "", "", "PHOTO"))
                    selTags.add(Tags(context.getString(R.string.VIDEOS), false, "", "", "VIDEO"))
                } else
                    selTags.add(tags[i])
            }
        }

        return selTags
    }

    /**
     * selectedFilterValue is blanked so the next bind cannot re-mark preselected tags. An empty
     * list skips the redraw, and while showClose is on, a rebind marks every tag selected again.
     */
    fun clearSelection() {
        selectedFilterValue = ""
        if (tags.size > 0) {
            for (i in tags.indices)
                tags[i].isSelected = false
            notifyDataSetChanged()
        }
    }

}
