package meetingholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetingItemBinding
import com.torritra.viewmodels.meeting.MeetingsViewModel

/** A meeting card. */
class MeetingViewHolder(val context: Context, val binding: MeetingItemBinding?, val viewModel: MeetingsViewModel) :
    RecyclerView.ViewHolder(binding!!.root)
