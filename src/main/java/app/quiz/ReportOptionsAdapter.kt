/*
 * Shows report reasons as rows whose checked state mirrors each Tags item's isSelected flag. Taps
 * go to an ActionClickListener built from the adapter and the tapped item. getSelectedOptionTitle
 * reads the current selection back as a display string.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import helpers.TextHelpers
import actions.ActionClickListener
import app.databinding.ReportOptionBinding
import com.torritra.dcxsummit23.R
import com.torritra.models.feeds.Tags

class ReportOptionsAdapter(
    var context: Context,
    val options: ArrayList<Tags>,
    val onValueSelected: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ReportOptionViewHolder(val binding: ReportOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ReportOptionViewHolder.DEFAULT_VIEW_TYPE -> {
                val reportOptionHolder = holder as ReportOptionViewHolder
                if (options.isNotEmpty()) {
                    val item = options[position]
                    reportOptionHolder.binding.rbItem.text = item.title
                    // Set on every bind so a recycled row never keeps the checked state of another
                    // option.
                    reportOptionHolder.binding.rbItem.isChecked = item.isSelected


                    reportOptionHolder.binding.rbItem.setOnClickListener(
                        ActionClickListener(8, this, item)
                    )


                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportOptionViewHolder(
            ReportOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * Returns the title of the first selected option, or an empty string when none is selected. A
     * title equal to the REPORT_USER_OTHER_OPTION string is swapped for the OTHERS string, so
     * picking that option yields the OTHERS text and not its own title.
     */
    fun getSelectedOptionTitle(): String {
        var title = ""
        for (i in options.indices) {
            if (options[i].isSelected) {
                title =
                    if (options[i].title == context.resources.getString(R.string.REPORT_USER_OTHER_OPTION))
                        TextHelpers.getStringFromResources(
                            context, R.string.OTHERS,
                            "context.resources.getString(R.string.OTHERS)"
                        )
                    else
                        options[i].title
                break
            }
        }
        return title
    }
}
