/*
 * Fills one session row of a RecyclerView from an AgendaX item and owns that row's countdown
 * timer. bindSession is the entry point. It runs in a fixed order through the date or time
 * headers, the time text, the banner or countdown, the location, a speaker, exhibitor or
 * description section, the registration and join buttons, time-based progress and calendar
 * buttons, and finally the click listeners. Some later steps read visibility or values set by
 * earlier ones. The nested roleState flags and the source screen name decide which parts appear,
 * and the other methods are helpers that bindSession calls.
 */
package app.session.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.search.SessionSearchAdapter
import com.torritra.search.SessionListAdapter as SessionSearchResultsAdapter
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.session.utils.SessionButtonUiLogic.TypeOnTime
import com.torritra.utils.GlideHelper

import app.databinding.SessionItemBinding

import actions.ActionClickListener

import people.PersonListAdapter

import app.utils.PreferenceStore
import app.utils.StringUtils

import utils.ChatDateUtils as DateFormatter
import extensions.ViewVisibility

import config.EventConfig

import app.utils.BooleanUtils

import agenda.AgendaScreen

import com.torritra.ui.activity.session.SessionDetailActivity

import java.util.Calendar
import java.util.Date

/**
 * Row holder whose behaviour depends on the constructor values. roleState is a nested tuple:
 * first.first holds the banner and location flags, first.second the speaker and exhibitor flags,
 * first.third the description flags, and second is a visibility value passed to the button logic.
 * source is compared against screen class simple names and the literal "SearchScreenActivity".
 */
class SessionViewHolder(
    context: Activity,
    var binding: SessionItemBinding,
    var searchCallback: SessionSearchAdapter.SlotClickListener,
    var roleState: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>?,
    loggedInUserSpeakerId: String,
    var isRegistered: Boolean?,
    var sessionClickListener: SessionSearchAdapter.SessionClickListener,
    var source: String
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The timer currently writing into this row, kept so the next bind or the next startCountdown
     * can cancel it before another one starts.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The Activity kept as a Context; it is used for strings, resources, preferences and the list
     * adapters.
     */
    var context: Context = context

    /**
     * Counts down from l milliseconds, ticking every 1000 ms. The heading parameter receives the
     * digits view (tvSessionTimer) and body receives the label view (tvSessionTimerHeading), so on
     * finish the label changes and the digits are hidden.
     */
    class SessionCountdownTimer(
        l: Long,
        private val heading: HDSHeadingTextView,
        private val holder: SessionViewHolder,
        private val body: HDSBodyTextView
    ) : CountDownTimer(l, 1000) {

        /**
         * On reaching zero the label switches to the started text and the digits view is removed
         * from the layout.
         */
        override fun onFinish() {
            body.text = holder.context.getString(R.string.SESSION_STARTED)
            heading.visibility = View.GONE
        }

        /**
         * Splits the remaining time into whole days, hours, minutes and seconds using integer
         * division and remainders of the unit sizes below.
         */
        override fun onTick(millisUntilFinished: Long) {
            val milliseconds = 1000L
            val seconds = 60L
            val minuteRatio = seconds * milliseconds
            val hourRatio = minuteRatio * seconds
            val dayRatio = hourRatio * 24
            // Example: 90,061,000 ms gives days 1, then 3,661,000 ms remains and hours is 1,
            // minutes is 61,000 / 60,000 = 1 and seconds is 1,000 / 1000 = 1; any milliseconds
            // below a full second are dropped.
            val days = millisUntilFinished / (dayRatio)
            val hours = (millisUntilFinished % (dayRatio)) / (hourRatio)
            val minutes = (millisUntilFinished % (hourRatio)) / (minuteRatio)
            val seconds2 = (millisUntilFinished % (minuteRatio)) / milliseconds

            heading.text = StringUtils.formatCountdown(holder.context, days, hours, minutes, seconds2)
        }
    }

    /**
     * Two looks for the action CTA. With applyAccent true it gets accent background and border.
     * With false it gets the pressed-accent colours at alpha 0 and accent text. Both paths pass
     * type 0.
     */
    fun applyRegistrationButtonStyle(applyAccent: Boolean, button: HDSCustomThemeButton) {
        if (applyAccent) {
            button.setButtonType(0)
            button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
        } else {
            button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                alpha = 0f
            )
            button.setFontAndTextOpacityColor(
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            button.setButtonType(0)
        }
    }

    /**
     * The old timer is cancelled first so that only one timer ever writes into these views.
     */
    fun startCountdown(timerView: HDSHeadingTextView, headingView: HDSBodyTextView, startTime: Long) {
        countDownTimer?.cancel()
        // remaining is startTime minus the current wall-clock time. If it is not positive,
        // Android's CountDownTimer finishes at once and calls onFinish.
        val remaining = startTime - Calendar.getInstance().time.time
        countDownTimer = SessionCountdownTimer(remaining, timerView, this, headingView).start()
    }

    /**
     * Percentage elapsed, computed by multiplying before dividing so the integer result keeps
     * precision. Example: start 0, end 3,600,000 and now 900,000 give 900,000 * 100 / 3,600,000 =
     * 25. When now lies between start and end the value is in 0..100.
     */
    fun updateSessionProgress(start: Long, end: Long, now: Long) {
        val diff = ((now - start) * 100) / (end - start)
        // When the banner flag is on, the banner-style progress view is used and the plain one is
        // hidden; otherwise the reverse.
        if (roleState?.first?.first?.first == true) {
            ViewVisibility.hide(binding.sessionProgress)
            ViewVisibility.show(binding.sessionProgressBanner)
            binding.sessionProgressBanner.setProgressText(diff.toInt(), false)

        } else {
            ViewVisibility.show(binding.sessionProgress)
            binding.sessionProgress.setProgressText(diff.toInt(), false)
            ViewVisibility.hide(binding.sessionProgressBanner)

        }
    }

    /**
     * Sets the row's margins in pixels, converted from dp with the current display density and
     * truncated by toInt. Example: at density 2.0, 8 dp becomes 16 px and 16 dp becomes 32 px. The
     * params object is modified in place.
     */
    fun applyItemMargins() {
        val params = binding.itemContainer.layoutParams as RecyclerView.LayoutParams

        params.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, context.resources.displayMetrics
        ).toInt()

        params.bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, context.resources.displayMetrics
        ).toInt()

        params.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f, context.resources.displayMetrics
        ).toInt()


        // End margin only on the agenda screen
        params.marginEnd = 0
        // bindingAdapter is null when the holder is not attached to an adapter; the type check
        // then fails and the end margin stays 0.
        val adapter = bindingAdapter
        if (adapter is SessionSearchResultsAdapter) {
            val currentScreen = adapter.screenName
            // The end margin is set only when the adapter reports the agenda screen as its
            // screenName. It is reset to 0 before this check because recycled holders keep old
            // params.
            if (currentScreen == AgendaScreen::class.java.simpleName) {
                params.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f, context.resources.displayMetrics
                ).toInt()
            }
        }
    }

    /**
     * Binds agendaItem into this recycled row. position and listPosition are handed on unchanged
     * to the click listeners, previousItem feeds the header comparisons, and mode 1 turns the
     * description off. The steps run in order because the time text near the end reads the
     * calendar-button visibility set just before it, and the status block overrides choices the
     * CTA block made.
     */
    @SuppressLint("SetTextI18n")
    fun bindSession(
        position: Int,
        agendaItem: AgendaX,
        listPosition: Int?,
        previousItem: AgendaX?,
        roleState: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>?,
        mode: Int
    ) {
        // A null roleState keeps the value from the constructor or from the previous bind.
        if (roleState != null) {
            this.roleState = roleState
        }
        // A countdown from this holder's earlier bind would keep writing into its views.
        countDownTimer?.cancel()
        // Search results get a day header. A missing start time becomes "0", so the toLong calls
        // inside do not fail on null. Any non-null value must still parse as a Long.
        if (source == "SearchScreenActivity") {
            updateDateHeader(position, agendaItem.start_time_milli ?: "0", previousItem?.start_time_milli ?: "0")
        }

        // Margins are recomputed on every bind because the same holder can move between positions
        // and adapters.
        applyItemMargins()
        // The featured marker appears only when is_featured is exactly 1; null or any other value
        // hides it.
        if (agendaItem.is_featured != null && agendaItem.is_featured == 1) {
            ViewVisibility.show(binding.featuredLayout)
        } else {
            ViewVisibility.hide(binding.featuredLayout)
        }

        // The 24-hour choice is stored per event. When it is missing or the preference store is
        // null, it falls back to the 12-hour "hh:mm a" pattern.
        val is24HourPref =
            PreferenceStore.PrefsFactory[context]?.getBoolean(
                "IS_24_HOUR_FORMAT_" + EventConfig.eventId,
                false
            )
        var timeFormat = if (is24HourPref == true) "HH:mm" else "hh:mm a"


        println("Show the date format - $timeFormat")

        // Defaults to 1 and is replaced only where a time header is shown. It is used in the
        // header text and, for live agenda rows, in the badge text.
        var sessionCountOfSpecificDate = 1

        // On the agenda screen rows are grouped under a time header. Grouping compares the start
        // times as formatted text in the chosen pattern, not the raw millis.
        if (source == AgendaScreen::class.java.simpleName && !agendaItem.start_time_milli.isNullOrEmpty()) {
            val currentItemStartTimeFormatted = agendaItem.start_time_milli?.let {
                DateFormatter.formatTime(it.toLong(), timeFormat, context)
            } ?: ""

            // Only at the first position is the header shown and the count taken without comparing to
            // the previous item.
            if (bindingAdapterPosition == 0) {
                // The first adapter row has no previous item, so it always shows the header and
                // asks the adapter for the count of sessions on that date.
                val adapter = bindingAdapter
                sessionCountOfSpecificDate = if (adapter is SessionSearchResultsAdapter) {
                    adapter.getSessionCountOfDate(
                        agendaItem.start_time_milli?.toLong() ?: System.currentTimeMillis()
                    )
                } else 1
                ViewVisibility.show(binding.constraintTime)
            } else {
                val prevItemStartTimeFormatted = previousItem?.start_time_milli?.let {
                    DateFormatter.formatTime(it.toLong(), timeFormat, context)
                } ?: ""
                // Same formatted start time as the previous row means this row continues the
                // group, so its header is hidden and the count is left at 1.
                if (prevItemStartTimeFormatted == currentItemStartTimeFormatted) {
                    ViewVisibility.hide(binding.constraintTime)
                } else {
                    val adapter = bindingAdapter
                    sessionCountOfSpecificDate = if (adapter is SessionSearchResultsAdapter) {
                        adapter.getSessionCountOfDate(
                            agendaItem.start_time_milli?.toLong() ?: System.currentTimeMillis()
                        )
                    } else 1
                    ViewVisibility.show(binding.constraintTime)
                }
            }

            //To get the number of session in specific date
            agendaItem.start_time_milli?.let {
                // Header text is the formatted start time, a bar, the count and the localized
                // SESSIONS word. For example, 10:30 in 12-hour mode with 3 sessions gives "10:30
                // AM | 3 " followed by that word.
                binding.tvSessionCount.text =
                    "${DateFormatter.formatTime(it.toLong(), timeFormat, context)} | $sessionCountOfSpecificDate ${context.getString(
                        R.string.SESSIONS
                    )}"
            }

        } else {
            // Rows from any other source never show the time header.
            ViewVisibility.hide(binding.constraintTime)
        }

        // The live badge starts hidden on every bind and is shown again only for live agenda rows
        // further down.
        ViewVisibility.hide(binding.badgeLayout)

        // First pass at the time range. A missing end time leaves text like "10:00 AM - ". This
        // text is recomputed further down once the CEP and calendar state are known.
        binding.tvSessionTime.text = agendaItem.start_time_milli?.toLong()?.let { DateFormatter.formatTime(it, timeFormat, context) }.orEmpty() + " - " + agendaItem.end_time_milli?.toLong()?.let { DateFormatter.formatTime(it, timeFormat, context) }.orEmpty()
        binding.tvSessionTitle.text = agendaItem.title


        //session banner
        if (this.roleState?.first?.first?.first == true) {
            if (agendaItem.agendaImage != null && agendaItem.agendaImage!!.isNotEmpty()) {
                ViewVisibility.show(binding.ivSessionBanner)
                ViewVisibility.hide(binding.tvSessionTimerHeading)
                ViewVisibility.hide(binding.tvSessionTimer)

                // The image URL is built from Store.baseUrl(), the fixed "sessionbanner/" segment,
                // the event id and the item's file name.
                agendaItem.agendaImage?.let {
                    GlideHelper.loadImage(
                        binding.ivSessionBanner,
                        binding.ivSessionBanner.context,
                        Store.baseUrl() + "sessionbanner/${EventConfig.eventId}/" + it
                    )
                }
            } else {
                ViewVisibility.hide(binding.ivSessionBanner)
                ViewVisibility.show(binding.sessionTimerLayout)
                ViewVisibility.show(binding.tvSessionTimerHeading)
                // The timer heading is filled only when both start and end are present.
                agendaItem.start_time_milli?.let { start ->
                    agendaItem.end_time_milli?.let { end ->
                        val startMillis = start.toLong()
                        val endMillis = end.toLong()
                        val current = Date().time
                        // Local classification with inclusive bounds. For start 1000 and end 2000:
                        // now 1500 or 2000 is LIVE, now 2001 is ENDED, and now 999 is UPCOMING.
                        val sessionType =
                            if (startMillis <= current && current <= endMillis) TypeOnTime.LIVE else if (current > startMillis && current > endMillis) TypeOnTime.ENDED else TypeOnTime.UPCOMING
                        when (sessionType) {

                            TypeOnTime.LIVE -> {
                                ViewVisibility.hide(binding.tvSessionTimer)
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_STARTED)
                            }
                            TypeOnTime.UPCOMING -> {
                                ViewVisibility.show(binding.tvSessionTimer)
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_WILL_START_IN)
                                // Only upcoming sessions get a running countdown. Its finish
                                // handler later replaces this heading text with the started text.
                                startCountdown(binding.tvSessionTimer, binding.tvSessionTimerHeading, startMillis)
                            }
                            TypeOnTime.ENDED -> {
                                ViewVisibility.hide(binding.tvSessionTimer)
                                binding.tvSessionTimerHeading.text = context.resources.getText(R.string.SESSION_ENDED)
                            }
                        }
                    }
                }
            }
        } else {
            // Without the banner flag the whole banner card is hidden, covering both the image and
            // the timer.
            ViewVisibility.hide(binding.sessionBannerCard)
        }

        //session location
        if (this.roleState?.first?.first?.second != false) {
            agendaItem.location.let {
                // A null or empty location greys both the text and the chip tint but still leaves
                // the chip enabled.
                if (it == null || it.isEmpty()) {
                    binding.tvSessionLocation.setFontColor(
                        context.getString(R.string.STATE_DISABLE_50)
                    )
                    binding.chipLocation.setDrawableTintColor(
                        context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                    binding.chipLocation.setEnableState(true)
                    println("This is came from $source")
                    // On the detail and search screens a missing location removes the group
                    // entirely. Elsewhere it shows the "not added" placeholder.
                    if (source == SessionDetailActivity::class.java.simpleName || source == "SearchScreenActivity") {
                        binding.tvSessionLocation.text=""
                        ViewVisibility.hide(binding.sessionLocationGroup)
                    } else {
                        ViewVisibility.show(binding.sessionLocationGroup)
                        binding.tvSessionLocation.text =
                            context.getString(R.string.LOCATION_NOT_ADDED)
                    }
                } else {
                    // A known location is shown in the accent colour with an accent-tinted chip.
                    binding.tvSessionLocation.text = agendaItem.location
                    binding.tvSessionLocation.setFontColor(
                        context.getString(R.string.ACCENT_COLOR)
                    )
                    binding.chipLocation.setDrawableTintColor(
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                    binding.chipLocation.setEnableState(true)
                    ViewVisibility.show(binding.sessionLocationGroup)
                }
            }
        } else {
            //hidden location
            ViewVisibility.hide(binding.sessionLocationGroup)
        }


        //description or speakers,exhibitors

        val hasSpeakers = if (this.roleState?.first?.second?.first == true) {
            // Speakers count only when the speaker flag is on and the list is non-empty; a null
            // list counts as no speakers.
            agendaItem.speakers?.isNotEmpty() == true
        } else false

        // Exhibitors follow the same rule under the exhibitor flag.
        val hasExhibitors = if (this.roleState?.first?.second?.second == true) {
            agendaItem.exhibitors?.isNotEmpty() == true
        } else false

        // Description decision. Mode 1 never shows it. With the speaker flag and its description
        // flag both on, it is shown even when speakers exist. Otherwise it needs the exhibitor
        // flag and its description flag, and then only when no speakers or exhibitors will be
        // listed. Example: speaker flag off, exhibitor flags on, empty exhibitor list →
        // description.
        val isDescription = if (mode != 1) {
            if (this.roleState?.first?.second?.first == true) {
                if (this.roleState?.first?.third?.first == true) {
                    true
                } else {
                    if (this.roleState?.first?.second?.second == true) {
                        if (this.roleState?.first?.third?.second == true) {
                            !(hasSpeakers || hasExhibitors)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            } else {
                if (this.roleState?.first?.second?.second == true) {
                    if (this.roleState?.first?.third?.second == true) {
                        !(hasSpeakers || hasExhibitors)
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        } else {
            false
        }

        println(
            "Show data $hasSpeakers -- " + "$isDescription -- $hasExhibitors == ${
                agendaItem.exhibitors?.size
            }"
        )
        // Priority is speakers, then exhibitors, then description, then nothing. If isDescription
        // is true but speakers exist, the speaker list wins.
        when {
            hasSpeakers -> {
                // A new adapter is created on every bind, so no list contents carry over from the
                // holder's previous item. Clearing before adding also keeps entries from being
                // duplicated.
                val listAdapter = PersonListAdapter(context, SpeakerItemListener)
                binding.rvSpeakers.adapter = listAdapter
                binding.rvSpeakers.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                ViewVisibility.show(binding.tvSpeakers)
                ViewVisibility.show(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSessionDesc)
                val items = agendaItem.speakers
                listAdapter.speakerList.clear()
                // The show flags tell the shared adapter which of its two lists to render.
                listAdapter.showSpeakers = true
                listAdapter.showExhibitors = false
                if (items != null) {
                    listAdapter.speakerList.addAll(items)
                }
                listAdapter.refresh()
                // The label shows the speaker count in brackets, for example the SPEAKERS text
                // followed by " (3)".
                binding.tvSpeakers.text = "${context.getString(R.string.SPEAKERS)} (${agendaItem.speakers?.size})"
            }

            hasExhibitors -> {

                // Exhibitors reuse the same RecyclerView and label view as speakers; only the
                // adapter's list, show flags and label text differ.
                val listAdapter = PersonListAdapter(context, ExhibitorItemListener)
                binding.rvSpeakers.adapter = listAdapter
                binding.rvSpeakers.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                ViewVisibility.show(binding.tvSpeakers)
                ViewVisibility.show(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSessionDesc)

                val exhibitorItems = agendaItem.exhibitors
                listAdapter.exhibitorList.clear()
                listAdapter.showExhibitors = true
                listAdapter.showSpeakers = false
                if (exhibitorItems != null) {
                    listAdapter.exhibitorList.addAll(exhibitorItems)
                }
                listAdapter.refresh()
                binding.tvSpeakers.text = "${context.getString(R.string.SESSIONS_SPONSORS)} (${agendaItem.exhibitors?.size})"
            }

            isDescription -> {
                ViewVisibility.hide(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSpeakers)
                ViewVisibility.show(binding.tvSessionDesc)

                // From API 24 the legacy-mode Html.fromHtml is used and older devices use the
                // one-argument Html.fromHtml; a missing description is passed on as empty text.
                binding.tvSessionDesc.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(agendaItem.description?.trim().orEmpty(), Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(
                        agendaItem.description?.trim().orEmpty()
                    )

            }

            else -> {
                // None of the three sections applies, so all of them are hidden.
                ViewVisibility.hide(binding.tvSpeakers)
                ViewVisibility.hide(binding.rvSpeakers)
                ViewVisibility.hide(binding.tvSessionDesc)

            }
        }

        //registration handling
        val isCurrentUserHost = isCurrentUserHost(
            context,
            agendaItem.speakers,
            agendaItem.webinar_host_id?.toInt() ?: 0
        )

        // Main button state. Registration is allowed only when is_attendee_registration is 1. A
        // null roleState passes View.GONE as the role visibility, and a null unlimited flag is
        // passed as false.
        val buttonState = SessionButtonUiLogic.getSessionButtonUi(
            context,
            agendaItem,
            isRegistered,
            this.roleState?.second ?: View.GONE,
            agendaItem.is_attendee_registration == 1,
            agendaItem.isRegistrationUnlimited ?: false,
            isReplay = false,
            isHost = isCurrentUserHost
        ).also {
            // The divider is hidden here when there is neither a button nor a status to separate,
            // and shown again otherwise.
            if (it.visibility == View.GONE && it.statusRes == null) {
                ViewVisibility.hide(binding.speakerBtnDivider)
            } else {
                ViewVisibility.show(binding.speakerBtnDivider)
            }
        }

        //join button
        val joinButtonState = SessionButtonUiLogic.getSessionButtonUi(
            context,
            agendaItem,
            isRegistered,
            this.roleState?.second ?: View.GONE,
            isRegistrationAllowed = false,
            agendaItem.isRegistrationUnlimited ?: false,
            isReplay = false,
            isHost = isCurrentUserHost
        ).also {
            // The join state is computed with the same inputs except that registration is
            // disallowed. Its enabled state and text go to the join CTA now, its visibility is
            // used below only when the action button is not shown, and the join listener keeps it.
            binding.btnSessionJoinActionCTA.setEnableState(it.enabled)
            binding.btnSessionJoinActionCTA.text = it.textRes?.let { it1 -> context.getString(it1) }
        }

        // Exactly one of the two CTAs is chosen here: the action CTA from buttonState, or the join
        // CTA from joinButtonState. The status branches below can still override this choice.
        buttonState.also {
            if (it.showActionButton) {
                binding.btnSessionActionCTA.visibility = it.visibility
                binding.btnSessionActionCTA.setEnableState(it.enabled)
                binding.btnSessionActionCTA.text = it.textRes?.let { it1 -> context.getString(it1) }
                ViewVisibility.hide(binding.btnSessionJoinActionCTA)
            } else {
                binding.btnSessionJoinActionCTA.visibility = joinButtonState.visibility
                ViewVisibility.hide(binding.btnSessionActionCTA)
            }
        }

        buttonState.also {

            // Status chip. The COUNT_SEATS_LEFT case is recognised by comparing resolved strings
            // and then re-formatted with registration_count. For example, a count of 12 is
            // inserted as "12" into that string.
            if (it.statusRes != null) {
                ViewVisibility.show(binding.btnRegistrationStatus)
                binding.btnRegistrationStatus.text =
                    it.statusRes?.let { it1 ->
                        when {
                            context.getString(it1) == (context.getString(R.string.COUNT_SEATS_LEFT)) -> context.getString(
                                R.string.COUNT_SEATS_LEFT,
                                agendaItem.registration_count.toString()
                            )

                            else -> context.getString(it1)
                        }
                    }

                // Each status sets the chip's colours and may restyle, relabel, show or hide the
                // CTAs chosen above.
                when (it.statusRes) {
                    R.string.PENDING -> {
                        binding.btnRegistrationStatus.setUp(
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                            1,
                            true,
                            true
                        )

                        // A pending registration that allows unregistering turns the action CTA
                        // into a visible withdraw button in the non-accent style. The join CTA is
                        // hidden either way.
                        if (agendaItem.is_let_unregister != null && agendaItem.is_let_unregister == 1) {
                            binding.btnSessionActionCTA.text = context.getString(R.string.WITHDRAW)
                            ViewVisibility.show(binding.btnSessionActionCTA)
                            applyRegistrationButtonStyle(false,binding.btnSessionActionCTA)
                        }
                        ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                        if (it.enabled) {
                            applyRegistrationButtonStyle(false,binding.btnSessionActionCTA)
                        }
                    }

                    // Rejected uses the red colours. The action CTA is accent-styled only when
                    // enabled, and the join CTA is hidden.
                    R.string.REJECTED -> {
                        binding.btnRegistrationStatus.setUp(
                            context.getString(R.string.SEMANTIC_ERROR_RED),
                            context.getString(R.string.SEMANTIC_ERROR_RED),
                            context.getString(R.string.SEMANTIC_ERROR_RED_5),
                            context.getString(R.string.SEMANTIC_ERROR_RED_5),
                            1,
                            true,
                            true
                        )
                        if (it.enabled) {
                            applyRegistrationButtonStyle(true,binding.btnSessionActionCTA)
                        }
                        ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                    }

                    // Seats-left uses the same yellow colours as pending but applies the accent
                    // style to the enabled action CTA.
                    R.string.COUNT_SEATS_LEFT -> {
                        binding.btnRegistrationStatus.setUp(
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                            context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                            1,
                            true,
                            true
                        )

                        if (it.enabled) {
                            applyRegistrationButtonStyle(true,binding.btnSessionActionCTA)
                        }

                        ViewVisibility.hide(binding.btnSessionJoinActionCTA)
                    }

                    // No seats left uses disabled grey with a white fill.
                    R.string.NO_SEAT_LEFT -> {
                        binding.btnRegistrationStatus.setUp(
                            context.getString(R.string.STATE_DISABLE_50),
                            context.getString(R.string.STATE_DISABLE_50),
                            "#FFFFFF",
                            "#FFFFFF",
                            1,
                            true,
                            true
                        )

                        if (it.enabled) {
                            applyRegistrationButtonStyle(true,binding.btnSessionActionCTA)
                        }
                        ViewVisibility.hide(binding.btnSessionJoinActionCTA)

                    }

                    R.string.REGISTRATION_CLOSED -> {
                        binding.btnRegistrationStatus.setUp(
                            context.getString(R.string.STATE_DISABLE_50),
                            context.getString(R.string.STATE_DISABLE_50),
                            "#FFFFFF",
                            "#FFFFFF",
                            1,
                            true,
                            true
                        )
                        // When registration is closed the action CTA is disabled here first. The
                        // accent style is applied only if the computed state still reports it
                        // enabled.
                        binding.btnSessionActionCTA.setEnableState(false)
                        ViewVisibility.hide(binding.btnSessionJoinActionCTA)

                        if (it.enabled) {
                            applyRegistrationButtonStyle(true,binding.btnSessionActionCTA)
                        }
                    }

                    else -> {
                        // Any other status, including none of the named ones, gets the green
                        // colours.
                        binding.btnRegistrationStatus.setUp(
                            context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                            context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                            context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                            context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                            1,
                            true,
                            true
                        )
                        // When unregistering is allowed, the action CTA becomes an enabled
                        // unregister button, and the join CTA visibility is taken from
                        // joinButtonState. The status chip then stays visible only when the join
                        // CTA is not, so the row shows one of the two.
                        if (agendaItem.is_let_unregister == 1) {
                            binding.btnSessionActionCTA.text = context.getString(R.string.UN_REGISTER)
                            ViewVisibility.show(binding.btnSessionActionCTA)
                            binding.btnSessionActionCTA.setEnableState(true)
                            binding.btnSessionJoinActionCTA.visibility = joinButtonState.visibility
                            if (binding.btnSessionJoinActionCTA.visibility != View.VISIBLE) {
                                ViewVisibility.show(binding.btnRegistrationStatus)
                            } else {
                                ViewVisibility.hide(binding.btnRegistrationStatus)
                            }

                            if (it.enabled) {
                                applyRegistrationButtonStyle(false,binding.btnSessionActionCTA)
                            }
                        } else {
                            if (it.enabled) {
                                applyRegistrationButtonStyle(true,binding.btnSessionActionCTA)
                            }
                            // Without unregistering, the action CTA is hidden after any styling is
                            // applied.
                            ViewVisibility.hide(binding.btnSessionActionCTA)
                        }
                    }
                }
            } else {
                // No status: the chip is hidden.
                ViewVisibility.hide(binding.btnRegistrationStatus)
            }
        }

        //session type handling
        if (agendaItem.start_time_milli != null && agendaItem.end_time_milli != null) {
            // Both times are required. Classification here goes through
            // SessionButtonUiLogic.getTypeOnTime rather than the local comparison used for the
            // banner.
            val sessionType = SessionButtonUiLogic.getTypeOnTime(agendaItem.start_time_milli!!.toLong(),
                agendaItem.end_time_milli!!.toLong(), Date().time)
            when (sessionType) {
                TypeOnTime.LIVE -> {
                    if (source == AgendaScreen::class.java.simpleName) {
                        // Live agenda rows show the badge and replace the header text with just
                        // the count and SESSIONS word, with no time.
                        ViewVisibility.show(binding.badgeLayout)

                        agendaItem.start_time_milli?.let {
                            binding.tvSessionCount.text =
                                "$sessionCountOfSpecificDate ${context.getString(R.string.SESSIONS)}"
                        }
                    }

                    val startValue: Long = agendaItem.start_time_milli!!.toLong()
                    val endValue: Long = agendaItem.end_time_milli!!.toLong()
                    val now: Long = Date().time
                    // The current time is sampled again here and passed in, so the progress view
                    // gets a fresh percentage.
                    updateSessionProgress(startValue, endValue, now)
                    ViewVisibility.hide(binding.btnAddToCalender)
                    ViewVisibility.hide(binding.btnAddedToCalender)
                }

                TypeOnTime.UPCOMING -> {
                    ViewVisibility.hide(binding.sessionProgress)
                    ViewVisibility.hide(binding.sessionProgressBanner)

                    ViewVisibility.hide(binding.badgeLayout)
                    // Upcoming rows on the agenda always show the "added" calendar button. Other
                    // screens show it only when isInMySchedule is true; null or false shows "add".
                    if (source == AgendaScreen::class.java.simpleName) {
                        ViewVisibility.hide(binding.btnAddToCalender)
                        ViewVisibility.show(binding.btnAddedToCalender)
                    } else {

                        if (agendaItem.isInMySchedule == true) {
                            ViewVisibility.hide(binding.btnAddToCalender)
                            ViewVisibility.show(binding.btnAddedToCalender)
                        } else {
                            ViewVisibility.show(binding.btnAddToCalender)
                            ViewVisibility.hide(binding.btnAddedToCalender)

                        }
                    }
                }

                // Ended sessions show no badge, progress or calendar button.
                TypeOnTime.ENDED -> {
                    ViewVisibility.hide(binding.badgeLayout)
                    ViewVisibility.hide(binding.sessionProgress)
                    ViewVisibility.hide(binding.sessionProgressBanner)
                    ViewVisibility.hide(binding.btnAddToCalender)
                    ViewVisibility.hide(binding.btnAddedToCalender)
                }
            }
        }

        // The certification layout is shown or hidden from the CEP flag on every bind.
        val isCepEnabled = BooleanUtils.isEnabled(agendaItem.isCepEnabled)
        if (isCepEnabled) {
            ViewVisibility.show(binding.certificationLayout)
        } else {
            ViewVisibility.hide(binding.certificationLayout)

        }
        // Reads the calendar-button visibility set in the session type block above, so this step
        // must stay after it.
        val isButtonVisible =
            binding.btnAddToCalender.visibility == View.VISIBLE || binding.btnAddedToCalender.visibility == View.VISIBLE
        val isFeatured = agendaItem.is_featured == 1

        // Decide what time text to show
        if (isCepEnabled && isFeatured && isButtonVisible) {

            binding.tvSessionTime.text = ""
        } else if (isCepEnabled && isFeatured) {

            binding.tvSessionTime.text =
                agendaItem.start_time_milli?.toLong()?.let { DateFormatter.formatTime(it, timeFormat, context) }.orEmpty()
        } else {
            binding.tvSessionTime.text = agendaItem.start_time_milli?.toLong()?.let { DateFormatter.formatTime(it, timeFormat, context) }.orEmpty() + " - " + agendaItem.end_time_milli?.toLong()?.let { DateFormatter.formatTime(it, timeFormat, context) }.orEmpty()

        }

        // All listeners are replaced on each bind, so a click always refers to the item and
        // positions of the latest bind.
        binding.itemContainer.setOnClickListener(
            AddedToCalendarListener(
                position,
                this,
                agendaItem,
                listPosition
            )
        )
        binding.btnAddToCalender.setOnClickListener(
            ClickActionListener(
                agendaItem,
                this,
                listPosition,
                position,
                0
            )
        )
        binding.btnAddedToCalender.setOnClickListener(
            PostItemActionListener(
                position,
                this,
                agendaItem,
                listPosition
            )
        )

        binding.btnSessionActionCTA.setOnClickListener(
            ActionClickListener(
                this,
                agendaItem,
                listPosition,
                position,
                0
            )
        )

        // The join listener receives the joinButtonState computed in this bind.
        binding.btnSessionJoinActionCTA.setOnClickListener(
            JoinActionClickListener(
                this,
                agendaItem,
                listPosition,
                position,
                joinButtonState
            )
        )
    }

    /**
     * Decides whether the current user hosts the session. The stored host id matching a non-zero
     * webinar host id returns true. Every other case falls back to whether the stored speaker id
     * matches one of the session's speakers. Example: stored 42 and webinar 42 → true; stored 42
     * and webinar 7 → speaker match.
     */
    fun isCurrentUserHost(
        context: Context,
        speakers: List<Speaker>?,
        webinarHostId: Int
    ): Boolean {
        val preferences = PreferenceStore.PrefsFactory[context]

        // The speaker match needs a non-empty speaker list and a non-empty stored "speaker_id".
        // Any exception during matching yields false.
        val isCurrentUserSpeaker =
            !speakers.isNullOrEmpty() && (preferences?.getString(
                "speaker_id",
                ""
            )?.isNotEmpty()) == true && try {
                // singleOrNull returns null when there are zero matches or more than one, so an id
                // listed twice counts as no match.
                speakers.singleOrNull { it._id != null && it._id.toString() == preferences?.getString(
                    "speaker_id",
                    ""
                ) } != null
            } catch (e: Exception) {
                false
            }

        // Reads the host id stored under "HOST_ID". A null preference store gives null, which
        // skips both host-id branches below.
        val hostId = preferences?.getInt(0, "HOST_ID")

        // A non-zero webinar host id is written to preferences on every call, even though it does
        // not change this method's result.
        if (webinarHostId != 0) {
            PreferenceStore.PrefsFactory[context]?.putInt(webinarHostId, "WEBINAR_HOST_ID")
        }

        // A stored host id of 0, or a webinar host id of 0, means the result comes from the
        // speaker match only.
        return when {
            (hostId != null && hostId == 0) -> isCurrentUserSpeaker
            webinarHostId == 0 -> isCurrentUserSpeaker
            hostId != null && hostId == webinarHostId -> true
            else -> isCurrentUserSpeaker

        }
    }

    /**
     * The search date header shows only when the formatted day differs from that of the item
     * before it in the list ([previousDate]); position 0 always shows it and resets the stored
     * value.
     */
    fun updateDateHeader(position: Int, date: String, previousDate: String) {
        // The date strings must parse as Long millis. The caller passes "0" when a start time is
        // missing.
        binding.tvSessionDate.text = DateFormatter.formatDate(date.toLong(),context, "EEE, MMM dd, yyyy",false)

        if (position == 0) {
            // The shown date is written to preferences under the search key, but the comparison
            // below uses previousDate rather than this stored value.
            PreferenceStore.PrefsFactory[context]?.putString(
                "PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",
                binding.tvSessionDate.text.toString()
            )
            binding.linearContainer.visibility = View.VISIBLE
        } else {
            // Both sides are formatted with the same pattern and flag, so two times on the same
            // calendar day compare equal and the header is hidden.
            if (DateFormatter.formatDate(previousDate.toLong(), context, "EEE, MMM dd, yyyy", false) ==
                binding.tvSessionDate.text.toString()
            ) {
                binding.linearContainer.visibility = View.GONE
            } else {
                PreferenceStore.PrefsFactory[context]?.putString(
                    "PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",
                    binding.tvSessionDate.text.toString()
                )
                binding.linearContainer.visibility = View.VISIBLE
            }
        }
    }
}
