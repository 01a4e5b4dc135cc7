/*
 * Binds a list of meeting schedules into RecyclerView rows, each one a MeetingViewHolder over a
 * MeetingItemBinding. The host fills schedules and sets canAddToCalendar. For each row,
 * onBindViewHolder first resets every view that an earlier schedule may have filled, then sets
 * margins by position and works out which side of the request the logged-in user is on. It then
 * fills the name, picture, designation, location, description and status from the other party.
 * Taps on the row and its buttons go back through MeetingActionListener.onMeetingClick, with a
 * MeetingClickAction chosen from the meeting status.
 */
package meetingadapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.google.gson.Gson
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.TargetUser
import com.torritra.reception.model.MeetingClickAction
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingsViewModel
import app.databinding.MeetingItemBinding
import utils.ChatDateUtils
import java.util.Locale
import meetingholder.MeetingViewHolder
import onsite.OnsiteHelper

/**
 * The fragment parameter is not stored. Context, listener and viewModel are kept, and viewModel is
 * handed to every holder it creates.
 */
class MeetingsAdapter(
   fragment: Fragment, val context: Context,
   val listener: MeetingActionListener,
   val viewModel: MeetingsViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   /**
    * Backing list read by position in onBindViewHolder and sized by getItemCount. Entries may be
    * null: a null entry leaves the row in its cleared state, and its click listeners pass null to
    * the listener.
    */
   val schedules: ArrayList<ListSchedule?> = arrayListOf()
   val parentWidth = -1

   /**
    * Callback contract for the host screen. Row taps in this adapter arrive through
    * onMeetingClick, tagged with the action the tapped view stands for.
    */
   interface MeetingActionListener {

      fun onMeetingAction(
         binding: MeetingItemBinding,
         schedule: ListSchedule?,
         id: String,
         userId: String,
         position: Int,
         clickAction: MeetingClickAction
      )

      fun onScheduleSelected(schedule: ListSchedule, type: String)
      fun onMeetingClick(schedule: ListSchedule?, action: MeetingClickAction)
   }

   /**
    * Starts false, so the add-to-calendar button stays hidden until the host turns this on.
    * onBindViewHolder reads it back through the holder's bindingAdapter.
    */
   var canAddToCalendar: Boolean = false

   /**
    * There is a single view type, so every holder is a MeetingViewHolder, which the cast at the
    * start of onBindViewHolder relies on.
    */
   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): RecyclerView.ViewHolder {

      val inflater = LayoutInflater.from(parent.context)

      // The binding is inflated with attachToRoot false because RecyclerView attaches the item
      // view itself.
      return MeetingViewHolder(
         this.context,
         MeetingItemBinding.inflate(inflater, parent, false),
         this.viewModel
      )
   }


   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      holder as MeetingViewHolder
      val schedule = schedules[position]

      // Holders are recycled, so every text, visibility and icon that the code below may set is
      // reset first. Without this, a declined row could keep a previous row's Accept buttons or
      // location.
      holder.binding?.let { binding ->
         binding.txtMeetingDescription.text = ""
         binding.txtName.text = ""
         binding.txtDesignation.text = ""
         binding.txtDesignation.visibility = View.GONE
         binding.txtMeetingDescription.visibility = View.GONE
         binding.grpLocation.visibility = View.GONE
         binding.btnLocation.setIconOnStartOrEnd(
            null,
            ContextCompat.getDrawable(
               holder.context,
               R.drawable.ic_meeting_location
            )
         )
         binding.txtLocation.text = ""
         binding.txtTime.text = ""
         binding.btnAddToCalendar.visibility = View.GONE
         binding.btnAccept.visibility = View.GONE
         binding.btnCancel.visibility = View.GONE
      }
      val binding = holder.binding
      (binding?.itemLayout?.layoutParams as RecyclerView.LayoutParams).apply {
         topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
         bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)

         // parentWidth == -1 means a full-width vertical list
         if (parentWidth == -1 || itemCount == 1) {
            marginStart = HelperFunctionality.dpToPx(holder.context.resources, 20)
            marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 20)
            if (parentWidth == -1) {
               when (holder.adapterPosition) {
                  0 -> {
                     topMargin = HelperFunctionality.dpToPx(holder.context.resources, 20)
                     bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 10)
                  }
                  itemCount - 1 -> {
                     topMargin = HelperFunctionality.dpToPx(holder.context.resources, 10)
                     bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 20)
                  }
                  else -> {
                     topMargin = HelperFunctionality.dpToPx(holder.context.resources, 10)
                     bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 10)
                  }
               }
            }
         } else {
            // In the horizontal case the card is 80dp narrower than the parent, and the start and
            // end margins follow the same 20/10 pattern along the row.
            width = parentWidth - HelperFunctionality.dpToPx(holder.context.resources, 80)
            when (holder.adapterPosition) {
               0 -> {
                  marginStart = HelperFunctionality.dpToPx(holder.context.resources, 20)
                  marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 10)
               }
               itemCount - 1 -> {
                  marginStart = HelperFunctionality.dpToPx(holder.context.resources, 10)
                  marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 20)
               }
               else -> {
                  marginStart = HelperFunctionality.dpToPx(holder.context.resources, 10)
                  marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 10)
               }
            }
         }
      }

      // True when the logged-in user sent the meeting request to someone else
      var isOtherUserSchedule = false
      if (binding != null && schedule != null) {
         if (schedule.meetingStartTimeMilli != null && schedule.meetingEndTimeMilli != null) {
            val dateFormat = ChatDateUtils.getTimeFormat(holder.context)
            // The start and end times are joined with a dash and lowercased with Locale.ROOT, so
            // any AM/PM markers show in lowercase whatever the device locale. The text is only set
            // when both times are present.
            binding.txtTime.text = (ChatDateUtils.formatTime(
               schedule.meetingStartTimeMilli!!,
               holder.context,
               dateFormat,
               true
            ) + " - " + ChatDateUtils.formatTime(schedule.meetingEndTimeMilli!!, holder.context, dateFormat, true))
               .lowercase(Locale.ROOT)

         }

         binding.txtWith.text = holder.context.resources.getString(
            R.string.MEETING_WITH,
            ""
         )
         // The default is an empty string. When no id is stored, any non-empty target differs from
         // it, and the schedule counts as one the user sent.
         val userId =
            PreferenceStore.PrefsFactory.get(holder.context)?.getString("LoggedInUSerMongoId", "")

         // The comparison ignores case. An empty or null target always yields false, so the row is
         // shown from the receiving side.
         isOtherUserSchedule = when {
            !schedule.target.isNullOrEmpty() && !schedule.target.equals(userId, true) -> true
            else -> false
         }

         val targetUser: TargetUser?
         if (!isOtherUserSchedule) {
            // requestedUser is turned into JSON and parsed back as TargetUser, so fields with
            // matching JSON names carry over and the code below reads both cases through one type.
            val gson = Gson()
            val jsonStr = gson.toJson(schedule.requestedUser)
            targetUser = gson.fromJson(jsonStr, TargetUser::class.java)
         } else {
            targetUser = schedule.targetUser
         }

         val requestUserFirstName = targetUser?.firstName.orEmpty()
         val requestUserLastName = targetUser?.lastName.orEmpty()
         val userDesignation = targetUser?.designation.orEmpty()
         val userOrg = targetUser?.organisationName.orEmpty()
         val profileThumb = targetUser?.profilePictures?.thumb.orEmpty()
         val profileOrignal = targetUser?.profilePictures?.orignal.orEmpty()
         // An empty group list and a null one both become emptyList before the onsite-attendee
         // check.
         val userGroups = targetUser?.groups?.takeIf { it.isNotEmpty() } ?: emptyList()

         // The name is trimmed so a missing part leaves no stray space. For example, first name
         // "Ann" with no last name gives "Ann".
         val name = buildString {
            append(requestUserFirstName)
            append(" ")
            append(requestUserLastName)
         }.trim()
         var locationText = ""
         // The thumbnail is preferred, with a fall back to the original picture. If neither exists
         // an empty path goes to GlideHelper together with initials taken from the displayed name.
         val profilePic = if (profileThumb.isNotEmpty()) {
            profileThumb
         } else if (profileOrignal.isNotEmpty()) {
            profileOrignal

         } else ""
         binding.txtName.text = name

         StringUtils.getInitials(binding.txtName.text.toString()).let { headerName ->
            GlideHelper.loadImage(
               binding.imgProfile,
               holder.context,
               profilePic,
               headerName
            )
         }
         when {
            // With both values present the line reads "designation at organisation" using the AT
            // string. With one value only that value is shown. With neither the text stays empty
            // and the view stays hidden by the check below.
            userDesignation.isNotEmpty() && userOrg.isNotEmpty() -> {
               val designation = buildString {
                  append(userDesignation)
                  append(" ")
                  append(holder.context.resources.getString(R.string.AT))
                  append(" ")
                  append(userOrg)
               }
               binding.txtDesignation.text = designation
            }
            userOrg.isNotEmpty() && userDesignation.isEmpty() -> {
               binding.txtDesignation.text = userOrg
            }
            userDesignation.isNotEmpty() && userOrg.isEmpty() -> {
               binding.txtDesignation.text = userDesignation
            }
         }
         if (
            !binding.txtDesignation.text.isNullOrEmpty()
         ) {
            binding.txtDesignation.visibility = View.VISIBLE
         }

         when {
            // Location is shown only for onsite or hybrid events. An onsite attendee, judged by
            // the other party's groups, gets the physical location or a "no location" message with
            // the name. Anyone else gets the virtual icon and meetingLocation.
            StringUtils.isOnsiteEvent(holder.context) || StringUtils.isHybridEvent(holder.context) -> {
               if (StringUtils.isOnsiteAttendee(holder.context, userGroups)) {
                  locationText = if (schedule.location?.loc?.isNotEmpty() == true)
                     schedule.location?.loc ?: ""
                  else
                     holder.context.getString(R.string.NO_LOCATION_AVAILABLE_MSG, binding.txtName.text)

                  binding.btnLocation.setIconOnStartOrEnd(
                     null,
                     ContextCompat.getDrawable(
                        holder.context,
                        R.drawable.ic_meeting_location
                     )
                  )
               } else {
                  binding.btnLocation.setIconOnStartOrEnd(
                     null,
                     ContextCompat.getDrawable(
                        holder.context,
                        R.drawable.ic_hybrid_virtual
                     )
                  )

                  locationText = schedule.meetingLocation.orEmpty()
               }

               // The onsite branch always produces non-empty text. The virtual branch hides the
               // location group when meetingLocation is empty.
               if (locationText.isNotEmpty()) {
                  binding.txtLocation.text = locationText
                  binding.grpLocation.visibility = View.VISIBLE
               }
            }
         }

         binding.txtMeetingDescription.text =
            schedule.message.orEmpty()
         if (binding.txtMeetingDescription.text.isNullOrEmpty().not()) {
            // The bundle carries the meeting id, the onsite flag and both participant ids, joined
            // as "requestedBy,target". It goes to setExpandableText together with the view model.
            val bundle = Bundle()
            bundle.putString("meeting id", schedule.id)
            bundle.putBoolean("is_onsite", OnsiteHelper.isOnsite(holder.context) ?: false)
            bundle.putString(
               "meeting_participants_user_id",
               "${schedule.requestedBy},${schedule.target}"
            )
            binding.txtMeetingDescription.apply {
               StringUtils.setExpandableText(
                  holder.context,
                  schedule.message?.trim().orEmpty(),
                  this,
                  false,
                  null,
                  bundle,
                  holder.viewModel,
                  120
               )
               visibility = View.VISIBLE
            }
         }

         // The add-to-calendar button appears only when both times are known, the host allows it,
         // the meeting is approved and its start time is still in the future.
         if (schedule.meetingStartTimeMilli != null && schedule.meetingEndTimeMilli != null && (holder.bindingAdapter as MeetingsAdapter).canAddToCalendar &&
            schedule.meetingStatus == "APPROVED"
            && schedule.meetingStartTimeMilli!! > System.currentTimeMillis()
            && System.currentTimeMillis() < schedule.meetingEndTimeMilli!!
         ) {
            binding.btnAddToCalendar.visibility = View.VISIBLE
         }

         val meetingStatus = (schedule.meetingStatus)

         // The status decides the button labels, the status text and the badge colours. PENDING
         // and APPROVED each have their own branch, and any other value, including null, is shown
         // as rejected with both buttons hidden.
         when (meetingStatus) {

            "PENDING" -> {
               // For a request the user sent, only a Withdraw button is offered. A received
               // request gets Accept and Decline.
               if (isOtherUserSchedule) {
                  binding.btnAccept.text = holder.context.getString(R.string.WITHDRAW)
                  binding.btnCancel.text = ""
                  binding.btnAccept.visibility = View.VISIBLE
                  binding.btnCancel.visibility = View.GONE
               } else {
                  binding.btnAccept.text = holder.context.getString(R.string.ACCEPT)
                  binding.btnCancel.text = holder.context.getString(R.string.DECLINE)
                  binding.btnAccept.visibility = View.VISIBLE
                  binding.btnCancel.visibility = View.VISIBLE
               }

               binding.txtStatus.setText(
                  holder.context.resources.getString(
                     if (isOtherUserSchedule) R.string.SENT_PENDING else R.string.PENDING
                  )
               )
               binding.txtStatus.setUp(
                  holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW),
                  holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW),
                  holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                  holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                  0,
                  false,
                  false
               )
            }

            "APPROVED" -> {

               binding.btnAccept.visibility = View.VISIBLE
               binding.btnCancel.visibility = View.VISIBLE
               val isHybrid =
                  PreferenceStore.PrefsFactory.get(holder.context)?.getBoolean("IS_HYBRID", false) ?: false

               // The label changes only when the hybrid preference is on and the meeting is
               // onsite. The click still reports JOIN_MEETING either way.
               if (isHybrid && schedule.isOnsite == true) {
                  binding.btnAccept.text = holder.context.getString(R.string.JOIN_VIRTUALLY)
               } else
                  binding.btnAccept.text = holder.context.getString(R.string.JOIN_MEETING)

               binding.btnCancel.text = holder.context.getString(R.string.CANCEL)
               binding.txtStatus.setText(
                  holder.context.resources.getString(
                     if (isOtherUserSchedule) R.string.SENT_ACCEPTED else R.string.ACCEPTED
                  )
               )
               binding.txtStatus.setUp(
                  holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                  holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                  holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                  holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                  0,
                  false,
                  false
               )
            }
            else -> {
               binding.btnAccept.visibility = View.GONE
               binding.btnCancel.visibility = View.GONE
               binding.btnAccept.text = ""
               binding.btnCancel.text = ""
               binding.txtStatus.text = if (isOtherUserSchedule)
                  holder.context.resources.getString(R.string.SENT_) + " - " + holder.context.resources.getString(R.string.REJECTED)
               else holder.context.resources.getString(R.string.REJECTED)
               binding.txtStatus.setUp(
                  holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED),
                  holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED),
                  holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED_5),
                  holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED_5),
                  0,
                  false,
                  false
               )
            }
         }
      }


      /**
       * Click Actions
       * **/

      binding?.let {
         // Listeners are set again on every bind so they capture this row's schedule and
         // isOtherUserSchedule rather than those of an earlier binding.
         it.itemLayout.setOnClickListener {
            listener.onMeetingClick(schedule, MeetingClickAction.JOIN_MEETING)
         }
         it.btnAddToCalendar.setOnClickListener {
            listener.onMeetingClick(schedule, MeetingClickAction.ADD_TO_CALENDAR)
         }
         it.imgProfile.setOnClickListener {
            listener.onMeetingClick(schedule, MeetingClickAction.VIEW_PROFILE)
         }
         // The action follows the status. APPROVED joins the meeting. PENDING withdraws a request
         // the user sent, shown as CANCEL_MEETING, or approves a received one. Other statuses send
         // nothing, matching the hidden button.
         it.btnAccept.setOnClickListener {
            when (schedule?.meetingStatus) {
               "APPROVED" -> listener.onMeetingClick(schedule, MeetingClickAction.JOIN_MEETING)
               "PENDING" -> listener.onMeetingClick(
                  schedule,
                  if (isOtherUserSchedule)
                     MeetingClickAction.CANCEL_MEETING
                  else MeetingClickAction.APPROVE_MEETING
               )
            }
         }


         // Decline on a pending meeting and Cancel on an approved one both report CANCEL_MEETING,
         // so the host tells them apart by the schedule's status.
         it.btnCancel.setOnClickListener {
            when (schedule?.meetingStatus) {
               "APPROVED" -> listener.onMeetingClick(
                  schedule,
                  MeetingClickAction.CANCEL_MEETING
               )
               "PENDING" -> listener.onMeetingClick(
                  schedule,
                  MeetingClickAction.CANCEL_MEETING
               )
            }
         }
      }
   }

   /**
    * Counts null entries too, so each one still takes a row.
    */
   override fun getItemCount(): Int = schedules.size

}
