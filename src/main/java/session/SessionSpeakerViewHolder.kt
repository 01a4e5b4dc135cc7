package session

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarProfileBinding
import com.torritra.models.session.SpeakersItemDetail
import databinding.SessionSpeakerBinding
import reception.SpeakerViewHolder

/** A speaker's card among a session's speakers; a tap opens the speaker's detail. */
class SessionSpeakerViewHolder(val context: Context, val binding: SessionSpeakerBinding?) : RecyclerView.ViewHolder(binding!!.root) {

    fun openSpeaker(binding: AvatarProfileBinding, data: SpeakersItemDetail?) = SpeakerViewHolder.openSpeaker(context, data?.speakerId)
}
