/*
 * Binds saved briefcase notes into a RecyclerView, one row per note, and hands taps on a row or on
 * its action view back to the two callbacks along with the note itself. Each row picks its layout
 * from noteType. Agenda notes show a date and session name. Speaker and attendee notes show a
 * profile block with a name, an avatar and a subtitle. Every row ends with the note text.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNotesBinding
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.profile.BriefcaseNote
import com.torritra.utils.CircularImageView
import com.torritra.utils.GlideHelper
import config.EventConfig
import utils.ChatDateUtils
import app.utils.toInitials
import java.util.ArrayList

/**
 * The list is read by position as passed in, so the owner must call a notify method after changing
 * it for the rows to update.
 */
class BriefcaseNotesAdapter(
    val notes: ArrayList<BriefcaseNote>, activity: FragmentActivity, val context: Context,
    val onNoteClick: (BriefcaseNote) -> Unit, val onNoteAction: (BriefcaseNote) -> Unit
) : RecyclerView.Adapter<BriefcaseNotesAdapter.NoteViewHolder>() {

    override fun getItemCount(): Int {
        return notes.size
    }

    /**
     * Listeners are set again on every bind, so a recycled holder always reports the note now at
     * this position rather than one it showed earlier.
     */
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = notes[position]

        holder.binding.noteClickView.setOnClickListener { onNoteClick.invoke(item) }
        holder.binding.noteActionView.setOnClickListener { onNoteAction.invoke(item) }
        // Each branch sets the visibility of all three blocks because holders are reused. A
        // noteType other than the three listed leaves them as the previous binding left them.
        when (item.noteType) {
            "AGENDA" -> {
                holder.binding.agendaLayout.setVisibility(View.VISIBLE)
                holder.binding.profileLayout.setVisibility(View.GONE)
                holder.binding.ivProfile.setVisibility(View.GONE)

                // A missing agenda or date is formatted as 0L rather than passed on as null.
                holder.binding.tvAgendaDate.setText(
                    ChatDateUtils.formatDate(
                        item.agenda?.agenda_date?.time ?: 0L,
                        context, "dd MMM", true
                    )
                )

                holder.binding.tvAgendaName.setText(item.agenda?.name)
            }

            "SPEAKER" -> {
                holder.binding.agendaLayout.setVisibility(View.GONE)
                holder.binding.profileLayout.setVisibility(View.VISIBLE)
                holder.binding.ivProfile.setVisibility(View.VISIBLE)
                holder.binding.tvName.setText(item.speaker?.name ?: "")
                loadProfileImage(
                    holder.binding.ivProfile, item.speaker?.profileImg,
                    item.speaker?.name, item.noteType
                )
                // An empty short_description hides the subtitle instead of leaving a blank line.
                var designation = item.speaker?.short_description ?: ""
                if (designation.isEmpty()) {
                    holder.binding.tvDesignation.setVisibility(View.GONE)
                } else {
                    holder.binding.tvDesignation.setVisibility(View.VISIBLE)
                }
                holder.binding.tvDesignation.setText(designation)
            }

            "ATTENDEE" -> {
                holder.binding.agendaLayout.setVisibility(View.GONE)
                holder.binding.profileLayout.setVisibility(View.VISIBLE)
                holder.binding.ivProfile.setVisibility(View.VISIBLE)
                // Null parts are dropped before joining, so a first name of "A" with no last name
                // shows "A" with no trailing space.
                holder.binding.tvName.setText(listOfNotNull(item.target?.firstName, item.target?.lastName).joinToString(" "))
                loadProfileImage(
                    holder.binding.ivProfile, item.target?.profilePictures?.thumb,
                    item.target?.firstName, item.noteType
                )
                val designation = item.target?.designation ?: ""
                val company = item.target?.organisationName ?: ""

                // Designation "Lead" with company "X" gives "Lead <AT string> X", and designation
                // alone gives "Lead". A company without a designation leaves this empty, which
                // hides the subtitle.
                var organization = ""
                if (designation.isNotEmpty() && company.isNotEmpty()) {
                    organization = designation +
                            " " + context.getString(R.string.AT) + " " + company
                } else if (company.isEmpty() && designation.isNotEmpty()) {
                    organization = designation
                }

                if (organization.isNotEmpty()) {
                    holder.binding.tvDesignation.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.tvDesignation.setVisibility(View.GONE)
                }
                holder.binding.tvDesignation.setText(organization)
            }
        }

        holder.binding.tvNotes.setText(item.notes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding =
            ItemNotesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return NoteViewHolder(binding)
    }

    class NoteViewHolder(val binding: ItemNotesBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Builds the image URL from the note type. When that URL is empty, GlideHelper is still called
     * with initials taken from the title.
     */
    private fun loadProfileImage(
        image: CircularImageView,
        path: String?,
        title: String?,
        type: String?
    ) {
        val imagePath = path ?: ""
        val imageName = title ?: ""

        // For example, path "p.png" gives "<imageBaseUrl>speaker/<eventId>/150/p.png" for a
        // speaker and "<imageBaseUrl>profile/p.png" for an attendee. An empty path or any other
        // type gives "".
        val imageUrl =
            if (imagePath.isNotEmpty()) {
                if (type == "SPEAKER") {
                    "${Store.imageBaseUrl}speaker/${EventConfig.eventId}/150/${imagePath}"
                } else if (type == "ATTENDEE") {
                    "${Store.imageBaseUrl}profile/${imagePath}"
                } else {
                    ""
                }
            } else {
                ""
            }

        // Attendees pass only their first name as title, so their initials come from that alone.
        val initials = imageName.toInitials()
        GlideHelper.load(image, image.context, imageUrl, initials)
    }
}
