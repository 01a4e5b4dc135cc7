package app.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import config.EventConfig
import dialogs.ConfirmCallback
import java.text.NumberFormat
import java.util.TimeZone

object StringUtils {

    /** The upper-case first letters of the first two words: "ann lee" gives "AL", "Ann" gives "A". */
    @JvmStatic
    fun getInitials(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }

    /** Large and extra-large screens count as tablets. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /** A count as the user's locale writes it: 1234 gives "1,234". */
    @JvmStatic
    fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count)

    /** Shows [html] as styled text in [view]. */
    @JvmStatic
    fun setHtmlText(context: Context, html: String?, view: TextView?) {
        view?.text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    const val COMMENT_MAX_LENGTH = 500

    /** Limits a comment to COMMENT_MAX_LENGTH characters and shows "typed/max" under it as it changes. */
    @JvmStatic
    fun setupCommentCounter(context: Context, input: CustomEditTextWithCounter) {
        input.editTextView.filters = arrayOf(InputFilter.LengthFilter(COMMENT_MAX_LENGTH))
        input.counterText.text = "0/$COMMENT_MAX_LENGTH"
        input.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                input.counterText.text = "${s?.length ?: 0}/$COMMENT_MAX_LENGTH"
            }
        })
    }

    private const val GROUPS_TAG = "groups"

    /**
     * Lists a person's [groups] on a label at the bottom end of [layout] (a card), replaced on each
     * bind; [anchor] is the view the groups belong to.
     */
    @JvmStatic
    fun bindGroups(context: Context, layout: View?, anchor: View?, groups: List<String>?) {
        val card = layout as? FrameLayout ?: return
        val label = card.findViewWithTag<TextView>(GROUPS_TAG) ?: TextView(context).also {
            it.tag = GROUPS_TAG
            card.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        }
        label.text = groups.orEmpty().joinToString(", ")
    }

    /** Shows [badge] when the person is in a group (in [group], when one is named). */
    @JvmStatic
    fun bindGroupBadge(context: Context, layout: View?, badge: View?, groups: List<String>?, group: String?) {
        badge?.visibility = if (groups.orEmpty().any { group == null || it == group }) View.VISIBLE else View.GONE
    }

    /** How many of a person's [groups] a session is open to, counting up to [max]. */
    @JvmStatic
    fun countMatchingGroups(sessionGroups: List<String>?, groups: List<String>?, max: Int): Int =
        minOf(groups.orEmpty().count { sessionGroups.orEmpty().contains(it) }, max)

    /** Shows [text] in [view] with its web addresses as links. */
    @JvmStatic
    fun setFormattedText(context: Context, text: String, view: TextView?) {
        view?.text = text
        view?.let { Linkify.addLinks(it, Linkify.WEB_URLS) }
    }

    /** Asks [title]/[message] in a dialog; [callback] hears which of the two buttons was tapped. */
    @JvmStatic
    fun showConfirmationDialog(
        activity: Activity, title: String, message: String, positive: String, negative: String, callback: ConfirmCallback
    ) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(positive) { _, _ -> callback.onConfirm() }
            .setNegativeButton(negative) { _, _ -> callback.onCancel() }.show()
    }

    /** Whether [text] holds only emoji (and spaces). */
    @JvmStatic
    fun isEmojiOnly(text: String): Boolean =
        text.isNotBlank() && text.codePoints().allMatch {
            Character.isWhitespace(it) || it == 0x200D || it == 0xFE0F ||
                Character.getType(it) == Character.OTHER_SYMBOL.toInt() || Character.getType(it) == Character.SURROGATE.toInt()
        }

    @JvmStatic
    fun isOnsiteEvent(context: Context): Boolean =
        PreferenceStore.getInstance(context)?.getBoolean("IS_ONSITE_EVENT", false) == true

    @JvmStatic
    fun isHybridEvent(context: Context): Boolean = PreferenceStore.getInstance(context)?.getBoolean("IS_HYBRID", false) == true

    /** Whether the event can be attended on site (an on-site or hybrid event). */
    @JvmStatic
    fun isOnSiteEnabled(context: Context): Boolean = isOnsiteEvent(context) || isHybridEvent(context)

    /** Whether the event can be attended online (any but an on-site-only event). */
    @JvmStatic
    fun isVirtualEnabled(context: Context): Boolean = !isOnsiteEvent(context) || isHybridEvent(context)

    /** Whether the user attends on site (the person's [groups] are not consulted). */
    @JvmStatic
    fun isOnsiteAttendee(context: Context, groups: List<String>): Boolean =
        PreferenceStore.getInstance(context)?.getBoolean("IS_ON_SITE", false) == true

    /** Shows a person's [groups] in [list] under [title] within [container]. */
    @JvmStatic
    fun bindGroups(context: Context, container: View, title: TextView, groups: List<String>?, list: TextView) {
        container.visibility = View.VISIBLE
        list.text = groups.orEmpty().joinToString(", ")
    }

    /**
     * Shows [text] cut to [maxChars] characters and "…" unless [expanded]; a tap on a cut text
     * shows it whole, and again cuts it.
     */
    @JvmStatic
    fun setExpandableText(
        context: Context, text: String, view: TextView, expanded: Boolean, suffix: Any?, bundle: Bundle,
        viewModel: ViewModel, maxChars: Int
    ) {
        view.text = if (expanded || text.length <= maxChars) text else text.take(maxChars) + "…"
        if (text.length > maxChars) {
            view.setOnClickListener { setExpandableText(context, text, view, !expanded, suffix, bundle, viewModel, maxChars) }
        }
    }

    /** The label of the zone the user saved for the event, else the device's zone id. */
    @JvmStatic
    fun getProfileTimeZone(context: Context): String =
        PreferenceStore.getInstance(context)?.getString("TimeZoneDesc_" + EventConfig.eventId, "")
            ?.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id

    /** A rounded border of [strokeDp] dp in the accent colour ([strokeDp] 0: the stroke colour) around an input. */
    @JvmStatic
    fun updateInputBorder(context: Context, view: View, strokeDp: Int, fill: Int, radiusDp: Int) {
        val density = context.resources.displayMetrics.density
        val color = HDSThemeColorHelper.getColor(
            context, context.getString(if (strokeDp > 0) R.string.ACCENT_COLOR else R.string.STATE_STROKE_80)
        )
        view.background = GradientDrawable().apply {
            setColor(fill)
            cornerRadius = radiusDp * density
            setStroke(maxOf(1, (strokeDp * density / 2).toInt()), color)
        }
    }

    /** The name of the picture last uploaded for a product, empty until one is. */
    @JvmStatic
    var selectedImageName: String = ""

    /** Whether [link] is a web address: http or https with a host. */
    @JvmStatic
    fun isValidLink(link: String): Boolean = android.util.Patterns.WEB_URL.matcher(link).matches() &&
        android.net.Uri.parse(link).let { (it.scheme == "http" || it.scheme == "https") && !it.host.isNullOrEmpty() }

    /** Shows [message] in a bar at the foot of [parent] for [duration] ms. */
    @JvmStatic
    fun showMessage(activity: Activity, message: String, parent: ViewGroup, duration: Int) {
        com.google.android.material.snackbar.Snackbar.make(parent, message, duration).show()
    }

    /** Whether the event takes visitors both on site and online (the preference IS_HYBRID_EVENT). */
    @JvmStatic
    fun isHybridEnabled(context: Context): Boolean = PreferenceStore.getInstance(context)?.getBoolean("IS_HYBRID_EVENT", false) == true

    /** Caps the text of [field] at [length] characters. */
    @JvmStatic
    fun setMaxLength(field: TextView?, length: Int) {
        field?.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /** Asks for a permission the user refused: [positive] answers through the callback's onPositive, [negative] its onNegative. */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, context: Context, title: String, message: String, positive: String,
        negative: String, callback: app.callbacks.PermissionDialogCallback) {
        android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(positive) { _, _ -> callback.onPositive() }
            .setNegativeButton(negative) { _, _ -> callback.onNegative() }
            .show()
    }

    /** A countdown as "1d 02:03:04", or "02:03:04" under a day. */
    @JvmStatic
    fun formatCountdown(context: Context, days: Long, hours: Long, minutes: Long, seconds: Long): String =
        (if (days > 0) "${days}d " else "") + String.format(java.util.Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)

    /** The counter's text before any typing: the [count] characters left. */
    @JvmStatic
    fun generatePlaceholder(count: Int): String = count.toString()

    /** A contest feed's row type for an entry's feedType: 1 discussion, 2 photo, 3 video, 6 header, 0 any other. */
    @JvmStatic
    fun feedViewType(feedType: String): Int = when {
        feedType.contains("DISCUSSION", true) -> 1
        feedType.contains("PHOTO", true) -> 2
        feedType.contains("VIDEO", true) -> 3
        feedType.contains("HEADER", true) -> 6
        else -> 0
    }

    /** The side of a square picture as wide as the screen. */
    @JvmStatic
    fun imageSize(activity: Activity): Int = getScreenWidth(activity)
}

/** A name's initials, for an avatar without a picture. */
fun String.toInitials(): String = StringUtils.getInitials(this)
