/*
 * Shows a filterable list of tag chips, optionally with speaker avatars, and tracks which tags are
 * chosen by title. TagFilter filters the full list in tags, and its result replaces filteredTags,
 * the list that every other method reads by position. Binding a row styles it as chosen or not and
 * updates selectedTitles to match. Taps go to an ItemClickListener built with this adapter. The
 * host learns of empty results through onEmptyList and of a finished render through
 * TagActionListener.onListRendered.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutFilterItemBinding
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.utils.GlideHelper
import config.EventConfig
import listeners.ItemClickListener
import screens.TagPickerScreen
import app.utils.toInitials
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class TagFilterAdapter(
    var tags: ArrayList<Tags>,
    val activity: Activity,
    val context: Context,
    val showSpeakerProfiles: Boolean,
    var listener: TagFilterAdapter.TagActionListener?,
    val sourceName: String?,
    var filterType: String = "",
    var onEmptyList: (Boolean) -> Unit = {}
) : RecyclerView.Adapter<TagFilterAdapter.TagViewHolder>(), Filterable {

    var isFilterEnabled = false
    // onListRendered fires only while this is 0, when the last row binds.
    var pendingLoadCount = 0

    var filteredTags: ArrayList<Tags> = ArrayList()
    var selectedIds = ArrayList<Int>()
    // Maps a tag's title to its id for every chosen row that has been bound.
    var selectedTitles = HashMap<String, String>()

    // filteredTags starts as the same list object as tags, so both names point to one list until a
    // non-empty filter runs.
    init {
        filteredTags = tags
    }

    // RecyclerView calls this whenever it needs the count, so onEmptyList can fire many times for
    // one unchanged list.
    override fun getItemCount(): Int {
        // The empty-list callback is not fired when hosted by TagPickerScreen
        if (sourceName != TagPickerScreen::class.java.simpleName) {
            if (filteredTags.isEmpty()) {
                onEmptyList.invoke(true)
            } else {
                onEmptyList.invoke(false)
            }
        }
        return filteredTags.size
    }

    override fun getFilter(): Filter {
        return TagFilter(this)
    }

    class TagViewHolder(binding: LayoutFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LayoutFilterItemBinding? = binding
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // The title is trimmed only for display, and selectedTitles keys use the untrimmed title.
        holder.binding!!.filterText.setText(filteredTags[position].title.trim())
        // A row counts as chosen if its title is already in selectedTitles or its isSelected flag
        // is set. The map is then brought in line, so a row chosen only through its flag gets
        // added.
        if (selectedTitles.containsKey(filteredTags[position].title) || filteredTags[position].isSelected) {
            // The selected state must be set before updateItemStyle, which reads isSelected to
            // pick the style.
            holder.binding!!.linShaped.setSelected(true)
            updateItemStyle(holder.binding!!.linShaped, holder.binding!!.filterText, holder.binding!!.ivCheck)
            selectedTitles[filteredTags[position].title] = filteredTags[position].id
        } else {
            holder.binding!!.linShaped.setSelected(false)
            updateItemStyle(holder.binding!!.linShaped, holder.binding!!.filterText, holder.binding!!.ivCheck)
            selectedTitles.remove(filteredTags[position].title)
        }

        if (showSpeakerProfiles) {
            holder.binding!!.ivSpeakerProfile.setVisibility(View.VISIBLE)
            val imagePath = filteredTags[position].speakerProfile
            // An empty URL means no speaker image. For example, "a.jpg" becomes
            // "<imageBaseUrl>speaker/<eventId>/150/a.jpg".
            val imageUrl = if (!imagePath.isNullOrEmpty()) "${Store.imageBaseUrl}speaker/${EventConfig.eventId}/150/${imagePath}" else ""
            val nameInitial = filteredTags[position].title.toInitials()
            GlideHelper.load(holder.binding!!.ivSpeakerProfile, holder.binding!!.ivSpeakerProfile.context, imageUrl, nameInitial)
        } else {
            holder.binding!!.ivSpeakerProfile.setVisibility(View.GONE)
        }

        // The position is fixed when the row is bound, so the listener reports the index into
        // filteredTags at that time.
        holder.binding!!.linShaped.setOnClickListener(ItemClickListener(position, 3, this))
        // With 5 filtered tags, binding position 4 fires onListRendered. This can happen again on
        // later scrolls back to the end.
        if (pendingLoadCount == 0 && position == itemCount - 1) {
            listener?.onListRendered()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = LayoutFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return TagViewHolder(binding)
    }

    interface TagActionListener {
        fun onTagSelected(index: Int, tagTitle: String)
        fun onListRendered()
    }

    class TagFilter(private val adapter: TagFilterAdapter) : Filter() {
        /**
         * An empty constraint restores the full list. Otherwise titles are compared
         * case-insensitively under Locale.ROOT, so the result does not depend on the device
         * locale. This runs off the main thread, so the list shown changes only in publishResults.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterVal = constraint.toString()
            val matched: ArrayList<Tags>
            if (filterVal.isEmpty()) {
                // The full list is returned itself, not a copy, so clearing the filter makes
                // filteredTags and tags the same object again.
                matched = adapter.tags
            } else {
                val filteredList = ArrayList<Tags>()
                for (row in adapter.tags) {
                    // Both sides are lowercased, so a constraint of "Dev" matches the title
                    // "Android development".
                    if (row.title!!.lowercase(Locale.ROOT).contains(filterVal.lowercase(Locale.ROOT), false)) {
                        filteredList.add(row)
                    }
                }
                matched = filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = matched
            return filterResults
        }

        /**
         * The main thread calls this after performFiltering. It swaps the list, redraws every row
         * and reports whether the result is empty.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.filteredTags = results?.values as ArrayList<Tags>
            adapter.notifyDataSetChanged()

            if (adapter.filteredTags.isEmpty()) {
                adapter.onEmptyList.invoke(true)
            } else {
                adapter.onEmptyList.invoke(false)
            }
        }
    }

    // Chosen items get accent text, a close icon and a pale accent fill with a 1dp accent border.
    // Unchosen items get secondary text, an add icon and a hover fill whose border has the same
    // colour as the fill. Corner radius comes from the _8sdp dimension in both cases.
    fun updateItemStyle(item: CustomThemeLinearLayout, tagTitle: HDSCaptionTextView, icon: CustomThemeImageView) {
        if (item.isSelected()) {
            tagTitle.setTextColor(HDSThemeColorHelper.themeColor(context, context.getString(R.string.ACCENT_COLOR)))
            icon.setImageResource(R.drawable.ic_close_blue)
            icon.setImageTint(context.getString(R.string.ACCENT_COLOR))
            val fillColor = HDSThemeColorHelper.themeColor(context, context.getString(R.string.ACCENT_COLOR_PRESSED_10))
            val strokeColor = HDSThemeColorHelper.themeColor(context, context.getString(R.string.ACCENT_COLOR))
            val strokeWidth = context.resources.getDimension(R.dimen.dp1).toInt()
            item.background = ViewHelpers.shapeDrawable(
                fillColor, activity.resources.getDimension(R.dimen._8sdp), strokeWidth, strokeColor, 0
            )
        } else {
            tagTitle.setTextColor(HDSThemeColorHelper.themeColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
            icon.setImageResource(R.drawable.ic_add)
            icon.setImageTint(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            val fillColor = HDSThemeColorHelper.themeColor(context, context.getString(R.string.STATE_HOVER_90))
            val strokeColor = HDSThemeColorHelper.themeColor(context, context.getString(R.string.STATE_HOVER_90))
            val strokeWidth = context.resources.getDimension(R.dimen.dp1).toInt()
            item.background = ViewHelpers.shapeDrawable(
                fillColor, activity.resources.getDimension(R.dimen._8sdp), strokeWidth, strokeColor, 0
            )
        }
    }
}
