/*
 * Shows event list items as rows with a name, an address, a start–end time range, either a loaded
 * logo or a text placeholder, and two icons that report the tapped item together with a ClickType.
 * `listType` decides when the add-to-calendar icon shows: always for UPCOMING, and otherwise only
 * for events whose start time is still in the future. The logo URL is built from `Store.baseUrl`,
 * the organiser id and the logo file name, then loaded with Glide using full disk caching.
 * `events` and `listType` are public and are read fresh on each bind.
 */
package com.torritra.ui.adapters.event_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import app.databinding.ItemAllEventsBinding
import utils.ChatDateUtils
import java.util.Date

class AllEventsAdapter(
        var context: Context,
        val clickListener: (EventListItem, ClickType?) -> Unit
) : RecyclerView.Adapter<AllEventsAdapter.EventViewHolder>() {

    override fun getItemCount(): Int {
        return events?.size ?: 0
    }

    /**
     * The list may be null, and getItemCount treats null as zero rows.
     */
    var events :ArrayList<EventListItem>?= ArrayList()
    var listType: EventListType = EventListType.ALL

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val binding = holder.binding

        // The check compares the enum constant's name as a string rather than the constant itself.
        if(listType.name=="UPCOMING")
            binding.ivEventToCalender.visibility= View.VISIBLE
        else {
            // A missing start time becomes epoch 0, which is before now, so the calendar icon is
            // hidden. The comparison uses the current instant at bind time, time of day included.
            val date = Date(events?.get(position)?.startTimeMilli ?:0)
            val todayDate = Date()

            if ( date.after(todayDate))
                binding.ivEventToCalender.visibility= View.VISIBLE
            else
                binding.ivEventToCalender.visibility= View.GONE
        }

        binding.tvEventName.text = events?.get(position)?.name
        binding.tvEventAddress.text = events?.get(position)?.address

        // The start and end times go through the same formatter with a different flag and are
        // joined with " - ". This text is also reused below for the placeholder initials.
        var eDate =
            "${ChatDateUtils.formatTime(
                    context,
                    events?.get(position)?.startTimeMilli ?: 0,
                    false
            )} - ${
                ChatDateUtils.formatTime(
                        context,
                        events?.get(position)?.endTimeMilli ?: 0,
                        true
                )
            }"

        binding.tvEventDate.text = eDate
        // For example, organiser id 42 and logo "a.png" give baseUrl + "logo/42/300/a.png". The
        // URL is always built but only loaded when logoImage is non-null.
        val logoUrl = Store.baseUrl + "logo/" + events?.get(position)?.organiserId + "/" + "300/" + events?.get(position)?.logoImage

        // Both branches set the frame background, the image background color and both
        // visibilities, so a recycled row never keeps the previous event's logo state.
        if(events?.get(position)?.logoImage!=null)
        {
            binding.ivEventLogo.visibility=View.VISIBLE
            binding.frmLogo.background = ContextCompat.getDrawable(context, R.drawable.event_logo_background)
            binding.ivEventLogo.setBackgroundColor(ContextCompat.getColor(context, R.color.event_list_background))
            binding.ivEventLogoText.visibility=View.GONE
            val logoContext = binding.ivEventLogo.context
            if (logoContext != null) {
                Glide.with(logoContext).load(logoUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivEventLogo)
            }
        }
        else
        {
            binding.frmLogo.background = ContextCompat.getDrawable(context, R.drawable.event_logo_background_placeholder)
            binding.ivEventLogo.setBackgroundColor(ContextCompat.getColor(context, R.color.event_list_place_holder_background))

            binding.ivEventLogo.visibility=View.GONE
            binding.ivEventLogoText.visibility=View.VISIBLE

            // Without a logo, the first two characters of the date text are shown instead
            binding.tvLogoInitials.text=eDate.substring(0, 2)
        }

        // Both listeners look up the item by the position captured at bind time, and `!!` throws
        // if `events` is null when the icon is tapped.
        binding.ivEventToCalender.setOnClickListener {
            clickListener.invoke(events?.get(position)!!, ClickType.ADD_EVENT_TO_CALENDER )
        }

        binding.ivNavigate.setOnClickListener {
            clickListener.invoke(events?.get(position)!!, ClickType.NAVIGATE_TO_NEXT)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {

        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because the RecyclerView adds the view itself.
        val binding = ItemAllEventsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        )
        return EventViewHolder(binding)
    }


    inner class EventViewHolder(val binding: ItemAllEventsBinding) :
            RecyclerView.ViewHolder(binding.root)

    enum class ClickType {
        ADD_EVENT_TO_CALENDER,
        NAVIGATE_TO_NEXT
    }
}
