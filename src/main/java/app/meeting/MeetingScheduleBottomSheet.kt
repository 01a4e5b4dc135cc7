/*
 * Builds a bottom-sheet dialog for one scheduled meeting between the logged-in user and another
 * attendee. The sheet shows the date and time range, the other party's name, avatar, subtitle and
 * groups, a status badge, location details, a join button and a countdown to the start. All the
 * work happens once in onCreateDialog: it reads the meeting from the constructor or the saved
 * arguments, picks the other party by comparing ids with the one kept in PreferenceStore, fills
 * the bound layout and starts the countdown. The dim flag and the countdown started there are
 * released again on cancel or dismiss.
 */
package app.meeting

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import androidx.lifecycle.LifecycleOwner
import app.utils.ViewHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.meeting.ListSchedule
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import app.databinding.FragmentMyScheduleMeetingBottomSheetBinding
import app.ui.controls.BaseActivity
import app.utils.PreferenceStore
import app.utils.StringUtils
import config.EventConfig
import utils.ChatDateUtils
import java.util.Calendar

class MeetingScheduleBottomSheet(private val schedule: ListSchedule? = null, private val lifecycleOwner: LifecycleOwner? = null) :
    BaseBottomSheetDialogFragment(MeetingScheduleBottomSheet::class.java.simpleName) {

    init {
        // The meeting is kept in the arguments too: a sheet made again after a rotation or a
        // restored process comes through the no-argument constructor and reads it from there.
        if (schedule != null) arguments = Bundle().apply { putString(SCHEDULE, Gson().toJson(schedule)) }
    }

    /**
     * Assigned only inside onCreateDialog, so nothing may touch it before the dialog has been
     * built.
     */
    lateinit var binding: FragmentMyScheduleMeetingBottomSheetBinding
    var isDismissed = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Holds the value returned by start() so that onDismiss can cancel it; it stays null when the
     * meeting has no start time.
     */
    private var countDownTimer: CountDownTimer? = null

    private var pendingSchedule: ListSchedule? = null
    /**
     * Starts empty and is only replaced by a non-empty thumb or original picture URL, so an empty
     * value makes the image load fall back to the initials passed beside it.
     */
    private var avatarUrl: String = ""
    private var fullName: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var groups: List<String>? = emptyList()
    private var thumbUrl: String = ""
    private var originalUrl: String = ""
    private var designation: String = ""
    private var organisationName: String = ""
    /**
     * Filled near the top of onCreateDialog before formatTimeRange runs, because an empty pattern
     * would reach ChatDateUtils if the order were swapped.
     */
    private var timeFormat: String = ""

    private var placeholderText = ""
    private var statusText: String = ""

    /**
     * Formats with the fixed day, short month and year pattern, whatever the 12 or 24 hour
     * preference is.
     */
    private fun formatDate(millis: Long): String {
        val style = "d MMM, yyyy"
        return ChatDateUtils.formatTimestamp(millis, requireContext(), style, true)
    }

    /**
     * Formats both ends with the same timeFormat and joins them with a spaced dash, e.g. "02:30 PM
     * - 03:00 PM" in the 12 hour pattern.
     */
    private fun formatTimeRange(start: Long, end: Long): String {
        return "${
            ChatDateUtils.formatTimestamp(
                start, requireContext(), timeFormat, true
            )
        } - ${
            ChatDateUtils.formatTimestamp(
                end, requireContext(), timeFormat, true
            )
        }"
    }

    companion object {
        val TAG: String = MeetingScheduleBottomSheet::class.java.simpleName
        /**
         * Key under which init stores the meeting as Gson JSON and onCreateDialog reads it back.
         */
        private const val SCHEDULE = "SCHEDULE"
    }

    private val viewModel: MeetingJoinViewModel by viewModels()

    /**
     * Removes the dim flag added in onCreateDialog before the default cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        val window = this.dialog?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    /**
     * Sets up the countdown from the stored start time and the current clock.
     */
    private fun startCountdown(
        millis: Long,
        hourText: HDSHeadingTextView,
        minText: HDSHeadingTextView,
        secText: HDSHeadingTextView
    ) {
        val currentTime = Calendar.getInstance().time

        // The remaining time in milliseconds, e.g. a start at 10:00:00 seen at 09:58:30 gives
        // 90000; once the start has passed the value is negative.
        val diffMillis = millis - currentTime.time

        countDownTimer = CountdownTimer(diffMillis, hourText, this, minText, secText).start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With no constructor value and no stored JSON, getString returns null and Gson turns that
        // into a null meeting, so every later schedule?. read yields null or the defaults.
        val schedule = schedule ?: Gson().fromJson(arguments?.getString(SCHEDULE), ListSchedule::class.java)

        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_my_schedule_meeting_bottm_sheet,
            null,
            false
        )

        dialog.setContentView(binding.root)
        // Must follow setContentView, since only then does the root have the sheet container as
        // its parent for BottomSheetBehavior.from to attach to.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)

        val relParams = binding.relNotch.layoutParams
        // The notch row's height is fixed in code from the _10dp dimension rather than taken from
        // the layout.
        relParams.height = resources.getDimension(R.dimen._10dp).toInt()
        binding.relNotch.layoutParams = relParams

        // The preference key is scoped by event id; only a stored true selects the 24 hour
        // pattern, while a missing store or key falls back to 12 hour with AM/PM.
        timeFormat = if (PreferenceStore.getInstance(requireContext())?.getBoolean(
                "IS_24_HOUR_FORMAT_${EventConfig.getEventId()}", false
            ) == true
        ) "HH:mm" else "hh:mm a"

        // The logged-in user's id is compared below, case-insensitively, against target and
        // requestedBy to decide whose details and which status wording to show.
        val userMongoId =
            PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")

        // System resources give the full display height, not the window height, so the sheet is
        // sized against the whole screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val layered =
            ContextCompat.getDrawable(requireContext(), R.drawable.bottom_sheet_top_corners)
                    as LayerDrawable

        (layered.findDrawableByLayerId(R.id.topCorner) as GradientDrawable).apply {
            // Only the topCorner layer is recoloured with the theme's primary colour before the
            // drawable becomes the container background.
            setColor(HDSThemeColorHelper.getThemeColor(requireContext(), resources.getString(R.string.PRIMARY_COLOR)))
        }
        binding.mainContainer.background = layered
        // Peek height and minimum height are both two thirds of the screen by integer division,
        // e.g. 2400 px gives 2400 - 800 = 1600 and 2401 px gives 1601.
        bottomSheetBehavior.peekHeight = screenHeight - (screenHeight / 3)
        binding.root.minimumHeight = screenHeight - (screenHeight / 3)

        // Collapsed means the sheet opens at the peek height just set.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.messageText.text = schedule?.message
        binding.joinButton.setOnClickListener {
            // The click is ignored once the fragment has no activity; the join result is handled
            // at once on the returned value.
            activity?.let {
                val result = viewModel.joinMeetings(
                    requireContext(),
                    schedule?.meetingId.toString(),
                    schedule?.jwtToken.toString(),
                    schedule?.jitsistatsId.toString(),
                    tag = schedule?.tags,
                    FlyerData(
                        firstName = firstName,
                        lastName = lastName,
                        groupTitle = designation,
                        groupOrgName = organisationName,
                        groupThumbUrl = thumbUrl
                    )
                )
                // On success the returned intent is started from the activity and the sheet
                // closes; an error shows its message as a toast, and any other result leaves the
                // sheet as it is.
                when (result) {
                    is EventResource.Success -> {
                        it.startActivity(result.data)
                        dismiss()
                    }

                    is EventResource.Error -> {
                        ToastHelper.showToast(requireContext(), result.message.toString())
                    }

                    else -> Unit
                }
            }

        }

        // Both ends must be present; otherwise the time and date views keep whatever the layout
        // gives them.
        if (schedule?.meetingStartTimeMilli != null && schedule.meetingEndTimeMilli != null) {
            val time = formatTimeRange(schedule.meetingStartTimeMilli, schedule.meetingEndTimeMilli)
                .lowercase()
            binding.timeText.text = time
            binding.dateText.text = formatDate(schedule.meetingStartTimeMilli.toLong())

        }

        // When the meeting's target is not the logged-in user, the details come from targetUser;
        // otherwise the user is the target and the other party is requestedUser.
        if (!schedule?.target.equals(userMongoId, true)) {
            firstName = schedule?.targetUser?.firstName ?: ""
            lastName = schedule?.targetUser?.lastName ?: ""
            groups = schedule?.targetUser?.groups

            schedule?.targetUser?.profilePictures?.let {
                if (!it.thumb.isNullOrEmpty()) {
                    // Only non-empty picture URLs overwrite the fields, so an empty thumb or
                    // original leaves the earlier value in place.
                    thumbUrl = it.thumb
                }
                if (!it.orignal.isNullOrEmpty()) {
                    originalUrl = it.orignal
                }
            }

            designation = schedule?.targetUser?.designation ?: ""
            organisationName = schedule?.targetUser?.organisationName ?: ""

        } else {

            firstName = schedule?.requestedUser?.firstName ?: ""
            lastName = schedule?.requestedUser?.lastName ?: ""
            groups = schedule?.requestedUser?.groups

            schedule?.requestedUser?.profilePictures?.let {
                if (!it.thumb.isNullOrEmpty()) {
                    thumbUrl = it.thumb
                }
                if (!it.orignal.isNullOrEmpty()) {
                    originalUrl = it.orignal
                }
            }

            designation = schedule?.requestedUser?.designation ?: ""
            organisationName = schedule?.requestedUser?.organisationName ?: ""
        }

        // Trimming drops the joining space when either part is empty, and two empty parts give an
        // empty name.
        fullName = "$firstName $lastName".trim()
        // The thumbnail is preferred over the original picture; with neither, avatarUrl keeps its
        // current value.
        avatarUrl = when {
            thumbUrl.isNotEmpty() -> thumbUrl
            originalUrl.isNotEmpty() -> originalUrl
            else -> avatarUrl
        }

        binding.nameText.text = fullName

        // With both parts, the subtitle reads "designation <AT string> organisation"; with one
        // part, that part alone; with neither, it is cleared.
        when {
            designation.isNotEmpty() && organisationName.isNotEmpty() -> {
                binding.subtitleText.text = designation + " " + requireContext().resources.getString(
                    R.string.AT
                ) + " " + organisationName
            }

            organisationName.isNotEmpty() -> {
                binding.subtitleText.text = organisationName
            }

            designation.isNotEmpty() -> {
                binding.subtitleText.text = designation
            }

            else -> {
                binding.subtitleText.text = ""
            }
        }

        GlideHelper.loadImage(
            binding.avatarView,
            binding.avatarView.context,
            avatarUrl,
            StringUtils.getInitials(binding.nameText.text.toString())
        )

        // The virtual wording is used only when the on-site feature is enabled and this meeting is
        // on-site; every other case, including a missing isOnsite, gets the plain join label.
        if (StringUtils.isOnSiteEnabled(requireContext()) && schedule?.isOnsite == true) {
            binding.joinButton.text = requireContext().getString(R.string.JOIN_VIRTUALLY)
        } else {
            binding.joinButton.text = requireContext().getString(R.string.JOIN_MEETING)
        }

        // The status comparison is exact and case-sensitive, so only "PENDING" takes this branch.
        if (schedule?.meetingStatus == "PENDING") {
            binding.locationContainer.visibility = View.GONE

            if (StringUtils.isOnSiteEnabled(requireContext())) {
                // The virtual meeting label appears only when the user's IS_ON_SITE preference is
                // true, the meeting is explicitly not on-site and it has a meeting location; a
                // null isOnsite fails the == false test.
                if ((PreferenceStore.getInstance(requireContext())?.getBoolean(
                        "IS_ON_SITE", false
                    ) == true) && (schedule?.isOnsite == false) && schedule?.meetingLocation.isNullOrEmpty().not()
                ) {
                    binding.tvVirtualMeetingLabel.visibility = View.VISIBLE
                    binding.tvVirtualMeetingLabel.text = schedule?.meetingLocation
                    binding.tvVirtualMeetingLabel.setDrawableTintColor(
                        resources.getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                }
            }

            // A pending meeting shows neither row and cannot be joined from this sheet.
            binding.actionRow.visibility = View.GONE
            binding.secondaryRow.visibility = View.GONE
            binding.joinButton.visibility = View.GONE

            // The requester sees the sent-pending wording and the other party sees plain pending.
            if (schedule?.requestedBy.equals(userMongoId, ignoreCase = true)) {
                binding.statusView.text = requireContext().resources.getString(R.string.SENT_PENDING)
            } else {
                binding.statusView.text = requireContext().getString(R.string.PENDING)
            }

            // The badge background is built with the light yellow shade in both colour positions,
            // while the text uses the stronger yellow below.
            binding.statusView.background = ViewHelpers.shapeDrawable(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                ),
                requireContext().resources.getDimension(R.dimen._3sdp),
                0,
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                ),
                0
            )

            binding.statusView.setTextColor(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_WARNING_YELLOW)
                )
            )

            // The secondary row gets a transparent fill with the _10sdp and _1sdp dimensions and
            // the STATE_STROKE_80 theme colour, although it is hidden just above.
            binding.secondaryRow.background =
                ViewHelpers.shapeDrawable(
                    requireContext().let {
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_transparent
                        )
                    },
                    requireContext().resources.getDimension(R.dimen._10sdp),
                    requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper.getThemeColor(
                        requireContext(),
                        resources.getString(R.string.STATE_STROKE_80)
                    ),
                    0
                )

        } else {
            System.currentTimeMillis()

            // Every status other than PENDING lands here. Only APPROVED changes visibility and
            // takes the green accepted styling; any other status is shown as rejected, in red.
            if (schedule?.meetingStatus == "APPROVED") {
                binding.actionRow.visibility = View.GONE
                binding.secondaryRow.visibility = View.GONE
                binding.joinButton.visibility = View.VISIBLE

                // Location details are shown only when on-site or virtual mode is enabled and the
                // user's IS_ON_SITE preference is true; otherwise both location views are hidden.
                if ((StringUtils.isOnSiteEnabled(requireContext()) || StringUtils.isVirtualEnabled(
                        requireContext()
                    )) && (PreferenceStore.getInstance(requireContext())?.getBoolean(
                        "IS_ON_SITE", false
                    ) == true)
                ) {
                    // Four cases follow: on-site with a location shows it; not on-site with a
                    // meeting location shows the virtual label; on-site without a location shows a
                    // message naming the other party; anything else hides both views.
                    if (schedule?.isOnsite == true && schedule?.location?.loc.isNullOrEmpty().not()) {
                        binding.locationText.text = schedule?.location?.loc ?: ""

                        binding.locationContainer.visibility = View.VISIBLE
                        binding.tvVirtualMeetingLabel.visibility = View.GONE

                        binding.locationText.setTextColor(
                            HDSThemeColorHelper.getColor(requireContext())
                        )

                    } else if ((schedule?.isOnsite == false) && schedule?.meetingLocation.isNullOrEmpty().not()) {
                        binding.locationContainer.visibility = View.GONE

                        binding.tvVirtualMeetingLabel.visibility = View.VISIBLE
                        binding.tvVirtualMeetingLabel.text = schedule?.meetingLocation
                        binding.tvVirtualMeetingLabel.setDrawableTintColor(
                            resources.getString(
                                R.string.ACCENT_COLOR
                            )
                        )

                    } else if (schedule?.isOnsite == true) {
                        // The message is formatted with fullName, so it reads empty-named when
                        // neither name part is known.
                        binding.locationText.text = requireContext().getString(R.string.NO_LOCATION_AVAILABLE_MSG, fullName)
                        binding.locationText.setTextColor(
                            HDSThemeColorHelper.getColor(requireContext())
                        )

                        binding.locationContainer.visibility = View.VISIBLE

                    } else {
                        binding.locationContainer.visibility = View.GONE
                        binding.tvVirtualMeetingLabel.visibility = View.GONE
                    }
                } else {
                    binding.locationContainer.visibility = View.GONE
                    binding.tvVirtualMeetingLabel.visibility = View.GONE
                }
            }

            // The accepted wording and green styling are applied for every non-pending status and
            // are then replaced below when the status is not APPROVED.
            if (schedule?.requestedBy.equals(userMongoId, ignoreCase = true)) {
                binding.statusView.text =
                    requireContext().resources.getString(R.string.SENT_ACCEPTED)
            } else {
                binding.statusView.text = requireContext().resources.getString(R.string.ACCEPTED)
            }

            binding.statusView.setTextColor(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                )
            )

            binding.statusView.background = ViewHelpers.shapeDrawable(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(), resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                ),
                requireContext().resources.getDimension(R.dimen._3sdp),
                0,
                HDSThemeColorHelper.getThemeColor(
                    requireContext(), resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                ),
                0
            )

            // Runs after the green styling so that red text, background and rejected wording win
            // for any status other than APPROVED, with "sent - rejected" for the requester.
            if (schedule?.meetingStatus != "APPROVED") {
                binding.statusView.text = if (schedule?.requestedBy.equals(userMongoId, ignoreCase = true))
                    getString(R.string.SENT_) + " - " + getString(R.string.REJECTED) else getString(R.string.REJECTED)
                val red5 = HDSThemeColorHelper.getThemeColor(requireContext(), resources.getString(R.string.SEMANTIC_ERROR_RED_5))
                binding.statusView.setTextColor(HDSThemeColorHelper.getThemeColor(requireContext(), resources.getString(R.string.SEMANTIC_ERROR_RED)))
                binding.statusView.background = ViewHelpers.shapeDrawable(red5, resources.getDimension(R.dimen._3sdp), 0, red5, 0)
            }

            val colorInt = requireContext().let { ContextCompat.getColor(requireContext(), R.color.color_e0e0e0) }
            if ((requireActivity() as BaseActivity<*>).isLiveSessionEnabled()) {
                HDSThemeColorHelper.getColor(requireContext())
            }

        }

        // The countdown starts only when a start time exists, and it is started again each time
        // the dialog is built.
        if (schedule?.meetingStartTimeMilli != null) {
            startCountdown(
                schedule.meetingStartTimeMilli.toLong(),
                binding.tvHour,
                binding.tvMin,
                binding.tvSecond
            )
        }

        // Group binding is skipped for a null or empty list, leaving the groups views as the
        // layout defines them.
        if (groups.isNullOrEmpty().not())
            StringUtils.bindGroups(
                requireContext(), binding.groupsContainer,
                binding.groupsTitle,
                groups, binding.groupsList
            )

        return dialog

    }

    /**
     * Cancels the countdown along with clearing the dim flag, so no ticks reach the views after
     * the sheet is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val window = this.dialog?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

}
