/*
 * Binds one agenda session into a card inside a RecyclerView list. bindAgenda sets the margins,
 * the time header, a banner or countdown, the location, the speakers, exhibitors or description,
 * the registration buttons and status chip, the progress and calendar buttons, and finally the
 * click listeners that carry the session, its position and this holder. The nested featureFlags
 * pairs switch whole sections on or off, and their Int is handed to SessionButtonUiLogic. The
 * holder keeps at most one CountDownTimer in countdownTimer, and both startCountdown and every
 * rebind cancel the old one first. isCurrentUserHost reads and writes PreferenceStore, and
 * styleActionButton restyles the action button once a status branch is chosen.
 */
package app.session.ui2

import agenda.AgendaAdapter
import people.PersonListAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionItemBinding
import app.session.ui.AddedToCalendarListener
import app.session.ui.ClickActionListener
import actions.ActionClickListener
import app.ui.feed.MultiClickListener
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.utils.GlideHelper
import app.utils.BooleanUtils
import config.EventConfig
import extensions.gone
import extensions.timeInZone
import extensions.visible
import app.utils.StringUtils as CommonUtils
import app.utils.PreferenceStore
import java.util.Calendar
import java.util.Date

/**
 * featureFlags is read as follows: first.first.first gates the banner and progress banner, and
 * first.first.second gates location. In first.second and first.third, the first elements gate
 * speakers and the second elements gate exhibitors. second is passed to the button logic, with 8
 * used when featureFlags is null.
 */
class SessionViewHolder(
    context: Activity,
    val binding: SessionItemBinding,
    val callback: AgendaAdapter.AgendaCallback,
    val featureFlags: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>?,
    loggedInUserSpeakerId: String,
    val isUserRegistered: Boolean?,
    val actionHandler: AgendaAdapter.AgendaActionHandler,
    val containerWidth: Int,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept as a plain Context for resource lookups in every bind, and reached by SessionCountdown
     * through its owner reference.
     */
    val context: Context = context
    /**
     * Set only by startCountdown and cancelled before each new countdown and at the start of
     * bindAgenda, so a recycled card never keeps updating another session's clock.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * Ticks every 1000 ms, writing the remaining time into heading; body gets the finished text
     * when the count ends.
     */
    private class SessionCountdown(
        millisInFuture:Long,
        private val heading : HDSHeadingTextView,
        private  val owner : SessionViewHolder,
        private  val body : HDSBodyTextView,
    ): CountDownTimer(millisInFuture, 1000) {

        /**
         * At zero the body view shows the started text and the heading view, which carried the
         * clock, is hidden.
         */
        override fun onFinish() {
            body.text = owner.context.getString(R.string.SESSION_STARTED)
            heading.visibility = View.GONE
        }

        /**
         * Splits the remaining milliseconds into days, hours, minutes and seconds by division and
         * remainder. For example, 90,061,000 ms gives 1 day (86,400,000), leaving 3,661,000, which
         * gives 1 hour, leaving 61,000, which gives 1 minute and 1 second.
         */
        override fun onTick(millisUntilFinished: Long) {
            val minuteMillis = 60 * 1000L
            val hourMillis = 60 * minuteMillis
            val dayMillis = 24 * hourMillis
            val days = millisUntilFinished / dayMillis
            val afterDays = millisUntilFinished % dayMillis
            val hours = afterDays / hourMillis
            val afterHours = afterDays % hourMillis
            val minutes = afterHours / minuteMillis
            // Any fraction below a whole second is dropped by the integer division.
            val seconds = afterHours % minuteMillis / 1000L
            heading.text = CommonUtils.formatCountdown(owner.context, days, hours, minutes, seconds)
        }
    }
    /**
     * Counts down from the current time to endTime. bindAgenda passes the session start as
     * endTime, tvSessionTimer as heading and tvSessionTimerHeading as body.
     */
    fun startCountdown(heading: HDSHeadingTextView, body: HDSBodyTextView, endTime: Long) {
        // Cancelling first keeps only one timer writing into these views.
        countdownTimer?.cancel()
        val currentTime = Calendar.getInstance().time

        // If the start has already passed, the interval is zero or negative, and Android's
        // CountDownTimer then calls onFinish at once without ticking.
        val interval = endTime - currentTime.time
        countdownTimer = SessionCountdown(interval,heading,this,body).start()
    }

    /**
     * Computes the elapsed share of the session with integer arithmetic. For start 1000, end 5000
     * and now 2000, the result is 1000*100/4000 = 25. It is called only in the LIVE case of
     * bindAgenda.
     */
    fun updateProgress(startTime: Long, endTime: Long, currentTime: Long) {

        val totalDuration = endTime - startTime
        val elapsedDuration = currentTime - startTime
        val progress = (elapsedDuration * 100 / totalDuration).toInt()

        // With the banner flag on, progress goes to the banner variant and the plain bar is
        // hidden; otherwise it is the reverse, so exactly one of the two shows.
        if(featureFlags?.first?.first?.first == true){
            binding.sessionProgress.gone()
            binding.sessionProgressBanner.visible()
            binding.sessionProgressBanner.setProgressText(progress, false)
        }else{
            binding.sessionProgress.visible()
            binding.sessionProgress.setProgressText(progress, false)
            binding.sessionProgressBanner.gone()
        }
    }

    /**
     * Every card gets 0dp top and 16dp bottom margin. A containerWidth of -1 or a single item
     * gives 20dp on both sides. Otherwise the card is narrowed to containerWidth minus 80dp so
     * that neighbouring cards show beside it.
     */
    fun applyMargins(itemCount: Int) {
        val itemLayoutParams = binding.cardNew.layoutParams as RecyclerView.LayoutParams
        itemLayoutParams.topMargin = HelperFunctionality.dpToPx(context.resources, 0)
        itemLayoutParams.bottomMargin = HelperFunctionality.dpToPx(context.resources, 16)
        if (containerWidth != -1 && itemCount != 1) {
            // If dpToPx returns 240 for 80dp and containerWidth is 1080 px, the card becomes 840
            // px wide.
            itemLayoutParams.width = containerWidth - HelperFunctionality.dpToPx(context.resources, 80)
            // Uses the holder's own adapter position rather than the position argument that
            // bindAgenda receives.
            val cardPosition = bindingAdapterPosition
            // When cardPosition is 0, the card gets 20dp at the start. When it equals the value passed
            // in minus one, it gets 20dp at the end. All other cards get 10dp on both sides.
            if (cardPosition == 0) {
                itemLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
                itemLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 10)
            } else if (cardPosition == itemCount - 1) {
                itemLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                itemLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
            } else {
                itemLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                itemLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 10)
            }
        } else {
            // This branch leaves the width as the layout params already hold it and only sets the
            // 20dp side margins.
            itemLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
            itemLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindAgenda(
        itemCount: Int,
        position: Int,
        session: AgendaX,
        tempSessionId: Int?
    ) {
        // Margins come first because they depend only on position and count, not on session data.
        applyMargins(itemCount)
        // A countdown from this holder's earlier bind would keep writing into its views.
        countdownTimer?.cancel()
        // The clock format preference is stored per event id. If the store or the key is missing,
        // the 12-hour "hh:mm a" pattern is used.
        val sharedPreferences = PreferenceStore.getInstance(context)
        val is24Format =
            sharedPreferences?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.eventId, false)
                ?: false
        val timeFormat = if (is24Format) {
            "HH:mm"
        } else {
            "hh:mm a"
        }
        println("Printing item counts " + itemCount + "  " + timeFormat)
        // The featured badge shows only when is_featured is exactly 1; null or any other value
        // hides it.
        if (session.is_featured != 1) {
            binding.featuredLayout.visibility = View.GONE
        } else {
            binding.featuredLayout.visibility = View.VISIBLE
        }
        // This first header text joins the start and end times in the zone. It is always replaced
        // near the end of bindAgenda, where the final form depends on CEP and the calendar
        // buttons.
        binding.tvSessionType.text =

            ( session.start_time_milli?.let {
                it.toLong().timeInZone(
                    timeFormat,
                    context
                )
            }  ) + " - " +  ( session.end_time_milli?.let {
                it.toLong().timeInZone(
                    timeFormat,
                    context
                )
            })

        binding.tvName.text = session.title

        // Download Image And Show Corresponding UI
        if (featureFlags?.first?.first?.first == true) {
            // A non-empty image name is loaded from the base URL under
            // sessionbanner/<eventId>/<name>, and the timer texts are hidden. Without an image,
            // the timer area shows the live, upcoming or ended state instead.
            if (session.agendaImage != null && session.agendaImage!!.isNotEmpty()) {
                binding.ivSessionBanner.visible()
                binding.tvSessionTimerHeading.gone()
                binding.tvSessionTimer.gone()
                val bannerView = binding.ivSessionBanner
                GlideHelper.loadImage(
                    bannerView,
                    bannerView.context,
                    Store.baseUrl() + "sessionbanner/" +
                        EventConfig.eventId + "/" + session.agendaImage
                )
            } else {
                binding.ivSessionBanner.gone()
                binding.sessionTimerLayout.visible()
                binding.tvSessionTimerHeading.visible()
                // If either the start or the end time is missing, nothing in the timer area is
                // set.
                session.start_time_milli?.let { start ->
                    val startTime = start.toLong()
                    session.end_time_milli?.let { end ->
                        val endTime = end.toLong()
                        val now = Calendar.getInstance().timeInMillis

                        // LIVE includes both boundary instants, ENDED needs now to be after the
                        // end, and anything before the start is UPCOMING. For example, with start
                        // 100 and end 200: now 200 is LIVE, 201 is ENDED and 99 is UPCOMING.
                        val sessionLiveStatus =
                            if (startTime <= now && now <= endTime) {
                                SessionButtonUiLogic.TypeOnTime.LIVE
                            } else if (now > startTime &&
                                now > endTime
                            ) {
                                SessionButtonUiLogic.TypeOnTime.ENDED
                            } else {
                                SessionButtonUiLogic.TypeOnTime.UPCOMING
                            }

                        when (sessionLiveStatus) {
                            SessionButtonUiLogic.TypeOnTime.LIVE -> {
                                binding.tvSessionTimer.gone()
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_STARTED)
                            }

                            SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                                binding.tvSessionTimer.visible()
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_WILL_START_IN)
                                // tvSessionTimer receives the ticking clock, and
                                // tvSessionTimerHeading switches to the started text when the
                                // count reaches zero.
                                startCountdown(binding.tvSessionTimer,binding.tvSessionTimerHeading, startTime)
                            }

                            SessionButtonUiLogic.TypeOnTime.ENDED -> {
                                binding.tvSessionTimer.gone()
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_ENDED)
                            }
                        }
                    }
                }
            }
        } else {
            // When the banner flag is off or featureFlags is null, the whole banner card is
            // hidden.
            binding.sessionBannerCard.gone()
        }

        /*
        Here the Session Location Field Logic Will Come
         */
        if (featureFlags?.first?.first?.second == false){
            binding.sessionLocationGroup.gone()
        }else{
            // A null or empty location still shows the group, with greyed "not added" text. The
            // chip is set to enabled in both cases.
            if(session.location?.isNotEmpty() == true){
                binding.tvSessionLocation.text = session.location
                binding.tvSessionLocation.setFontColor(
                    context.getString(R.string.ACCENT_COLOR),
                )
                binding.chipLocation.setDrawableTintColor(
                    context.resources.getString(R.string.ACCENT_COLOR)
                )
                binding.chipLocation.setEnableState(true)
            }else{

                binding.tvSessionLocation.setFontColor(
                    context.getString(R.string.STATE_DISABLE_50),
                )
                binding.chipLocation.setDrawableTintColor(
                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
                binding.chipLocation.setEnableState(true)
                binding.tvSessionLocation.text = context.getString(R.string.LOCATION_NOT_ADDED)
            }
            binding.sessionLocationGroup.visible()
        }

        /*
        This Speaker And About The Session Will Come
         */

        var showExhibitors = false
        var showSpeakers = false
        var showDescription: Boolean

        // Speakers need the first elements of both the second and third pairs plus a non-empty
        // list. Exhibitors need the second elements plus a non-empty list.
        showSpeakers =
            featureFlags?.first?.second?.first == true && featureFlags?.first?.third?.first == true && session.speakers?.isNotEmpty() == true
        showExhibitors =
            featureFlags?.first?.second?.second == true && featureFlags?.first?.third?.second == true && session.exhibitors?.isNotEmpty() == true
        // Because && binds tighter than ||, the description shows when the speaker flags are on,
        // even with no speakers, or when the exhibitor flags are on and neither list is shown. The
        // else-if chain below ranks speakers above exhibitors, and exhibitors above the
        // description.
        showDescription = featureFlags?.first?.second?.first == true && featureFlags?.first?.third?.first == true ||
                featureFlags?.first?.second?.second == true && featureFlags?.first?.third?.second == true && !showSpeakers && !showExhibitors

        //Speaker list is not empty
        if (showSpeakers) {
            // A new adapter with an empty click lambda is created on every bind. The same
            // rvSpeakers view serves both speakers and exhibitors, so its adapter and layout
            // manager are replaced each time.
            val speakerAdapter = PersonListAdapter(context) { }
            binding.rvSpeakers.adapter = speakerAdapter
            binding.rvSpeakers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.tvSpeakers.visible()
            binding.rvSpeakers.visible()
            binding.tvSessionDesc.gone()
            val speakers = session.speakers
            speakerAdapter.speakerList.clear()
            speakerAdapter.showSpeakers = true
            speakerAdapter.showExhibitors = false
            speakers?.let { speakerAdapter.speakerList.addAll(it) }
            speakerAdapter.refresh()
            // With three speakers, the label reads the SPEAKERS text followed by " (3)".
            binding.tvSpeakers.text =
                context.getString(R.string.SPEAKERS) + " (" + session.speakers?.size + ')'
        } else if (showExhibitors) {
            val exhibitorAdapter = PersonListAdapter(context) { }
            binding.rvSpeakers.adapter = exhibitorAdapter
            binding.rvSpeakers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.tvSpeakers.visible()
            binding.rvSpeakers.visible()
            binding.tvSessionDesc.gone()
            val exhibitors = session.exhibitors
            exhibitorAdapter.exhibitorList.clear()
            exhibitorAdapter.showExhibitors = true
            exhibitorAdapter.showSpeakers = false
            exhibitors?.let { exhibitorAdapter.exhibitorList.addAll(it) }
            exhibitorAdapter.refresh()
            binding.tvSpeakers.text =
                context.getString(R.string.SESSIONS_SPONSORS) + " (" + session.exhibitors?.size + ')'
        } else if (showDescription) {
            binding.rvSpeakers.gone()
            binding.tvSpeakers.gone()
            binding.tvSessionDesc.visible()
            // A null description becomes an empty string. On API 24 and up the HTML is parsed in
            // legacy mode; older versions use the single-argument fromHtml.
            val description = session.description?.trim().orEmpty()
            binding.tvSessionDesc.text =
                if (Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.N
                ) Html.fromHtml(
                    description,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                    description
                )
        } else { // if showing nothing
            binding.tvSpeakers.gone()
            binding.rvSpeakers.gone()
            binding.tvSessionDesc.gone()
        }

        /*
         Two buttons: the action button (register / withdraw / unregister) and the join button,
         plus the registration status chip.
         */
        val isUserHost = isCurrentUserHost(
            context,
            session.speakers,
            if (session.webinar_host_id == null) 0 else session.webinar_host_id!!.toInt(),
        )

        // This first button model passes the attendee-registration flag. It drives the action
        // button, the divider and the status chip.
        val sessionAttendStatusHostView: SessionButtonUiLogic.SessionUIHostController = SessionButtonUiLogic.getSessionButtonUi(
            context,
            session,
            isUserRegistered,
            featureFlags?.second ?: 8,
            session.is_attendee_registration == 1,
            session.isRegistrationUnlimited ?: false,
            false,
            isUserHost
        )
        // The divider is hidden only when the host model hides its button and also carries no
        // status text.
        if (sessionAttendStatusHostView.visibility == View.GONE && sessionAttendStatusHostView.statusRes == null) {
            binding.speakerBtnDivider.gone()
        } else {
            binding.speakerBtnDivider.visible()
        }

        // The same call with the attendee-registration argument forced to false. Its result sets
        // the join button's enabled state, its label and, in several branches, its visibility.
        val sessionAttendStatusView: SessionButtonUiLogic.SessionUIHostController = SessionButtonUiLogic.getSessionButtonUi(
            context,
            session,
            isUserRegistered,
            featureFlags?.second ?: 8,
            false,
            session.isRegistrationUnlimited ?: false,
            false,
            isUserHost
                      )
        binding.btnSessionJoinActionCTA.setEnableState(sessionAttendStatusView.enabled)
        binding.btnSessionJoinActionCTA.text =
            sessionAttendStatusView.textRes?.let { context.getString(it) }

        // At this point only one of the two buttons is kept: the host model decides whether the
        // action button shows, and otherwise the join button takes the attend model's visibility.
        // The status branches below can still change both buttons.
        if (sessionAttendStatusHostView.showActionButton) {
            binding.btnSessionActionCTA.visibility = sessionAttendStatusHostView.visibility
            binding.btnSessionActionCTA.setEnableState(sessionAttendStatusHostView.enabled)
            binding.btnSessionActionCTA.text =
                sessionAttendStatusHostView.textRes?.let { context.getString(it) }
            binding.btnSessionJoinActionCTA.gone()
        } else {
            binding.btnSessionJoinActionCTA.visibility = sessionAttendStatusView.visibility
            binding.btnSessionActionCTA.gone()
        }

        val statusTextRes = sessionAttendStatusHostView.statusRes
        if (statusTextRes != null) {
            binding.btnRegistrationStatus.visible()
            binding.btnRegistrationStatus.text =
                statusTextRes.let {
                    // The resolved strings, not the ids, are compared to decide whether the text
                    // takes registration_count as a format argument. For example, a count of 5
                    // fills the placeholder with "5".
                    if  (context.getString(it) == context.getString(R.string.COUNT_SEATS_LEFT)){
                        context.getString(it, session.registration_count.toString())}
                    else {
                        context.getString(it)
                    }
                }
            // Each status sets the chip colours as a strong pair followed by a light pair. The
            // action button gets register styling (true) or secondary styling (false) only when
            // the host model is enabled.
            when (statusTextRes) {
                R.string.REJECTED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        1, true, true)
                    if (sessionAttendStatusHostView.enabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.gone()
                }

                R.string.PENDING -> {

                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1, true, true)

                    // When is_let_unregister is 1, a pending registration turns the action button
                    // into a visible WITHDRAW button in secondary style.
                    if (session.is_let_unregister == 1) {
                        binding.btnSessionActionCTA.text = context.getString(R.string.WITHDRAW)
                        binding.btnSessionActionCTA.visible()
                        styleActionButton(false, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.gone()
                    if (sessionAttendStatusHostView.enabled) {
                        styleActionButton(false, binding.btnSessionActionCTA)
                    }
                }

                R.string.COUNT_SEATS_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1, true, true)


                    if (sessionAttendStatusHostView.enabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.gone()
                }

                R.string.NO_SEAT_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1, true, true)
                    if (sessionAttendStatusHostView.enabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.gone()
                }

                R.string.REGISTRATION_CLOSED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1, true, true)
                    // The button is disabled here, but the restyle below still runs if the host
                    // model reports it as enabled; the enabled state and the styling are separate
                    // calls.
                    binding.btnSessionActionCTA.setEnableState(false)

                    binding.btnSessionJoinActionCTA.gone()

                    if (sessionAttendStatusHostView.enabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                }

                else -> {
                    // Covers every status id not named above, shown in the green scheme.
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        1, true, true)

                    // Without permission to unregister, the action button is hidden.
                    if (session.is_let_unregister != 1) {
                        if (sessionAttendStatusHostView.enabled) {
                            styleActionButton(true, binding.btnSessionActionCTA)
                        }
                        binding.btnSessionActionCTA.gone()
                    } else {
                        binding.btnSessionActionCTA.text =
                            context.getString(R.string.UN_REGISTER)
                        binding.btnSessionActionCTA.visible()
                        binding.btnSessionActionCTA.setEnableState(true)
                        // The join button follows the attend model. The chip shows only when the
                        // join button is not visible, so in this branch the two never appear
                        // together.
                        binding.btnSessionJoinActionCTA.visibility = sessionAttendStatusView.visibility
                        if (binding.btnSessionJoinActionCTA.visibility != View.VISIBLE) {
                            binding.btnRegistrationStatus.visible()
                        } else {
                            binding.btnRegistrationStatus.gone()
                        }
                        if (sessionAttendStatusHostView.enabled) {
                            styleActionButton(false, binding.btnSessionActionCTA)
                        }
                    }
                }
            }
        } else {
            binding.btnRegistrationStatus.gone()
        }

        // When neither button is visible, the chip and divider are removed unless the chip's
        // displayed text equals the REJECTED string, which then stays as the card's only status.
        if (binding.btnSessionActionCTA.visibility == View.GONE && binding.btnSessionJoinActionCTA.visibility == View.GONE) {
            if (binding.btnRegistrationStatus.text
                != context.resources.getString(R.string.REJECTED)
            ) {
                binding.btnRegistrationStatus.gone()
                binding.speakerBtnDivider.gone()
            }
        }
        // A second status check, done through SessionButtonUiLogic.getTypeOnTime with a fresh
        // timestamp, drives the progress and calendar buttons. It is skipped when either time is
        // missing.
        session.start_time_milli?.let { start ->
            val startTime = start.toLong()
            session.end_time_milli?.let { end ->
                val endTime = end.toLong()
                val sessionStatus = SessionButtonUiLogic.getTypeOnTime(
                    startTime,
                    endTime,
                    Date().time
                )

                when (sessionStatus) {
                    SessionButtonUiLogic.TypeOnTime.LIVE -> {
                        // A live session shows progress and has no calendar buttons.
                        updateProgress(startTime, endTime ,Date().time)
                        binding.btnAddToCalender.gone()
                        binding.btnAddedToCalender.gone()
                    }

                    SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                        binding.sessionProgress.gone()
                        binding.sessionProgressBanner.gone()
                        // isInMySchedule true shows the "added" button; false or null shows the
                        // "add" button.
                        if (session.isInMySchedule == true) {
                            binding.btnAddToCalender.gone()
                            binding.btnAddedToCalender.visible()
                        } else {
                            binding.btnAddToCalender.visible()
                            binding.btnAddedToCalender.gone()
                        }
                    }

                    SessionButtonUiLogic.TypeOnTime.ENDED -> {
                        binding.sessionProgress.gone()
                        binding.sessionProgressBanner.gone()
                        binding.btnAddToCalender.gone()
                        binding.btnAddedToCalender.gone()
                    }
                }
            }
        }

        // BooleanUtils.isEnabled on the session field decides whether the certification section
        // shows.
        val isCepEnabled = BooleanUtils.isEnabled(session.isCepEnabled)
        if (isCepEnabled) {
            binding.certificationLayout.visible()
        } else {
            binding.certificationLayout.gone()
        }


        // Condition 1 (CEP ON)&&(Featured)&&(AddCal||Attended)
        // Condition 2 (CEP ON)&&(Featured)&&(!(AddCal||Attended))
        // Condition 3 (!((CEP ON)&&(Featured)))
        val hasCalendarButton = !(binding.btnAddToCalender.visibility != View.VISIBLE&&binding.btnAddedToCalender.visibility != View.VISIBLE)
        if(isCepEnabled && (session.is_featured  == 1) && hasCalendarButton){
            // Under condition 1 the time header is cleared.
            binding.tvSessionType.text = ""
        }
        else if(isCepEnabled && (session.is_featured  == 1)){

            // Under condition 2 only the start time is shown, or an empty text when there is no
            // start.
            binding.tvSessionType.text = (session.start_time_milli?.let {
                it.toLong().timeInZone(
                    timeFormat,
                    context
                )
            }).orEmpty()
        }else{

            // Missing times become empty strings, so a session with no end reads as the start time
            // followed by " - ".
            binding.tvSessionType.text =

                (session.start_time_milli?.let { it.toLong().timeInZone(timeFormat,context)  }.orEmpty()  ) + " - " +  (session.end_time_milli?.let { it.toLong().timeInZone(timeFormat,context)
                }.orEmpty())

        }

        // Listeners are replaced on every bind. Each receives this holder, the session,
        // tempSessionId and the position. The card's listener is also given the constant 1.
        binding.cardNew.setOnClickListener(
            ActionClickListener(
                this,
                session,
                tempSessionId,
                position,
                1
                               )
                                          )
        binding.btnAddToCalender.setOnClickListener(MultiClickListener(position,session,this,tempSessionId))
        binding.btnAddedToCalender.setOnClickListener(    AddedToCalendarListener(
            position,
            session,
            this,
            tempSessionId
                                         ))
        binding.btnSessionActionCTA.setOnClickListener(
            ClickActionListener(
                position,
                session,
                this,
                tempSessionId
                               )
                                                     )
        // The join listener gets the same attend model that drew the button, so a click acts on
        // the state that was shown.
        binding.btnSessionJoinActionCTA.setOnClickListener(
            JoinSessionClickListener(
                session,
                this,
                tempSessionId,  position,
                sessionAttendStatusView,
                                    )
                                             )

    }

    // The user counts as host when the stored host id matches the session's webinar host;
    // otherwise only when the logged-in speaker is listed exactly once among the speakers.
    fun isCurrentUserHost(
        context: Context,
        speakers: List<Speaker>?,
        webinarHostId: Int
    ): Boolean {
        // A speaker match is attempted only when the list is non-empty and the stored "speaker_id"
        // is non-empty; ids are compared by their string form.
        val preferenceStore = PreferenceStore.getInstance(context)
        val loggedInSpeaker =
            if (!speakers.isNullOrEmpty() && preferenceStore?.getString("speaker_id", "") != null &&
                preferenceStore.getString("speaker_id", "")!!.isNotEmpty()
            ) {
                // The catch turns any exception during the lookup into null. singleOrNull itself
                // returns null for zero matches or for more than one.
                try {
                    speakers.singleOrNull {
                        it?._id != null && it._id.toString() == preferenceStore.getString("speaker_id", "")
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        val isSpeaker = loggedInSpeaker != null
        // getInt(0, "HOST_ID") reads with 0 as the default value, matching the (value, key) order
        // of putInt below.
        val current = preferenceStore?.getInt(0, "HOST_ID")
        // As a side effect, any non-zero webinar host id is saved under WEBINAR_HOST_ID each time
        // this runs.
        if (webinarHostId != 0)
            PreferenceStore.getInstance(context)?.putInt(webinarHostId, "WEBINAR_HOST_ID")
        // The result is true without a speaker match only when the stored host id and the webinar
        // host id are both non-zero and equal. For example, 42 and 42 gives true, while 42 and 7
        // falls back to isSpeaker.
        return if (current != null && current == 0) {
            isSpeaker
        }else  if ( webinarHostId == 0){
            isSpeaker
        }else  if ( current == null){
            isSpeaker
        }
        else if ( current == webinarHostId){
            true
        }else{
            isSpeaker
        }
    }

    /**
     * Register styling uses an accent-filled background and border. The other styling uses a pale
     * accent background and border, square corners and accent text. Both set button type 0.
     */
    fun styleActionButton(
        isRegisterButton: Boolean,
        onGoingActionBtn: HDSCustomThemeButton
    ) {
        if (isRegisterButton) {
            onGoingActionBtn.setButtonType(0)
            onGoingActionBtn.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
        } else {
            onGoingActionBtn.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                cornerRadius = 0F
            )
            onGoingActionBtn.setFontAndTextOpacityColor(
                context.resources.getString(R.string.ACCENT_COLOR),
            )
            onGoingActionBtn.setButtonType(0)
        }
    }

    companion object {
        @JvmField
        val NONE = 0
    }
}
