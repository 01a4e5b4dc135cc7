/*
 * Shows either speakers or attendees in one shared row layout, chosen by screenType: the exact
 * value "SPEAKER" selects the speakers list, and any other value selects attendees. getItemCount
 * and onBindViewHolder both branch on that same check, so the row count always matches the list
 * being bound. Each bound row fills in a name, a subtitle and an avatar through loadProfileImage.
 * It also wires two callbacks: the action button calls onDelegateClick with the id and the
 * matching model, and a tap on the row calls onItemClick with the id alone.
 */
package app.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DelegateItemBinding
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.SpeakerItem
import com.torritra.utils.GlideHelper
import app.utils.StringUtils
import config.EventConfig

class DelegateListAdapter(
    val attendees: ArrayList<AttendeeItem>?,
    val speakers: ArrayList<SpeakerItem>?,
    activity: FragmentActivity?,
    val context: Context,
    val screenType: String,
    val onItemClick: (String) -> Unit,
    val onDelegateClick: (String, AttendeeItem?, SpeakerItem?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Styling is applied in init, so it runs once per holder rather than on every bind, and
     * recycled rows keep the accent-coloured button and the hidden badge.
     */
    inner class AttendeeViewHolder(val binding: DelegateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.actionButton.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            binding.actionButton.setDrawableTintColor(
                context.resources.getString(R.string.PRIMARY_COLOR)
            )
            binding.badgeImage.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows rather than failing.
        return if (screenType == "SPEAKER")
            speakers?.size ?: 0
        else attendees?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AttendeeViewHolder.
        val attendeeHolder = holder as AttendeeViewHolder
        if (screenType == "SPEAKER") {
            val speaker = speakers?.get(position)
            // An empty or missing designation uses INVISIBLE rather than GONE, so the subtitle
            // still takes up its space in the row.
            if (speaker?.designation?.isNotEmpty() == true) {
                attendeeHolder.binding.designationText.visibility = View.VISIBLE
                attendeeHolder.binding.designationText.text = speaker?.designation ?: ""
            } else attendeeHolder.binding.designationText.visibility = View.INVISIBLE

            attendeeHolder.binding.nameText.text = speaker?.name ?: ""
            attendeeHolder.binding.nameText.setSingleLine()
            attendeeHolder.binding.nameText.ellipsize = TextUtils.TruncateAt.END


            loadProfileImage(
                attendeeHolder.binding.avatarImage,
                speaker?.profileImage ?: "",
                speaker?.name ?: "",
                false
            )

            attendeeHolder.binding.actionButton.setOnClickListener(View.OnClickListener {
                // A null speaker or speakerId turns into the text "null" through toString, and
                // that text is what the callbacks receive.
                onDelegateClick(speaker?.speakerId.toString(), null, speaker)
            })
            attendeeHolder.binding.root.setOnClickListener(View.OnClickListener {
                onItemClick(speaker?.speakerId.toString())
            })
        } else {
            var item = attendees?.get(position)
            // A null groups list is passed on as an empty list.
            StringUtils.bindGroups(
                context, attendeeHolder.binding.cardLayout, attendeeHolder.binding.cardLayout, item?.groups ?: emptyList()
            )
            // "<designation> at <organisation>" when both are present, otherwise whichever exists
            val designation =
                if (!item?.designation.isNullOrEmpty() && !item?.organisationName.isNullOrEmpty())
                    "${item?.designation} ${context.getString(R.string.AT)} ${item?.organisationName}"
                else "${item?.designation ?: ""}${item?.organisationName ?: ""}"
            attendeeHolder.binding.designationText.text = designation

            // A missing first or last name still leaves the joining space, so "Ann" with no last
            // name becomes "Ann ".
            attendeeHolder.binding.nameText.text = "${item?.firstName ?: ""} ${item?.lastName ?: ""}"

            // The true flag makes the URL use the attendee "profile/" path, and the initials come
            // from the first name only.
            loadProfileImage(
                attendeeHolder.binding.avatarImage,
                item?.profilePictures?.thumb ?: "",
                item?.firstName ?: "",
                true
            )

            attendeeHolder.binding.actionButton.setOnClickListener(View.OnClickListener {
                onDelegateClick(item?.id.toString(), item, null)
            })
            attendeeHolder.binding.root.setOnClickListener(View.OnClickListener {
                onItemClick(item?.id.toString())
            })
        }
    }

    companion object {
        val defaultIndex = 0
        /**
         * Builds the avatar URL from Store.imageBaseUrl and shows it through GlideHelper, with the
         * name's initials as the fallback. An empty image name gives an empty URL. For attendees,
         * "a.jpg" becomes imageBaseUrl + "profile/a.jpg". For speakers it becomes imageBaseUrl +
         * "speaker/" + eventId + "/150/a.jpg". The method sits in the companion object, so other
         * code can call it without an adapter instance.
         */
        fun loadProfileImage(
            imageView: PorterShapeImageView,
            imageItemUrl: String,
            userNName: String,
            loadForAttendee: Boolean
        ) {
            val profilePicWebUrl = if (imageItemUrl.isNullOrEmpty()) ""
            else if (loadForAttendee) "${Store.imageBaseUrl}profile/$imageItemUrl"
            else "${Store.imageBaseUrl}speaker/${EventConfig.eventId}/150/$imageItemUrl"

            val defaultProfilePic = StringUtils.getInitials(userNName)
            GlideHelper.loadAvatar(
                imageView, imageView.context, profilePicWebUrl, defaultProfilePic
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the RecyclerView.
        val binding =
            DelegateItemBinding.inflate(LayoutInflater.from(parent.context), null, false)

        return AttendeeViewHolder(binding)

    }


}
