/*
 * Binds event items into selectable rows and reports taps through onItemClick. A row is
 * highlighted only when its id equals the selectedId given at construction; the highlight is a
 * rounded drawable built from the theme's main background and accent colors. Each row shows either
 * a logo loaded by Glide from a URL built from the shared image base URL, or two characters of the
 * formatted start date. Callers fill the public items list directly.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoggedInEventBinding
import app.utils.ViewHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.event_list.EventListItem
import utils.ChatDateUtils

class LoggedInEventAdapter(var context: Context, private var selectedId: Int,
                           private val onItemClick: (EventListItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

/**
 * Owned and filled by the caller; getItemCount reads its size, so the adapter must be notified
 * after the list changes.
 */
val items = ArrayList<EventListItem>()

override fun getItemCount(): Int = items.size

override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val binding = (holder as LoggedInEventViewHolder).binding
    // A null id never matches, so rows without an id are never highlighted.
    val eventId = items[position].id

    // Only the currently selected event gets the highlighted background
    if (eventId == null || eventId != selectedId) {
        // Rows are recycled, so the background is cleared on every bind; otherwise a reused row
        // could keep an earlier highlight.
        binding.clEventItem.background = null
    } else {
        // Both colors are resolved by passing HDSThemeColorHelper a color key read from string
        // resources.
        binding.clEventItem.background = ViewHelpers.shapeDrawable(HDSThemeColorHelper.getColor(
            context,
            context.getString(
                R.string.MAIN_BACKGROUND_COLOR)
        ), 16f,1,
            HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)), 0
        )
    }

        if (items[position].logoImage != null) {
            binding.ivEventLogo.visibility = View.VISIBLE
            binding.ivEventLogo.setBackgroundColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)))
            // Both views are set on every bind because a recycled holder may still be showing the
            // other state.
            binding.tvEventLogoText.visibility = View.GONE
            // For organiserId 7 and logoImage a.png this gives imageBaseUrl + "logo/7/300/a.png".
            val newUrl: String = Store.imageBaseUrl + "logo/" + items[position].organiserId + "/300/" + items[position].logoImage
            val ctx: Context? = binding.ivEventLogo.context
            if (ctx != null && newUrl != null) {
                Glide.with(ctx).load(newUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivEventLogo)
            }
        } else {
            // Without a logo, the first two characters of the start date are shown instead
            binding.ivEventLogo.visibility = View.GONE
            binding.tvEventLogoText.visibility = View.VISIBLE
            // A missing start time is formatted as 0L, and only the first two characters of the
            // result are kept.
            binding.tvEventLogoText.text = ChatDateUtils.formatDate(items[position].startTimeMilli ?: 0L
                , context).substring(0, 2)
        }

        binding.tvEventName.text = items[position].name


    // The listener is replaced on each bind and uses the position from that bind.
    binding.clEventItem.setOnClickListener{
        onItemClick(items[position])
    }

}

override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
): RecyclerView.ViewHolder {

    // attachToRoot is false because RecyclerView adds the row view itself.
    val binding: LoggedInEventBinding = LoggedInEventBinding.inflate(LayoutInflater.from(context),
        parent, false)
    return LoggedInEventViewHolder(binding)

}

inner class LoggedInEventViewHolder(val binding: LoggedInEventBinding) :
    RecyclerView.ViewHolder(binding.root)

}
