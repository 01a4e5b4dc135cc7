/*
 * Shows events as cards with name, address, a start–end date range and a banner image, and passes
 * the tapped item to onItemClick. items is public and nullable, and every read goes through safe
 * calls.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OngoingEventBinding
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem
import com.torritra.utils.GlideHelper
import utils.ChatDateUtils

class OngoingEventAdapter(var context: Context, private val onItemClick: (EventListItem) -> Unit) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<EventListItem>? = ArrayList()

    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as OngoingEventViewHolder).binding

        binding.tvEventName.text = items?.get(position)?.name
        binding.tvEventAddress.text = items?.get(position)?.address
        // Start is formatted with false and end with true, joined by " - "; missing times become
        // 0L.
        binding.tvEventDate.text = ChatDateUtils.formatDateTime(context,items?.get(position)?.startTimeMilli ?: 0L, false) + " - " + ChatDateUtils.formatDateTime(context,items?.get(position)?.endTimeMilli ?: 0L, true)

        // For organiserId 5 and bannerImage b.jpg this gives imageBaseUrl +
        // "banner/community_banner/5/1036/b.jpg"; null fields appear as the text "null".
        val imageUrl = "${Store.imageBaseUrl}banner/community_banner/${items?.get(position)?.organiserId}/1036/${items?.get(position)?.bannerImage}"
        // The same cover drawable is passed for both request-option arguments.
        GlideHelper.loadImage(binding.ivEventBanner, binding.ivEventBanner.context, imageUrl, GlideHelper.getRequestOptions(R.drawable.ic_event_list_cover, R.drawable.ic_event_list_cover))

        binding.clOngoingEvent.setOnClickListener{
            // Expects items to still be non-null at tap time; !! throws otherwise.
            onItemClick(items?.get(position)!!)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding: OngoingEventBinding = OngoingEventBinding.inflate(LayoutInflater.from(context),
            parent, false)
        return OngoingEventViewHolder(binding)

    }

    inner class OngoingEventViewHolder(val binding: OngoingEventBinding) :
        RecyclerView.ViewHolder(binding.root)

}
