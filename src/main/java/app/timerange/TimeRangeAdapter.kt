/*
 * Shows each TimeRange as a row with its start and end formatted as 12-hour clock times. A tap on
 * a row hands a MultiClickListener the row's text, position and range, and the ItemViewHolder
 * receives the listener.
 */
package app.timerange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeRangeBinding
import app.ui.feed.ItemViewHolder
import app.ui.feed.MultiClickListener
import com.torritra.dcxsummit23.R
import com.torritra.session.model.response.TimeRange
import utils.ChatDateUtils

/** Time ranges, from and to in the user's zone; a tap on a row goes to [listener] with the row's text. */
class TimeRangeAdapter(val ranges: List<TimeRange>, val listener: ActionListener?) : RecyclerView.Adapter<ItemViewHolder>() {

    interface ActionListener {
        fun onTimeRangeClick(value: String, position: Int, item: TimeRange?)
    }

    override fun getItemCount(): Int = ranges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
        DataBindingUtil.inflate<TimeRangeBinding>(LayoutInflater.from(parent.context), R.layout.time_range, parent, false),
        parent.context, listener
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val range = ranges[position]
        // "hh:mm a" gives a 12-hour time with an AM/PM marker; the false flag goes to
        // ChatDateUtils.formatTime as it is.
        holder.binding.edtStartTime.setText(ChatDateUtils.formatTime(range.startTime, holder.context, "hh:mm a", false))
        holder.binding.edtEndTime.setText(ChatDateUtils.formatTime(range.endTime, holder.context, "hh:mm a", false))
        // The value is read back from the two fields just set, so it is the formatted text, for
        // example "09:30 AM - 10:15 AM".
        val value = "${holder.binding.edtStartTime.text} - ${holder.binding.edtEndTime.text}"
        // A new listener is made on each bind, so it carries the current position and range of a
        // recycled row.
        holder.itemView.setOnClickListener(MultiClickListener(holder, value, position, range, 0))
    }
}
