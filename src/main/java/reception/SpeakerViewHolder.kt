package reception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarProfileBinding
import app.speakers.SpeakerDetailFragment
import com.torritra.models.speakers.SpeakersItem
import com.torritra.ui.activity.ViewAllNavigationActivity

/** A speaker's card in the reception strip; a tap opens the speaker's detail. */
class SpeakerViewHolder(val context: Context, val binding: AvatarProfileBinding?) : RecyclerView.ViewHolder(binding!!.root) {

    fun openSpeaker(binding: AvatarProfileBinding, data: SpeakersItem?) = openSpeaker(context, data?.speakerId)

    companion object {
        /** Opens the speaker [speakerId] on its own screen. */
        fun openSpeaker(context: Context, speakerId: String?) = context.startActivity(
            Intent(context, ViewAllNavigationActivity::class.java)
                .putExtra(ViewAllNavigationActivity.FRAGMENT, SpeakerDetailFragment::class.java.name)
                .putExtra(ViewAllNavigationActivity.ARGUMENTS, Bundle().apply { putString(ViewAllNavigationActivity.ID, speakerId) })
        )
    }
}
