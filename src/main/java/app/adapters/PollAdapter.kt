/*
 * Renders a list of polls in a RecyclerView. Each poll becomes either an editable, host-manageable
 * card or a compact main-stage card, and the choice is made once for the whole adapter by
 * cameFrom. For every poll, the option rows are built in code: a horizontal ProgressBar sits
 * behind an icon, the option title and a percentage. Their colours depend on whether the fragment
 * is in host mode, on the poll's status, on the show-results flag and on which option the user
 * picked. Percentages come either from totalHits and each option's count, or from a result map
 * keyed by option id. Every user action goes out through the single
 * PollActionListener.onPollAction, and the arguments that are filled in tell the actions apart.
 * Click handlers read pollItems again by the holder's current position when they fire, not by the
 * position seen at bind time.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.speakers.PollFragment
import app.utils.NumberUtils
import app.utils.PreferenceStore.PrefsFactory

import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.ui.activity.session.SessionDetailActivity

import java.util.Locale

import app.databinding.MainStagePollBinding
import app.databinding.ItemPollBinding

/**
 * Adapter over a shared, mutable pollItems list. It does not watch the list for changes, so
 * whoever replaces or edits pollItems must tell the RecyclerView. The fragment is asked during
 * binding whether the current user hosts the poll. cameFrom selects the card layout for every row,
 * and context supplies all resources, colours and dimensions used to build views.
 */
class PollAdapter(
    var pollItems: ArrayList<PollListItem>,
    activity: FragmentActivity?,
    val context: Context,
    var fragment: PollFragment,
    listener: PollFragment.PollActionCallback,
    var cameFrom: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a plain Activity reference. Binding checks it for SessionDetailActivity so it can
     * read the highlighted poll there; with any other activity, or null, option rows are never
     * highlighted.
     */
    val activity: Activity? = activity
    /**
     * The fragment's callback has to be assignable to PollActionListener for this to compile.
     * Every tap, submit, publish, delete and option entry made in this adapter is reported through
     * it.
     */
    var listener: PollActionListener = listener

    /**
     * The row count is the current size of pollItems, read fresh on every call, so adding or
     * removing entries only shows up after the RecyclerView is notified.
     */
    override fun getItemCount(): Int {
        return pollItems.size
    }

    /**
     * Binds one poll. For an item-card holder the steps are: question text and badge styling, then
     * the status-dependent container state, then the highlight frame, then one rebuilt row per
     * option, then the action listeners and the host action bar, and last the role-based badge
     * visibility. For a main-stage holder it sets the question and hands the options to
     * bindMainStageOptions. Each branch runs only for its own holder type, so the two layouts
     * never mix.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is PollItemViewHolder) {
            // Status text resolved for this row and compared against string resources. It stays
            // empty until a status field is found. An empty status matches none of the known
            // states, so the defaults apply: container visible for attendees, action bars hidden
            // for hosts. The ivMore click handler also captures this variable.
            var pollStatus: String = ""
            val binding = holder.binding
            binding?.etPollQuestion?.setText(pollItems[position].pollQuestion)
            // The vote-count pill uses the same colour for fill and stroke, with a stroke width of
            // 0, so only a rounded filled rectangle is drawn.
            binding?.tvVoteCount?.background = GradientDrawable().apply {
                setColor(
                    HDSThemeColorHelper.getColorWithAlpha(context, context.getString(R.string.STATE_HOVER_90))
                )
                cornerRadius = context.resources.getDimension(R.dimen._6sdp)
                setStroke(
                    0,
                    HDSThemeColorHelper.getColorWithAlpha(context, context.getString(R.string.STATE_HOVER_90))
                )
                shape = GradientDrawable.RECTANGLE
            }
            // The status chip gets the same rounded pill style as the vote count, so the two
            // badges look alike.
            binding?.tvPollStatus?.background = GradientDrawable().apply {
                setColor(
                    HDSThemeColorHelper.getColorWithAlpha(context, context.getString(R.string.STATE_HOVER_90))
                )
                cornerRadius = context.resources.getDimension(R.dimen._6sdp)
                setStroke(
                    0,
                    HDSThemeColorHelper.getColorWithAlpha(context, context.getString(R.string.STATE_HOVER_90))
                )
                shape = GradientDrawable.RECTANGLE
            }
            // Attendee path. When both fields are present, sessionPollStatusType is assigned
            // second and therefore wins over pollStatus. For example, a non-empty pollStatus
            // together with a non-empty sessionPollStatusType leaves pollStatus holding the
            // session value. Comparisons use ==, so a status only matches if it equals the
            // resource string exactly.
            if (!fragment.isHost()) {
                if (!pollItems[position].pollStatus.isNullOrEmpty()) {
                    pollStatus = pollItems[position].pollStatus.toString()
                }
                if (!pollItems[position].sessionPollStatusType.isNullOrEmpty()) {
                    pollStatus = pollItems[position].sessionPollStatusType.toString()
                }
                // Ended polls show the container with a vote count and the POLL_ENDED label. Polls
                // still in CREATED are hidden from attendees altogether. Any other status,
                // including empty, shows the container without changing the badges.
                if (pollStatus == context.resources.getString(R.string.ENDED_CAPS)) {
                    binding?.llPollContainer?.visibility = View.VISIBLE
                    // Plural choice for the vote badge. A totalHits of 1 uses COUNT_VOTE with the
                    // formatted 1. A value such as 5 uses COUNT_VOTES with the formatted 5. Null,
                    // 0 or a negative count falls through to COUNT_VOTES with a formatted 0.
                    if (pollItems[position].totalHits != null && pollItems[position].totalHits!! > 0) {
                        if (pollItems[position].totalHits == 1) {
                            binding?.tvVoteCount?.text = context.resources.getString(
                                R.string.COUNT_VOTE,
                                NumberUtils.formatNumber(pollItems[position].totalHits ?: 0)
                            )
                        } else {
                            binding?.tvVoteCount?.text = context.resources.getString(
                                R.string.COUNT_VOTES,
                                NumberUtils.formatNumber(pollItems[position].totalHits ?: 0)
                            )
                        }
                    } else {
                        binding?.tvVoteCount?.text =
                            context.resources.getString(R.string.COUNT_VOTES, NumberUtils.formatNumber(0))
                    }
                    binding?.tvPollStatus?.text = context.resources.getString(R.string.POLL_ENDED)
                } else if (pollStatus == context.resources.getString(R.string.CREATED)) {
                    binding?.llPollContainer?.visibility = View.GONE
                } else {
                    binding?.llPollContainer?.visibility = View.VISIBLE
                }
                // Attendees never see the overflow button, the ended or live action bars, or the
                // footer, whatever state a recycled holder was left in.
                binding?.ivMore?.visibility = View.GONE
                binding?.llEndedActions?.visibility = View.GONE
                binding?.llLiveActions?.visibility = View.GONE
                binding?.llPollFooter?.visibility = View.GONE
            } else {
                // Hosts get the same singular or plural vote text as attendees, and their
                // container is always visible. Whether the vote badge is actually shown is decided
                // later, from the stored role.
                if (pollItems[position].totalHits != null && (pollItems[position].totalHits ?: 0) > 0) {
                    if (pollItems[position].totalHits == 1) {
                        binding?.tvVoteCount?.text = context.resources.getString(
                            R.string.COUNT_VOTE,
                            NumberUtils.formatNumber(pollItems[position].totalHits ?: 0)
                        )
                    } else {
                        binding?.tvVoteCount?.text = context.resources.getString(
                            R.string.COUNT_VOTES,
                            NumberUtils.formatNumber(pollItems[position].totalHits ?: 0)
                        )
                    }
                } else {
                    binding?.tvVoteCount?.text =
                        context.resources.getString(R.string.COUNT_VOTES, NumberUtils.formatNumber(0))
                }
                binding?.llPollContainer?.visibility = View.VISIBLE
            }
            // Highlighting needs a non-null option list and a SessionDetailActivity. A poll counts
            // as active only when the activity's highlighted poll has a non-null id equal to this
            // poll's id.
            if (pollItems[position].option != null) {
                if (activity is SessionDetailActivity) {
                    val highlightedPoll = activity.highlightedPoll
                    val highlightedPollId = highlightedPoll?.pollId
                    val amIActive = highlightedPollId != null && highlightedPollId == pollItems[position].pollId

                    if (amIActive) {
                        // The flag is written back into the list item itself, so anything reading
                        // pollItems afterwards sees which poll is highlighted.
                        pollItems[position].setPollHighlighted(true)
                        // The active poll gets an ACCENT_COLOR stroke and the highlight view. The
                        // two trailing arguments are passed only in this call; the inactive call
                        // below uses the three-argument form.
                        binding?.llPollContainer?.setBackgroundColorAndStrokeColor(
                            context.getString(R.string.PRIMARY_COLOR),
                            context.getString(R.string.ACCENT_COLOR),
                            context.resources.getDimension(R.dimen._13sdp), 12, 0
                        )
                        binding?.viewHighlight?.visibility = View.VISIBLE
                    } else {
                        // Inactive polls are reset to the STATE_STROKE_80 frame with the highlight
                        // view hidden, which clears the look a recycled holder may still carry
                        // from an earlier active poll.
                        pollItems[position].setPollHighlighted(false)
                        binding?.llPollContainer?.setBackgroundColorAndStrokeColor(
                            context.getString(R.string.PRIMARY_COLOR),
                            context.getString(R.string.STATE_STROKE_80),
                            context.resources.getDimension(R.dimen._13sdp)
                        )
                        binding?.viewHighlight?.visibility = View.GONE
                    }
                }
            }

            // Option rows are generated views. Removing the old ones first stops a recycled holder
            // from stacking the previous poll's rows on top of this poll's rows.
            if (pollItems[position].option != null) {
                binding?.llOptions?.removeAllViews()
                // One row per option index. In Kotlin each loop iteration has its own k, so every
                // click lambda created below reports its own option rather than the last one.
                for (k in pollItems[position].option?.indices!!) {
                    HelperFunctionality.applyAlpha(
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR)), ""
                    )
                    // Colour of the filled (progress) layer of the option bar
                    var progressColor = HDSThemeColorHelper.getColorWithAlpha(
                        context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    )

                    // Each row is 48dp tall with 1dp side margins and 6dp above and below.
                    // LinearLayout adds the margins of neighbouring children, so consecutive rows
                    // end up 6 + 6 = 12dp apart.
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        HelperFunctionality.dpToPx(context.resources, 48)
                    )
                    layoutParams.marginStart =
                        HelperFunctionality.dpToPx(context.resources, 1)
                    layoutParams.marginEnd =
                        HelperFunctionality.dpToPx(context.resources, 1)
                    val relativeLayout = RelativeLayout(context)
                    val padding =
                        context.resources.getDimension(R.dimen._1sdp).toInt()
                    relativeLayout.setPadding(padding, padding, padding, padding)
                    layoutParams.topMargin = HelperFunctionality.dpToPx(context.resources, 6)
                    layoutParams.bottomMargin = HelperFunctionality.dpToPx(context.resources, 6)
                    relativeLayout.layoutParams = layoutParams
                    val progressBar =
                        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                    val innerlinearLayout = LinearLayout(context)

                    // The content strip spans the row, is centred vertically and starts 10dp in
                    // from the row's edge, on top of the full-height progress bar.
                    val innerlayoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    innerlinearLayout.gravity = Gravity.CENTER_VERTICAL
                    innerlayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    innerlayoutParams.marginStart =
                        HelperFunctionality.dpToPx(context.resources, 10)
                    innerlinearLayout.layoutParams = innerlayoutParams
                    // Width 0 with weight 1 lets the title take all the space left after the icon
                    // and the percentage. This keeps the percentage pinned at the end of the row
                    // however long the title is.
                    val linearLayoutChild = LinearLayout.LayoutParams(
                        0,
                        RelativeLayout.LayoutParams.WRAP_CONTENT, 1f
                    )
                    linearLayoutChild.marginStart =
                        HelperFunctionality.dpToPx(context.resources, 6)
                    val icon = ImageView(context)
                    val textView = HDSBodyTextView(context)
                    textView.text =
                        pollItems[position].option?.get(k)?.title
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                    textView.gravity = Gravity.NO_GRAVITY
                    linearLayoutChild.gravity = Gravity.NO_GRAVITY
                    textView.layoutParams = linearLayoutChild
                    textView.setTextColor(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    )
                    // The percentage wraps its text. The 6dp end margin is set on this same params
                    // object further down, before the view is laid out, so it still takes effect.
                    val textLayout = LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    val percentage = HDSBodyTextView(context)
                    percentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                    percentage.gravity = Gravity.NO_GRAVITY
                    linearLayoutChild.gravity = Gravity.NO_GRAVITY
                    percentage.layoutParams = textLayout
                    // Fill colour of the bar. For attendees the fill stays ACCENT_COLOR_PRESSED_10
                    // in every case shown here; for hosts it changes to STATE_HOVER_90. Branches
                    // further down may still override it for attendees.
                    if (!fragment.isHost()) {
                        if (pollItems[position].totalHits != null && (pollItems[position].totalHits ?: 0) > 0) {
                            val showPollResult = pollItems[position].isShowPollReuslt()
                            if (showPollResult == "YES".uppercase(Locale.ROOT)) {
                                progressColor = HDSThemeColorHelper.getColorWithAlpha(
                                    context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            } else if (showPollResult == "YES".lowercase(Locale.ROOT)) {
                                progressColor = HDSThemeColorHelper.getColorWithAlpha(
                                    context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            }
                        }
                    } else {
                        progressColor = HDSThemeColorHelper.getColorWithAlpha(
                            context, context.getString(R.string.STATE_HOVER_90)
                        )
                    }
                    // Colour of the background layer of the option bar
                    var backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                        context, context.getString(R.string.PRIMARY_COLOR)
                    )
                    // Default frame for the row, a STATE_STROKE_80 outline around the
                    // PRIMARY_COLOR fill. Most branches below build a new background that replaces
                    // this one.
                    relativeLayout.background = HelperFunctionality.createRoundedBackground(
                        backgroundColor,
                        HDSThemeColorHelper.getColorWithAlpha(context, context.getString(R.string.STATE_STROKE_80)),
                        1,
                        context.resources.getDimension(R.dimen._10sdp),
                        0
                    )
                    // Host rendering. All text is shown in the ghost colour, and the percentage is
                    // computed whether or not results are shown to attendees.
                    if (fragment.isHost()) {
                        val ghostColor = HDSThemeColorHelper.getColorWithAlpha(
                            context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        // With pollStatus set, the share is computed from totalHits and the
                        // option's count. toInt() truncates, so a share such as 66.7 fills 66 of
                        // the bar's 100 steps while the text keeps its formatted decimal.
                        if (!pollItems[position].pollStatus.isNullOrEmpty()) {
                            if ((pollItems[position].totalHits ?: 0) > 0 &&
                                (pollItems[position].option?.get(k)?.count ?: 0) > 0
                            ) {
                                textView.setTextColor(ghostColor)
                                percentage.setTextColor(ghostColor)
                                val progress = NumberUtils.getPercentage(
                                    pollItems[position].totalHits ?: 0,
                                    pollItems[position].option?.get(k)?.count ?: 0
                                )
                                progressBar.progress = progress.toInt()
                                percentage.text =
                                    NumberUtils.formatDecimal(progress.toDouble(), 1, 0) + "%"
                            } else {
                                textView.setTextColor(ghostColor)
                                percentage.setTextColor(ghostColor)
                                percentage.text = NumberUtils.formatZero().toString() + "%"
                            }
                        } else if (!pollItems[position].sessionPollStatusType.isNullOrEmpty()) {
                            if (!pollItems[position].result.isNullOrEmpty()) {
                                val percentageValue =
                                    pollItems[position].result?.get(pollItems[position].option?.get(k)?.id)
                                val parsedValue = String.format("%.0f", percentageValue)
                                if (Integer.parseInt(parsedValue) == 0) {
                                    textView.setTextColor(ghostColor)
                                    percentage.setTextColor(ghostColor)
                                    percentage.text = NumberUtils.formatZero().toString() + "%"
                                } else {
                                    textView.setTextColor(ghostColor)
                                    percentage.setTextColor(ghostColor)
                                    progressBar.progress =
                                        Integer.parseInt(String.format("%.0f", percentageValue))
                                    percentage.text = NumberUtils.formatDecimal(
                                        percentageValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                    ) + "%"
                                }
                            } else {
                                textView.setTextColor(ghostColor)
                                percentage.setTextColor(ghostColor)
                                percentage.text = NumberUtils.formatZero().toString() + "%"
                            }
                        }
                        // Hosts always end with the same neutral frame, this time with the stroke
                        // width taken from the _1sdp dimension instead of the literal 1 used for
                        // the default.
                        relativeLayout.background = HelperFunctionality.createRoundedBackground(
                            backgroundColor,
                            HDSThemeColorHelper.getColorWithAlpha(context, context.getString(R.string.STATE_STROKE_80)),
                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                            context.resources.getDimension(R.dimen._10sdp),
                            0
                        )
                    } else {
                        // Attendee rendering starts with an ACCENT_COLOR stroke, which the
                        // branches below may weaken to the ghost or STATE_STROKE_80 colour.
                        var strokecolor = HDSThemeColorHelper.getColorWithAlpha(
                            context, context.getString(R.string.ACCENT_COLOR)
                        )
                        val ghostColor = HDSThemeColorHelper.getColorWithAlpha(
                            context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        // Results appear only when isShowPollReuslt is YES_CAPS. NO_CAPS shows
                        // just the attendee's own choice. Null, empty or any other value leaves
                        // the default row with an empty percentage.
                        if (!pollItems[position].isShowPollReuslt().isNullOrEmpty()) {
                            if (pollItems[position].isShowPollReuslt() == context.getString(R.string.YES_CAPS)) {
                                // Count-based results for attendees need totalHits above 0, a
                                // non-null option list and an option count above 0. Otherwise the
                                // row shows the formatted zero percent.
                                if (!pollItems[position].pollStatus.isNullOrEmpty()) {
                                    if (pollItems[position].totalHits != null &&
                                        (pollItems[position].totalHits ?: 0) > 0 &&
                                        pollItems[position].option != null &&
                                        (pollItems[position].option?.get(k)?.count ?: 0) > 0
                                    ) {
                                        textView.setTextColor(ghostColor)
                                        percentage.setTextColor(ghostColor)
                                        val progress = NumberUtils.getPercentage(
                                            pollItems[position].totalHits ?: 0,
                                            pollItems[position].option?.get(k)?.count ?: 0
                                        )
                                        progressBar.progress = progress.toInt()
                                        percentage.text =
                                            NumberUtils.formatDecimal(progress.toDouble(), 1, 1) + "%"
                                    } else {
                                        textView.setTextColor(ghostColor)
                                        percentage.setTextColor(ghostColor)
                                        percentage.text = NumberUtils.formatZero().toString() + "%"
                                    }
                                    relativeLayout.background = HelperFunctionality.createRoundedBackground(
                                        backgroundColor,
                                        HDSThemeColorHelper.getColorWithAlpha(
                                            context, context.getString(R.string.STATE_STROKE_80)
                                        ),
                                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                                        context.resources.getDimension(R.dimen._10sdp),
                                        0
                                    )
                                } else if (!pollItems[position].sessionPollStatusType.isNullOrEmpty()) {
                                    // Session-based results for attendees. If the result map is
                                    // empty, nothing here changes and the default row set above
                                    // stays.
                                    if (!pollItems[position].result.isNullOrEmpty()) {
                                        val percentageValue =
                                            pollItems[position].result?.get(pollItems[position].option?.get(k)?.id)
                                        val parsedValue = String.format("%.0f", percentageValue)

                                        // An option whose share rounds to 0 stays neutral:
                                        // PRIMARY_COLOR fill, STATE_STROKE_80 stroke and ghost
                                        // text. For example, 0.3 formats to "0" and lands here.
                                        if (Integer.parseInt(parsedValue) == 0) {
                                            backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                                                context, context.getString(R.string.PRIMARY_COLOR)
                                            )
                                            strokecolor = HDSThemeColorHelper.getColorWithAlpha(
                                                context, context.getString(R.string.STATE_STROKE_80)
                                            )
                                            textView.setTextColor(ghostColor)
                                            percentage.setTextColor(ghostColor)
                                            percentage.text = NumberUtils.formatZero().toString() + "%"
                                        } else {
                                            textView.setTextColor(strokecolor)
                                            percentage.setTextColor(strokecolor)
                                            progressBar.progress =
                                                Integer.parseInt(String.format("%.0f", percentageValue))
                                            percentage.text = NumberUtils.formatDecimal(
                                                percentageValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                            ) + "%"

                                            // When selectedOptions is present, the attendee's own
                                            // pick (value YES_CAPS) keeps the accent text and the
                                            // ACCENT_COLOR_PRESSED_10 fill. Every other option
                                            // drops to ghost text, a STATE_HOVER_95 fill and a
                                            // ghost stroke.
                                            if (pollItems[position].selectedOptions != null) {
                                                val selectedValue =
                                                    pollItems[position].selectedOptions?.get(
                                                        pollItems[position].option?.get(k)?.id
                                                    )
                                                if (selectedValue == context.getString(R.string.YES_CAPS)) {
                                                    textView.setTextColor(strokecolor)
                                                    percentage.setTextColor(strokecolor)
                                                    progressColor = HDSThemeColorHelper.getColorWithAlpha(
                                                        context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                                    )
                                                } else {
                                                    textView.setTextColor(ghostColor)
                                                    percentage.setTextColor(ghostColor)
                                                    progressColor = HDSThemeColorHelper.getColorWithAlpha(
                                                        context, context.getString(R.string.STATE_HOVER_95)
                                                    )
                                                    strokecolor = ghostColor
                                                }
                                            }
                                            // A colour int of 0 is fully transparent. The rounded
                                            // background then draws only its stroke, and the
                                            // SRC_IN tint makes the bar's background layer
                                            // invisible, so only the filled part of the bar shows.
                                            backgroundColor = 0
                                        }
                                        // Builds the frame from whatever fill and stroke the
                                        // branches above chose. It is reached only when the result
                                        // map is non-empty.
                                        relativeLayout.background = HelperFunctionality.createRoundedBackground(
                                            backgroundColor, strokecolor,
                                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                    }
                                }
                            } else if (pollItems[position].isShowPollReuslt() == context.getString(R.string.NO_CAPS)) {
                                // NO_CAPS mode shows no shares. The chosen option gets the
                                // selected-vote icon tinted with the stroke colour and an
                                // ACCENT_COLOR_PRESSED_10 fill; the others get no icon and the
                                // neutral frame.
                                if (pollItems[position].selectedOptions != null) {
                                    val selectedValue =
                                        pollItems[position].selectedOptions?.get(
                                            pollItems[position].option?.get(k)?.id
                                        )
                                    if (selectedValue == context.getString(R.string.YES_CAPS)) {
                                        textView.setTextColor(strokecolor)
                                        icon.setImageResource(R.drawable.ic_poll_vote_selected)
                                        icon.setColorFilter(strokecolor)
                                        backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                                            context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                        )
                                        relativeLayout.background = HelperFunctionality.createRoundedBackground(
                                            backgroundColor, strokecolor,
                                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                    } else {
                                        textView.setTextColor(ghostColor)
                                        percentage.setTextColor(
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context, context.getString(R.string.TERTIARY_FONT_COLOR)
                                            )
                                        )
                                        // Resource id 0 leaves the ImageView without a drawable,
                                        // which clears an icon a recycled row might otherwise
                                        // show.
                                        icon.setImageResource(0)
                                        backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                                            context, context.getString(R.string.PRIMARY_COLOR)
                                        )
                                        relativeLayout.background = HelperFunctionality.createRoundedBackground(
                                            backgroundColor,
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context, context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                    }
                                } else if (pollItems[position].pollResult != null) {
                                    val selectedValue =
                                        pollItems[position].pollResult?.get(
                                            pollItems[position].option?.get(k)?.id.toString()
                                        )
                                    // Matches only when the stored value prints as "1.0", for
                                    // example the Double 1.0. A missing key prints as "null" and
                                    // an integer 1 prints as "1", so both take the unselected
                                    // branch.
                                    if (selectedValue.toString() == "1.0") {
                                        textView.setTextColor(strokecolor)
                                        icon.setImageResource(R.drawable.ic_poll_vote_selected)
                                        icon.setColorFilter(strokecolor)
                                        backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                                            context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                        )
                                        relativeLayout.background = HelperFunctionality.createRoundedBackground(
                                            backgroundColor, strokecolor, 1,
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                    } else {
                                        textView.setTextColor(ghostColor)
                                        percentage.setTextColor(ghostColor)
                                        icon.setImageResource(0)
                                        backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                                            context, context.getString(R.string.PRIMARY_COLOR)
                                        )
                                        relativeLayout.background = HelperFunctionality.createRoundedBackground(
                                            backgroundColor,
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context, context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            1,
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Children are added left to right as icon, title, percentage. The icon
                    // ImageView is always added, even when it holds no drawable.
                    innerlinearLayout.addView(icon)
                    innerlinearLayout.addView(textView)
                    textLayout.marginEnd =
                        HelperFunctionality.dpToPx(context.resources, 6)
                    innerlinearLayout.addView(percentage)
                    // The scale is 100 so a progress value can be read directly as a percent.
                    // Values set earlier already fall within 0 to 100, and ProgressBar clamps
                    // anything beyond max.
                    progressBar.max = 100
                    progressBar.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        HelperFunctionality.dpToPx(context.resources, 48)
                    )
                    // The cast requires progress_poll_drawable to inflate to a LayerDrawable with
                    // at least two layers. The layer indices used below depend on that order.
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_poll_drawable)
                    val myLayerDrawable = progressBar.progressDrawable as LayerDrawable

                    // Layer 0 is the bar background, layer 1 the filled progress
                    val backgroundshape = myLayerDrawable.getDrawable(0)
                    val progressshape = myLayerDrawable.getDrawable(1)
                    // SRC_IN keeps each layer's shape and alpha but replaces its colour, so the
                    // drawable's own colours are ignored.
                    backgroundshape.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                    progressshape.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)

                    // RelativeLayout draws children in the order they are added. The bar goes in
                    // first so it sits beneath the icon, title and percentage.
                    relativeLayout.addView(progressBar)
                    relativeLayout.addView(innerlinearLayout)
                    binding?.llOptions?.addView(relativeLayout)
                    // Each tap sends a new list with the tapped option's id.
                    relativeLayout.setOnClickListener {
                        val keys = ArrayList<Any>()
                        // The item is looked up by the holder's current position when the tap
                        // happens, not by the bind-time position. An option with a null id sends
                        // an empty list, and a poll with a null id sends nothing.
                        val pollItem = pollItems[holder.absoluteAdapterPosition]
                        val optionId = pollItem.option?.get(k)?.id
                        if (optionId != null) {
                            keys.add(optionId)
                        }
                        val pollId = pollItem.pollId
                        if (pollId != null) {
                            listener.onPollAction(keys, pollId, "", "", "")
                        }
                    }
                }
                // Submit sends an empty data list and puts the question field's current text in
                // the value argument, so edits made after binding are included.
                binding?.btnSubmit?.setOnClickListener {
                    val pollId = pollItems[holder.absoluteAdapterPosition].pollId
                    if (pollId != null) {
                        listener.onPollAction(
                            ArrayList<Any>(), pollId, "", "",
                            holder.binding?.etPollQuestion?.text.toString()
                        )
                    }
                }

                // The question field shows a Done action on the keyboard and allows at most 200
                // characters. The counter shows what remains: a 150-character question displays
                // 50.
                binding?.etPollQuestion?.imeOptions = EditorInfo.IME_ACTION_DONE
                binding?.etPollQuestion?.setRawInputType(InputType.TYPE_CLASS_TEXT)
                binding?.tvQuestionCharCount?.text = NumberUtils.formatNumber(200 - (binding?.etPollQuestion?.length() ?: 0))
                val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
                binding?.etPollQuestion?.filters = filterArray
                binding?.etPollQuestion?.addTextChangedListener(CharCountWatcher(holder))
                // Deleting goes straight to the listener through showDeleteConfirmation, using the
                // row's position at the moment of the tap.
                binding?.btnDelete?.setOnClickListener {
                    showDeleteConfirmation(holder.absoluteAdapterPosition)
                }
                // Host action bar, keyed to the resolved status. sessionPollStatusType again wins
                // over pollStatus. CREATED offers publish with unpublish hidden. ACTION_LIVE shows
                // PUBLISHED, offers END_POLL and shows unpublish. ENDED_CAPS swaps in the ended
                // bar. Any other status shows UNPUBLISHED with both bars hidden.
                if (fragment.isHost()) {
                    if (!pollItems[holder.absoluteAdapterPosition].pollStatus.isNullOrEmpty()) {
                        pollStatus = pollItems[holder.absoluteAdapterPosition].pollStatus.toString()
                    }
                    if (!pollItems[holder.absoluteAdapterPosition].sessionPollStatusType.isNullOrEmpty()) {
                        pollStatus = pollItems[holder.absoluteAdapterPosition].sessionPollStatusType.toString()
                    }
                    if (pollStatus == context.resources.getString(R.string.CREATED)) {
                        binding?.tvPollStatus?.text =
                            context.resources.getString(R.string.UNPUBLISHED)
                        binding?.llLiveActions?.visibility = View.VISIBLE
                        binding?.llEndedActions?.visibility = View.GONE
                        binding?.btnUnpublish?.visibility = View.GONE
                        binding?.tvPublishAction?.text =
                            context.resources.getString(R.string.PUBLISH_POLL)
                    } else if (pollStatus == context.resources.getString(R.string.ACTION_LIVE)) {
                        binding?.tvPollStatus?.text =
                            context.resources.getString(R.string.PUBLISHED)
                        binding?.llLiveActions?.visibility = View.VISIBLE
                        binding?.llEndedActions?.visibility = View.GONE
                        binding?.tvPublishAction?.text =
                            context.resources.getString(R.string.END_POLL)
                        binding?.btnUnpublish?.visibility = View.VISIBLE
                    } else if (pollStatus == context.resources.getString(R.string.ENDED_CAPS)) {
                        binding?.tvPollStatus?.text =
                            context.resources.getString(R.string.POLL_ENDED)
                        binding?.llLiveActions?.visibility = View.GONE
                        binding?.llEndedActions?.visibility = View.VISIBLE
                        // The toggle offers the opposite of the current state: while results are
                        // shown (YES_CAPS) it reads HIDE_RESULTS, otherwise SHOW_RESULTS.
                        if (pollItems[holder.absoluteAdapterPosition].isShowPollReuslt() ==
                            context.resources.getString(R.string.YES_CAPS)
                        ) {
                            binding?.tvResultsToggle?.text =
                                context.resources.getString(R.string.HIDE_RESULTS)
                        } else {
                            binding?.tvResultsToggle?.text =
                                context.resources.getString(R.string.SHOW_RESULTS)
                        }
                    } else {
                        binding?.tvPollStatus?.text =
                            context.resources.getString(R.string.UNPUBLISHED)
                        binding?.llLiveActions?.visibility = View.GONE
                        binding?.llEndedActions?.visibility = View.GONE
                    }

                }
                // Unpublish is reported at once through showUnpublishConfirmation, using the row's
                // position at the moment of the tap.
                binding?.btnUnpublish?.setOnClickListener {
                    showUnpublishConfirmation(holder.absoluteAdapterPosition)
                }
                // The button's visible label is sent as actionType, so the receiver tells publish
                // from end by comparing against the PUBLISH_POLL and END_POLL strings. Changing
                // those strings changes what the listener receives.
                binding?.tvPublishAction?.setOnClickListener {
                    val pollId = pollItems[holder.absoluteAdapterPosition].pollId
                    if (pollId != null) {
                        listener.onPollAction(
                            ArrayList<Any>(), pollId, "",
                            holder.binding?.tvPublishAction?.text.toString(), ""
                        )
                    }
                }
                // Same pattern as publish: the current HIDE_RESULTS or SHOW_RESULTS label goes out
                // as actionType for the poll at the tapped position.
                binding?.tvResultsToggle?.setOnClickListener {
                    val pollId = pollItems[holder.absoluteAdapterPosition].pollId
                    if (pollId != null) {
                        listener.onPollAction(
                            ArrayList<Any>(), pollId, "",
                            holder.binding?.tvResultsToggle?.text.toString(), ""
                        )
                    }
                }
                // The lambda captures the pollStatus variable, not a copy, so a tap sends the
                // status as it stood when this bind finished, in the source argument.
                binding?.ivMore?.setOnClickListener {
                    val pollId = pollItems[holder.absoluteAdapterPosition].pollId
                    if (pollId != null) {
                        listener.onPollAction(ArrayList<Any>(), pollId, pollStatus, "", "")
                    }
                }
            }

            // Both badges are hidden first and then shown again only where the role rules allow,
            // so a recycled holder cannot keep badges from its previous poll.
            binding?.tvVoteCount?.visibility = View.GONE
            binding?.tvPollStatus?.visibility = View.GONE

            // The role comes from the stored USER_ROLE preference and defaults to ATTENDEE. If the
            // store instance is null, role is null, the case-insensitive compare below returns
            // false, and the non-admin rules apply.
            val role = PrefsFactory.getInstance(context)
                ?.getString("USER_ROLE", "ATTENDEE".uppercase(Locale.getDefault()))

            // Admins see the status chip for CREATED, ENDED_CAPS and ACTION_LIVE, and the vote
            // count only for ENDED_CAPS. Everyone else sees the status chip only once a poll has
            // ended, and never the vote count.
            if (role.equals("ADMIN", true)) {

                if (pollStatus == context.resources.getString(R.string.CREATED) ||
                    pollStatus == context.resources.getString(R.string.ENDED_CAPS) ||
                    pollStatus == context.resources.getString(R.string.ACTION_LIVE)
                ) {
                    binding?.tvPollStatus?.visibility = View.VISIBLE
                } else {
                    binding?.tvPollStatus?.visibility = View.GONE
                }
                if (pollStatus == context.resources.getString(R.string.ENDED_CAPS)) {
                    binding?.tvVoteCount?.visibility = View.VISIBLE
                } else {
                    binding?.tvVoteCount?.visibility = View.GONE
                }
            } else {

                if (pollStatus == context.resources.getString(R.string.ENDED_CAPS)) {
                    binding?.tvPollStatus?.visibility = View.VISIBLE
                } else {
                    binding?.tvPollStatus?.visibility = View.GONE
                }
            }
        } else if (holder is MainStagePollViewHolder && pollItems[position].option != null) {
            // Main-stage rows are bound only when the poll has an option list; otherwise this
            // branch leaves the holder unchanged.
            holder.binding?.tvPollQuestion?.text = pollItems[position].pollQuestion
            val optionsLayout = holder.binding?.llOptions
            bindMainStageOptions(optionsLayout, pollItems[holder.absoluteAdapterPosition], position)
        }
    }

    /**
     * viewType is ignored: cameFrom equal to MAIN_STAGE_POLL gives every row the main-stage
     * layout, and any other value gives every row the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (cameFrom == "MAIN_STAGE_POLL") {
            val binding = MainStagePollBinding.inflate(layoutInflater, parent, false)
            MainStagePollViewHolder(binding)
        } else {
            val binding = ItemPollBinding.inflate(layoutInflater, parent, false)
            PollItemViewHolder(binding)
        }
    }

    /**
     * The binding is stored as a nullable var, which is why every view access in onBindViewHolder
     * goes through safe calls.
     */
    inner class PollItemViewHolder(binding: ItemPollBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemPollBinding? = binding
    }

    /**
     * Holder for main-stage cards, which have only a question text and an options container.
     */
    inner class MainStagePollViewHolder(binding: MainStagePollBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: MainStagePollBinding? = binding
    }

    /**
     * Contract of the single callback. A tapped option sends its id in data. Add-option input
     * sends the typed text in data. The overflow button sends the status as source. Publish, end,
     * results-toggle, delete and unpublish send a label as actionType. Submit sends the question
     * text as value. Arguments that are not used are empty.
     */
    interface PollActionListener {
        fun onPollAction(data: List<Any>, pollId: String, source: String, actionType: String, value: String)
    }

    /**
     * Builds one editable option row for the poll at pollPosition, with a 30-character input, a live
     * counter and an add button.
     */
    fun createAddOptionRow(pollPosition: Int, optionsLayout: LinearLayout): LinearLayout {
        // Layout of the row: a horizontal row with a 12dp top margin, a weighted RelativeLayout
        // holding a 36dp rounded input with its counter overlaid at the end, and a 36dp add button
        // 12dp after it.
        val firstRowLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val firstRow = LinearLayout(context)
        firstRowLayoutParams.topMargin =
            HelperFunctionality.dpToPx(context.resources, 12)
        firstRowLayoutParams.gravity = Gravity.CENTER_VERTICAL
        firstRow.layoutParams = firstRowLayoutParams
        firstRow.orientation = LinearLayout.HORIZONTAL

        val firstRowChild = RelativeLayout(context)
        firstRowChild.gravity = Gravity.CENTER_VERTICAL
        val firstRowChildLayoutParams = LinearLayout.LayoutParams(
            0,
            HelperFunctionality.dpToPx(context.resources, 36),
            1f
        )
        firstRowChild.layoutParams = firstRowChildLayoutParams

        val optionInput = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            HelperFunctionality.dpToPx(context.resources, 36)
        )
        val editText = EditText(context)
        editText.layoutParams = optionInput
        // inputType sets capitalisation first. setRawInputType below then replaces the content
        // type reported to the keyboard with TYPE_CLASS_TEXT, without touching the key listener
        // set here.
        editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // The typeface is loaded from the app's assets every time a row is built, so each new
        // option row reads the font file again.
        editText.typeface =
            Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")
        editText.setTextColor(
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        // The hint uses PRIMARY_FONT_COLOR with the alpha argument 30, so it is drawn fainter than
        // the typed text, which uses the same colour at full strength.
        editText.setHintTextColor(
            HDSThemeColorHelper.getColorWithAlpha(
                context, context.getString(R.string.PRIMARY_FONT_COLOR),
                30
            )
        )
        editText.textSize = 12f
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        editText.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.background = HelperFunctionality.createRoundedBackground(
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            ),
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.STATE_STROKE_80)
            ),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )

        editText.setPadding(
            HelperFunctionality.dpToPx(context.resources, 14),
            0,
            HelperFunctionality.dpToPx(context.resources, 14),
            0
        )

        // The counter starts at the formatted 30 and sits 20dp in from the end, centred vertically
        // over the right side of the input, because both are children of the same RelativeLayout.
        val wordCountMax = TextView(context)
        val inParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        wordCountMax.text = NumberUtils.formatNumber(30)
        inParams.marginEnd =
            HelperFunctionality.dpToPx(context.resources, 20)
        inParams.addRule(RelativeLayout.CENTER_VERTICAL)
        inParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        wordCountMax.setTextColor(
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        wordCountMax.layoutParams = inParams

        // Leaving a non-empty field sends its text as the single data entry. pollPosition was
        // fixed when the row was built, and getOrNull drops the event if that index is no longer
        // in pollItems. Each later focus loss sends the text again.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && editText.text.toString().isNotEmpty()) {
                val pollId = pollItems.getOrNull(pollPosition)?.pollId
                if (pollId != null) {
                    listener.onPollAction(arrayListOf<Any>(editText.text.toString()), pollId, "", "", "")
                }
            }
        }
        val buttonParams = LinearLayout.LayoutParams(
            HelperFunctionality.dpToPx(context.resources, 36),
            HelperFunctionality.dpToPx(context.resources, 36)
        )
        val addButton = ImageView(context)
        addButton.setImageResource(R.drawable.ic_add)
        addButton.setColorFilter(
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.ACCENT_COLOR)
            )
        )
        buttonParams.marginStart =
            HelperFunctionality.dpToPx(context.resources, 12)
        addButton.layoutParams = buttonParams
        addButton.setPadding(
            HelperFunctionality.dpToPx(context.resources, 2),
            HelperFunctionality.dpToPx(context.resources, 2),
            HelperFunctionality.dpToPx(context.resources, 2),
            HelperFunctionality.dpToPx(context.resources, 2)
        )
        addButton.background = HelperFunctionality.createRoundedBackground(
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            ),
            HDSThemeColorHelper.getColorWithAlpha(
                context,
                context.getString(R.string.STATE_STROKE_80)
            ),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )

        // Tapping add hides this button and appends a new row built by the same method. Rows form
        // a chain in which only the newest row shows an add button.
        addButton.setOnClickListener {
            addButton.visibility = View.GONE
            optionsLayout.addView(createAddOptionRow(pollPosition, optionsLayout))
        }

        // Only onTextChanged does any work. The 30-character filter keeps the count from going
        // below 0: typing "Yes" shows 27, and a full entry shows 0.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remaining characters of the 30 allowed for an option
                wordCountMax.text = NumberUtils.formatNumber(30 - editText.text.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The counter is added after the input so it is drawn above the input's background.
        firstRowChild.addView(editText)
        firstRowChild.addView(wordCountMax)

        firstRow.addView(firstRowChild)
        firstRow.addView(addButton)
        return firstRow
    }

    /**
     * No dialog is shown here. The listener receives ACTION_DELETE as actionType for the poll at
     * pollPosition.
     */
    fun showDeleteConfirmation(pollPosition: Int) {
        val keys = ArrayList<Any>()
        // A poll without an id produces no callback, so a delete on such a row is silently
        // dropped.
        val pollId = pollItems[pollPosition].pollId
        if (pollId != null) {
            listener.onPollAction(
                keys,
                pollId,
                "",
                context.resources.getString(R.string.ACTION_DELETE),
                ""
            )
        }
    }

    /**
     * Like delete, no dialog is shown. The listener receives the UNPUBLISH string as actionType
     * for the poll at pollPosition, and nothing is sent when that poll has no id.
     */
    fun showUnpublishConfirmation(pollPosition: Int) {
        val keys = ArrayList<Any>()
        val pollId = pollItems[pollPosition].pollId
        if (pollId != null) {
            listener.onPollAction(
                keys,
                pollId,
                "",
                context.resources.getString(R.string.UNPUBLISH),
                ""
            )
        }
    }

    /**
     * Rebuilds the option rows of one main-stage card. Each row first gets a neutral base look,
     * then host-mode or attendee result styling. Three later passes then run in a fixed order: the
     * user's selection, then title colours when results are shown, then session percentages. Each
     * pass may overwrite colours set by an earlier step, so reordering them changes what is
     * displayed.
     */
    fun bindMainStageOptions(optionsLayout: CustomThemeLinearLayout?, item: PollListItem, pollPosition: Int) {
        optionsLayout?.removeAllViews()
        item.option?.let { options ->

            for (i in 0 until options.size) {
                // Colour for the bar's background layer, the unfilled track. On these rows the
                // filled layer is tinted with backgroundColor instead, which is the opposite
                // pairing to the item rows.
                val fStrokeColor = HelperFunctionality.applyAlpha(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.TERTIARY_FONT_COLOR)
                    ), ""
                )
                // Fill colour for the bar's filled layer. Its only reassignment, in the selection
                // pass, gives it the same MAIN_BACKGROUND_COLOR value again.
                var backgroundColor =
                    HDSThemeColorHelper.getColorWithAlpha(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    )

                // Same geometry as the item rows: 48dp tall, 1dp side margins and 6dp vertical
                // margins, so rows end up 12dp apart.
                val secondRowLayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    HelperFunctionality.dpToPx(context.resources, 48)
                )
                secondRowLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 1)
                secondRowLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 1)
                val secondRow = RelativeLayout(context)
                secondRowLayoutParams.topMargin = HelperFunctionality.dpToPx(context.resources, 6)
                secondRowLayoutParams.bottomMargin = HelperFunctionality.dpToPx(context.resources, 6)
                secondRow.layoutParams = secondRowLayoutParams
                secondRow.gravity = Gravity.CENTER

                val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                val innerlinearLayout = LinearLayout(context)

                val innerlayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                innerlinearLayout.gravity = Gravity.CENTER_VERTICAL
                innerlayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                innerlayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                innerlinearLayout.layoutParams = innerlayoutParams

                val linearLayoutChild = LinearLayout.LayoutParams(
                    0,
                    RelativeLayout.LayoutParams.WRAP_CONTENT, 1f
                )
                linearLayoutChild.marginStart =
                    HelperFunctionality.dpToPx(context.resources, 6)
                val icon = ImageView(context)
                val optionTextView = HDSBodyTextView(context)
                optionTextView.text = options[i].title ?: ""
                optionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                optionTextView.gravity = Gravity.NO_GRAVITY
                linearLayoutChild.gravity = Gravity.NO_GRAVITY
                optionTextView.layoutParams = linearLayoutChild
                optionTextView.setTextColor(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )

                val textLayout = LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val percentage = HDSBodyTextView(context)
                percentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                percentage.gravity = Gravity.NO_GRAVITY
                linearLayoutChild.gravity = Gravity.NO_GRAVITY
                percentage.layoutParams = textLayout
                percentage.setTextColor(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )
                // Base look before any state is applied: a MAIN_BACKGROUND_COLOR fill with a
                // STATE_STROKE_80 outline. Later steps either tint this drawable or replace it
                // with a new one.
                secondRow.background = HelperFunctionality.createRoundedBackground(
                    HDSThemeColorHelper.getColorWithAlpha(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    ),
                    HDSThemeColorHelper.getColorWithAlpha(
                        context,
                        context.getString(R.string.STATE_STROKE_80)
                    ),
                    1,
                    context.resources.getDimension(R.dimen._10sdp),
                    0
                )

                // Host mode is read from isHostMode here, while item rows call isHost(). Hosts see
                // shares from counts when pollStatus is set, or from the result map when only the
                // session status is set.
                if (fragment.isHostMode) {
                    val pollStatusValue = item.pollStatus
                    if (!pollStatusValue.isNullOrEmpty()) {
                        // Counts path. Text stays PRIMARY_FONT_COLOR in both outcomes; only the
                        // bar and the percentage differ. An option with 0 votes shows the
                        // formatted zero with an empty bar.
                        if (item.totalHits!! > 0 && (options[i].count ?: 0) > 0) {
                            optionTextView.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )
                            val progress = NumberUtils.getPercentage(
                                item.totalHits ?: 0,
                                options[i]?.count!!
                            )
                            progressBar.progress = progress.toInt()
                            percentage.text = NumberUtils.formatDecimal(progress.toDouble(), 1, 0) + "%"
                        } else {
                            optionTextView.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )
                            percentage.text = NumberUtils.formatZero().toString() + "%"
                        }
                    } else if (!item.sessionPollStatusType.isNullOrEmpty()) {
                        // Same rounding rule as the item rows: a result of 0.4 formats to "0" and
                        // shows zero, while 12.5 formats to "13" for the bar and the text is
                        // formatted from 12.5.
                        if (!item.result.isNullOrEmpty()) {
                            val percentageValue = item.result?.get(options[i].id)
                            val parsedValue = String.format("%.0f", percentageValue)
                            if (Integer.parseInt(parsedValue) == 0) {
                                optionTextView.setTextColor(
                                    HDSThemeColorHelper.getColor(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                percentage.text = NumberUtils.formatZero().toString() + "%"
                            } else {
                                optionTextView.setTextColor(
                                    HDSThemeColorHelper.getColor(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                progressBar.progress = Integer.parseInt(String.format("%.0f", percentageValue))
                                percentage.text = NumberUtils.formatDecimal(
                                    percentageValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                ) + "%"
                            }
                        } else {
                            optionTextView.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.TERTIARY_FONT_COLOR)
                                )
                            )
                            percentage.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR)
                                )
                            )
                            percentage.text = NumberUtils.formatZero().toString() + "%"
                        }
                    }
                    // Every host row ends tinted with PRIMARY_FONT_COLOR at the alpha argument 60,
                    // applied over whichever background the status branch left.
                    secondRow.background.setTint(
                        HDSThemeColorHelper.getColorWithAlpha(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR),
                            60
                        )
                    )
                } else {
                    // Attendee rendering. Only YES_CAPS and NO_CAPS change anything; any other
                    // non-empty value, or an empty one, keeps the base row.
                    if (!item.isShowPollReuslt().isNullOrEmpty()) {
                        if (item.isShowPollReuslt() == context.getString(R.string.YES_CAPS)) {
                            val pollStatusValue = item.pollStatus
                            if (!pollStatusValue.isNullOrEmpty()) {
                                if (item.totalHits != null && item.totalHits!! > 0 && options[i].count!! > 0) {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    val progress = NumberUtils.getPercentage(item.totalHits!!, options[i].count!!)
                                    progressBar.progress = progress.toInt()
                                    percentage.text = NumberUtils.formatDecimal(progress.toDouble(), 1, 1) + "%"
                                    // Within the YES branch, the tints applied afterwards are set
                                    // later on the same drawable, and the tint at the end of the
                                    // branch is the one that remains.
                                    secondRow.background.setTint(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        )
                                    )
                                } else {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    percentage.text = NumberUtils.formatZero().toString() + "%"
                                }
                                secondRow.background.setTint(
                                    HDSThemeColorHelper.getColorWithAlpha(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR),
                                        60
                                    )
                                )
                            } else if (!item.sessionPollStatusType.isNullOrEmpty()) {
                                if (!item.result.isNullOrEmpty()) {
                                    val percentageValue = item.result?.get(options[i].id)
                                    val parsedValue = String.format("%.0f", percentageValue)

                                    if (Integer.parseInt(parsedValue) == 0) {
                                        optionTextView.setTextColor(
                                            HDSThemeColorHelper.getColor(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )
                                        percentage.text = NumberUtils.formatZero().toString() + "%"
                                    } else {
                                        optionTextView.setTextColor(
                                            HDSThemeColorHelper.getColor(
                                                context,
                                                context.getString(R.string.ACCENT_COLOR)
                                            )
                                        )
                                        progressBar.progress =
                                            Integer.parseInt(String.format("%.0f", percentageValue))
                                        percentage.text = NumberUtils.formatDecimal(
                                            percentageValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                        ) + "%"
                                    }
                                }
                            }
                            // This is the last tint applied in the YES branch, whichever status
                            // path ran, so it decides the row's final background:
                            // TERTIARY_FONT_COLOR at the alpha argument 30.
                            secondRow.background.setTint(
                                HDSThemeColorHelper.getColorWithAlpha(
                                    context,
                                    context.getString(R.string.TERTIARY_FONT_COLOR),
                                    30
                                )
                            )
                        } else if (item.isShowPollReuslt() == context.getString(R.string.NO_CAPS)) {
                            // NO_CAPS: the attendee's own pick shows the accent check icon, with a
                            // frame whose stroke matches its MAIN_BACKGROUND_COLOR fill, so no
                            // outline is visible. Other options keep the STATE_STROKE_80 outline
                            // and lose the icon.
                            if (item.selectedOptions != null) {
                                val selectedValue = item.selectedOptions?.get(options[i]?.id)
                                if (selectedValue == context.getString(R.string.YES_CAPS)) {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                    icon.setImageResource(R.drawable.ic_poll_vote_selected)
                                    icon.setColorFilter(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                    secondRow.background =
                                        HelperFunctionality.createRoundedBackground(
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context,
                                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ),
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context,
                                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ),
                                            1,
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                } else {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    icon.setImageResource(0)
                                    secondRow.background = HelperFunctionality.createRoundedBackground(
                                        HDSThemeColorHelper.getColorWithAlpha(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),
                                        HDSThemeColorHelper.getColorWithAlpha(
                                            context,
                                            context.getString(R.string.STATE_STROKE_80)
                                        ),
                                        1,
                                        context.resources.getDimension(R.dimen._10sdp),
                                        0
                                    )
                                }
                            } else if (item.pollResult != null) {
                                // Fallback lookup by the option id as a string. Only a value that
                                // prints as "1.0" counts as chosen; a missing key prints "null"
                                // and is treated as unchosen.
                                val selectedValue = item.pollResult?.get(
                                    options[i].id.toString()
                                )

                                if (selectedValue.toString() == "1.0") {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                    icon.setImageResource(R.drawable.ic_poll_vote_selected)
                                    icon.setColorFilter(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                    secondRow.background =
                                        HelperFunctionality.createRoundedBackground(
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context,
                                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ),
                                            HDSThemeColorHelper.getColorWithAlpha(
                                                context,
                                                context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            1,
                                            context.resources.getDimension(R.dimen._10sdp),
                                            0
                                        )
                                } else {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    icon.setImageResource(0)
                                    secondRow.background = HelperFunctionality.createRoundedBackground(
                                        HDSThemeColorHelper.getColorWithAlpha(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),
                                        HDSThemeColorHelper.getColorWithAlpha(
                                            context,
                                            context.getString(R.string.STATE_STROKE_80)
                                        ),
                                        1,
                                        context.resources.getDimension(R.dimen._10sdp),
                                        0
                                    )
                                }
                            }
                        }
                    }
                }

                // First override pass, run in every mode. A selected option keeps accent text. Any
                // other option gets tertiary text and a fresh frame tinted TERTIARY_FONT_COLOR at
                // the alpha argument 30, which replaces whatever background the earlier branches
                // built.
                if (item.selectedOptions != null) {
                    val selectedValue = item.selectedOptions?.get(options[i].id)
                    if (selectedValue == context.getString(R.string.YES_CAPS)) {
                        optionTextView.setTextColor(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        backgroundColor = HDSThemeColorHelper.getColorWithAlpha(
                            context,
                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        )
                    } else {
                        optionTextView.setTextColor(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.TERTIARY_FONT_COLOR)
                            )
                        )
                        secondRow.background = HelperFunctionality.createRoundedBackground(
                            HDSThemeColorHelper.getColorWithAlpha(
                                context,
                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                            ),
                            HDSThemeColorHelper.getColorWithAlpha(
                                context,
                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                            ),
                            1,
                            context.resources.getDimension(R.dimen._10sdp),
                            0
                        )
                        secondRow.background.setTint(
                            HDSThemeColorHelper.getColorWithAlpha(
                                context,
                                context.getString(R.string.TERTIARY_FONT_COLOR),
                                30
                            )
                        )
                    }
                }

                // Second pass, only when results are shown and the option has an id. The title
                // colour is decided again here, and the percentage is forced to ACCENT_COLOR.
                if (!item.isShowPollReuslt().isNullOrEmpty() &&
                    item.isShowPollReuslt() == context.getString(R.string.YES_CAPS)
                ) {
                    if (!options[i].id.isNullOrEmpty()) {
                        val selectedValue = item.selectedOptions?.get(options[i].id)
                        item.result?.get(options[i].id)
                        // A missing result counts as 0. Otherwise the share is rounded half up, so
                        // 0.5 becomes 1 and 0.49 becomes 0.
                        val percentValue =
                            if (item.result?.get(options[i].id) != null) {
                                Integer.parseInt(String.format("%.0f", item.result?.get(options[i].id)))
                            } else {
                                0
                            }
                        // An option the user did not pick is accented only if a session status is
                        // set, the result map is non-empty and its rounded share is above 0.
                        // Otherwise it is tertiary. An option the user picked is always accented.
                        if (selectedValue != context.getString(R.string.YES_CAPS)) {
                            if (!item.sessionPollStatusType.isNullOrEmpty()) {
                                if (!item.result.isNullOrEmpty() && percentValue > 0) {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                } else {
                                    optionTextView.setTextColor(
                                        HDSThemeColorHelper.getColor(
                                            context,
                                            context.getString(R.string.TERTIARY_FONT_COLOR)
                                        )
                                    )
                                }
                            } else {
                                optionTextView.setTextColor(
                                    HDSThemeColorHelper.getColor(
                                        context,
                                        context.getString(R.string.TERTIARY_FONT_COLOR)
                                    )
                                )
                            }
                        } else {
                            optionTextView.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR)
                                )
                            )
                        }
                        percentage.setTextColor(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                    }
                }

                // Third pass: with results shown and a session status set, every option whose
                // share rounds above 0 gets its title coloured with getColorByIndex(context, 0),
                // and the bar and percentage are filled in again from the result map. This
                // overrides the colours set by the two earlier passes.
                if (item.isShowPollReuslt() == context.getString(R.string.YES_CAPS)) {
                    val pollStatusValue = item.sessionPollStatusType
                    if (!pollStatusValue.isNullOrEmpty()) {
                        if (!item.result.isNullOrEmpty()) {
                            val percentageValue = item.result?.get(options[i].id)
                            val parsedValue = String.format("%.0f", percentageValue)
                            if (Integer.parseInt(parsedValue) > 0) {
                                optionTextView.setTextColor(
                                    HDSThemeColorHelper.getColorByIndex(context, 0)
                                )
                                progressBar.progress = Integer.parseInt(String.format("%.0f", percentageValue))
                                percentage.text = NumberUtils.formatDecimal(
                                    percentageValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                ) + "%"
                            }
                        }
                    }
                }

                // Assembly is the same as for item rows: icon, title, percentage. The bar is added
                // to the row before the content so it is drawn underneath.
                innerlinearLayout.addView(icon)
                innerlinearLayout.addView(optionTextView)
                textLayout.marginEnd = HelperFunctionality.dpToPx(context.resources, 6)
                innerlinearLayout.addView(percentage)

                progressBar.max = 100
                val progressBarParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    HelperFunctionality.dpToPx(context.resources, 48)
                )

                progressBar.layoutParams = progressBarParams
                progressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_poll_drawable)
                val myLayerDrawable = progressBar.progressDrawable as LayerDrawable

                // Layer 0 is the bar background, layer 1 the filled progress
                val backgroundshape = myLayerDrawable.getDrawable(0)
                val progressshape = myLayerDrawable.getDrawable(1)
                // The unfilled track takes the tertiary-based colour and the filled part takes
                // MAIN_BACKGROUND_COLOR, both through SRC_IN, so the drawable's own colours are
                // replaced.
                backgroundshape.setColorFilter(fStrokeColor, PorterDuff.Mode.SRC_IN)
                progressshape.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)

                secondRow.addView(progressBar)
                secondRow.addView(innerlinearLayout)
                optionsLayout?.addView(secondRow)
                // Each tap sends a new list with the tapped option's id.
                secondRow.setOnClickListener {
                    // The click uses the item and option index captured during this bind, not a
                    // fresh lookup by adapter position. An option with a null id sends an empty
                    // list, and a poll without an id sends nothing.
                    val keys = ArrayList<Any>()
                    val optionId = options[i].id
                    if (optionId != null) {
                        keys.add(optionId)
                    }
                    val pollId = item.pollId
                    if (pollId != null) {
                        listener.onPollAction(keys, pollId, "", "", "")
                    }
                }
            }
        }
    }
}
