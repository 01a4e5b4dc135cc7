/*
 * Shows one of two lists, picked by the flags: speakerList when showSpeakers is set, else
 * exhibitorList when showExhibitors is set, and no rows when neither is. Callers fill a list, set
 * a flag and call refresh, which redraws every row. Each bound holder keeps its person as a
 * Speaker or an ExhibitorsItemDetail, so the click listener can tell which was tapped.
 */
package people

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarCaptionBinding
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.session.model.response.Speaker
import com.torritra.utils.GlideHelper
import config.EventConfig

/**
 * A session's speakers ([showSpeakers]) or its sponsors ([showExhibitors]) as a strip of avatars
 * with names; a tap hands the person to [listener].
 */
class PersonListAdapter(private val context: Context, private val listener: PersonClickListener) :
    RecyclerView.Adapter<PersonListAdapter.PersonViewHolder>() {

    val speakerList: MutableList<Speaker> = ArrayList()
    val exhibitorList: MutableList<ExhibitorsItemDetail> = ArrayList()
    var showSpeakers = false
    var showExhibitors = false

    fun interface PersonClickListener {
        fun onPersonClick(holder: PersonViewHolder)
    }

    class PersonViewHolder(val binding: AvatarCaptionBinding) : RecyclerView.ViewHolder(binding.root) {
        var person: Any? = null
    }

    fun refresh() = notifyDataSetChanged()

    /**
     * showSpeakers wins when both flags are set. For example, with 3 speakers, 2 exhibitors and
     * both flags true, there are 3 rows.
     */
    override fun getItemCount(): Int = if (showSpeakers) speakerList.size else if (showExhibitors) exhibitorList.size else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder =
        PersonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.avatar_caption, parent, false))

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        // Binding follows getItemCount: the else branch is reached only when showSpeakers is
        // false, so it is the exhibitor case.
        val (name, url) = if (showSpeakers) {
            val speaker = speakerList[position]
            holder.person = speaker
            // Speaker photos come from imageBaseUrl at size 150, and exhibitor logos from baseUrl
            // at 300. A null or empty file name gives a null URL, and the initials of the name are
            // passed alongside it.
            speaker.name to speaker.profileImg?.takeIf { it.isNotEmpty() }
                ?.let { Store.imageBaseUrl + "speaker/" + EventConfig.eventId + "/150/" + it }
        } else {
            val exhibitor = exhibitorList[position]
            holder.person = exhibitor
            exhibitor.name to exhibitor.profileImg?.takeIf { it.isNotEmpty() }
                ?.let { Store.baseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + it }
        }
        holder.binding.captionText.text = name
        GlideHelper.loadAvatar(holder.binding.avatarImage, context, url, StringUtils.getInitials(name.orEmpty()))
        // The listener is set again on every bind and receives the holder, whose person field says
        // who was tapped.
        holder.itemView.setOnClickListener { listener.onPersonClick(holder) }
    }
}
