package app.ui.feed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeRangeBinding as CommentItemBinding
import app.timerange.TimeRangeAdapter.ActionListener

/**
 * A null listener makes type 0 taps in MultiClickListener do nothing.
 */
class ItemViewHolder(var binding: CommentItemBinding, var context: Context, var listener: ActionListener?) :
    RecyclerView.ViewHolder(binding.root)
