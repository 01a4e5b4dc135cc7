/*
 * Renders one row per agenda date, holding the time and date of that day's earliest session, a
 * session count and a nested horizontal list of that day's sessions. Each bind looks up the row's
 * date in the map and orders the sessions by title and then by time. The first session after
 * sorting sets the header texts. The sorted list and the listener are then handed to a
 * FeaturedSessionsScreen adapter for the nested list.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionListItemBinding
import app.speakers.SpeakerListener
import app.utils.ValueHelpers
import utils.ChatDateUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.session.AgendaItemItem

/**
 * The dates list sets the row order and count. The map is expected to hold at least one session
 * for each listed date, because binding reads the first sorted item.
 */
class AgendaDateAdapter(
    val agendaItemMap : HashMap<String, ArrayList<AgendaItemItem>>,
    val dates: ArrayList<String>,
    activity: FragmentActivity,
    val context: Context,
    val mode : Int,
    val listener: SpeakerListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity = activity

    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SessionListItemBinding.inflate(inflater)
        return AgendaViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AgendaViewHolder
        // Holders are kept out of recycling, so a row bound to one date is not reused to show
        // another date.
        holder.setIsRecyclable(false)
        val binding=holder.binding
        // A new horizontal layout manager is created on every bind, because each nested list takes
        // its own manager.
        binding?.rvSessions?.layoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        val date=              dates.get(holder.adapterPosition)
        val items=agendaItemMap.get(date)
        // The list is sorted by title first. The time sort below is stable, so the final order is
        // by time, and equal times stay in title order.
        val byTitle=items?.sortedWith(AgendaTitleComparator())
        val sortedItems = arrayListOf<AgendaItemItem>()
            if (byTitle != null) {
                sortedItems.addAll(byTitle.sortedWith(AgendaTimeComparator()))
            }
        // The earliest session by time, with ties broken by title, supplies the header's time and
        // date.
        val firstItem=sortedItems[0]
        val info=firstItem.agendaInfo
        // The start time is milliseconds stored as text and read with toLong. When it is null or
        // empty, the time and date views keep their inflated text.
        info?.start_time_milli?.apply {
            if(
                this.isNotEmpty()
            ) {


            // The am and pm markers are upper-cased after formatting, so 9:30 am shows as 9:30 AM.
            binding?.tvTime?.text = ChatDateUtils.formatTime(
                this.toLong(),
                context,
                12
            ).replace("am", "AM").replace("pm", "PM")

            // Both instants are formatted as day, month and year and compared as strings, so any
            // session on today's calendar date counts as today whatever its hour. Today's rows
            // fill TODAY_SESSION_DATE with the day and month. Other rows show the weekday with the
            // day and short month.
            if (ChatDateUtils.formatDate(
                    ValueHelpers.nowMillis(),
                    context,
                    "dd MMMM yyyy",
                    true
                ) ==
                ChatDateUtils.formatDate(
                    this.toLong(),
                    context,
                    "dd MMMM yyyy",
                    true
                )
            ) {
                binding?.tvDate?.text = activity.resources.getString(
                    R.string.TODAY_SESSION_DATE,
                    ChatDateUtils.formatDate(this.toLong(), context, "dd MMMM", true)
                )
            } else {
                binding?.tvDate?.text =
                    ChatDateUtils.formatDate(this.toLong(), context, "E, dd MMM", true)
            }
        }
        }

        // Only a count of exactly one uses the SESSION label. A count of 3, for example, uses
        // SESSIONS.
        if(sortedItems.size==1) {
            binding?.tvSessionCount?.text ="${sortedItems.size}"+" "+ activity.resources.getText(R.string.SESSION)
        }else {
            binding?.tvSessionCount?.text ="${sortedItems.size}"+" "+ activity.resources.getText(R.string.SESSIONS)
        }
        // The nested adapter gets the same activity, mode and listener, plus this class's simple
        // name as a string argument.
        holder.binding?.rvSessions?.adapter= FeaturedSessionsScreen(activity,
            context,
            mode,
            sortedItems,
            AgendaDateAdapter::class.java.simpleName,
            listener
        )
    }

    class AgendaViewHolder(binding:SessionListItemBinding): RecyclerView.ViewHolder(binding.root) {
        var binding: SessionListItemBinding? = binding
    }
}
