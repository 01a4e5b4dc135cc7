/*
 * Holds a time-range row binding together with its context and an optional action listener for the
 * row.
 */
package app.ui.feed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeRangeBinding
import app.timerange.TimeRangeAdapter.ActionListener

class ItemViewHolder(var binding: TimeRangeBinding, var context: Context, var listener: ActionListener?) :
    RecyclerView.ViewHolder(binding.root)
