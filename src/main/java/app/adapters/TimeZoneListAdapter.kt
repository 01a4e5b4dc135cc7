package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dcxsummit23.R
import com.torritra.models.onboarding.Timezone

/** The row style of the time-zone list: a label with a check mark on the picked zone. */
object TimeZoneViewType

/**
 * The time zones of [timezones] (the list the sheet fills), or those the last search kept; a
 * tapped row becomes the only selected one and is handed to [onSelected].
 */
class TimeZoneListAdapter(
    val timezones: ArrayList<Timezone>, val activity: FragmentActivity, val context: Context,
    val viewType: TimeZoneViewType, val onSelected: (Timezone?) -> Unit
) : RecyclerView.Adapter<TimeZoneListAdapter.TimezoneViewHolder>() {

    private var shown: List<Timezone>? = null

    private val rows: List<Timezone>
        get() = shown ?: timezones

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TimezoneViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timezone, parent, false))

    override fun onBindViewHolder(holder: TimezoneViewHolder, position: Int) {
        val timezone = rows[position]
        holder.label.text = timezone.description
        holder.check.visibility = if (timezone.selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            timezones.forEach { it.selected = false }
            timezone.selected = true
            notifyDataSetChanged()
            onSelected(timezone)
        }
    }

    class TimezoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.spinnerText)
        val check: ImageView = view.findViewById(R.id.imgSelected)
    }

    /** Keeps the zones whose name or label holds the typed text, ignoring case. */
    class TimezoneFilter(private val adapter: TimeZoneListAdapter) : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            val kept = adapter.timezones.filter {
                it.name.orEmpty().contains(text, true) || it.description.orEmpty().contains(text, true)
            }
            return FilterResults().apply {
                values = kept
                count = kept.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.shown = results?.values as? List<Timezone>
            adapter.notifyDataSetChanged()
        }
    }
}
