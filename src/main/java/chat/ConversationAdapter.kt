/*
 * Turns a list of chat messages into RecyclerView rows of four kinds: text, image, video and
 * document. Each row's kind comes from the message's localMessageType. Binding first refreshes the
 * shared timeZone and reads the message at the holder's bindingAdapterPosition. It then runs
 * bindMessageLayout for side alignment, avatar, time color and date header, and then applies the
 * styling for that row's kind. The date header of a row depends on the message after it, so the
 * order of messages decides where headers appear. Binding the last row fires onMessageBound.
 */
package chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.utils.ValueHelpers
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.ConversationItem
import com.torritra.utils.GlideHelper
import app.databinding.ItemChatDocumentBinding
import app.databinding.ItemChatImageBinding
import app.databinding.ItemChatTextBinding
import app.databinding.ItemChatVideoBinding
import utils.ChatDateUtils
import app.utils.StringUtils

/**
 * Callers supply the list, an avatar-tap callback whose Boolean result is ignored here, and a
 * callback run when the last row binds; context is used for every resource and color lookup.
 */
class ConversationAdapter(
    var context: Context,
    chatMessagesList: ArrayList<ConversationItem>,
    val onItemSelected: (ConversationItem) -> Boolean,
    val onMessageBound: (ConversationItem) -> Unit,
    val onPositionChanged: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind and getItemCount read this by index, so a replacement list must match what the
     * RecyclerView was last told; setting it sends no change notification from this class.
     */
    var messages: List<ConversationItem> = chatMessagesList

    /**
     * Overwritten at the start of every bind and passed to formatTime, so its initial value is
     * only seen before the first bind.
     */
    var timeZone: String = ""

    override fun getItemCount(): Int = messages.size

    /**
     * A null type becomes 0, which onCreateViewHolder treats like any value other than 1, 2 or 3:
     * the row gets a document holder.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].localMessageType ?: 0
    }

    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Re-read on every bind so that time labels follow the zone in effect when each row is
        // drawn.
        timeZone = ChatDateUtils.getTimeZone(context)
        val item = messages[holder.bindingAdapterPosition]

        // Compares the sender with the next message's sender; the result is not used
        if (item.selfSender == false && holder.bindingAdapterPosition < messages.size - 1) {
            messages[holder.bindingAdapterPosition + 1].selfSender == item.selfSender
        }

        if (holder is TextViewHolder) {
            holder.binding.apply {
                // Widened before layout so the text row's parent spans the row and
                // bindMessageLayout can align the inner container left or right.
                llMessageParent.layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT

                // The click reads the list at tap time with the holder's current position rather
                // than the item captured here, so it reports whichever message occupies the row
                // when tapped.
                ivUserProfile.setOnClickListener {
                    onItemSelected.invoke(messages[holder.bindingAdapterPosition])
                }

                // The shared layout runs before the text styling below, which overrides the time
                // color it sets for emoji-only and bubble rows.
                bindMessageLayout(
                    llMessageContainer,
                    item,
                    ivUserProfile,
                    tvMessageTime,
                    tvChatDate,
                    holder.bindingAdapterPosition
                )

                // A GIF needs a non-empty mediaId and a mediaProvider equal, ignoring case, to the
                // GIPHY string resource; an empty provider or any other provider gives plain text.
                val isGif = !item.mediaId.isNullOrEmpty()
                        && !item.mediaProvider.isNullOrEmpty()
                        && item.mediaProvider.equals(
                    context.getString(R.string.GIPHY),
                    ignoreCase = true
                )

                // Plain text hides the GIF view and its loader, which a reused row may still show,
                // and lets the text grow to the full screen width in pixels.
                if (!isGif) {
                    tvMessageTime.setShadowLayer(0f, 0f, 0f, Color.BLACK)
                    val width = context.resources.displayMetrics.widthPixels.toFloat()
                    gifMediaView.visibility = View.GONE
                    pbGifLoader.visibility = View.GONE
                    tvTextMessage.maxWidth = width.toInt()
                } else {
                    // The spinner is tinted with the theme color through MULTIPLY before it is
                    // shown while the GIF loads.
                    pbGifLoader.indeterminateDrawable?.setColorFilter(
                        HDSThemeColorHelper.getThemeColor(context),
                        PorterDuff.Mode.MULTIPLY
                    )
                    pbGifLoader.visibility = View.VISIBLE
                    // mediaId cannot be null here because isGif already required it to be
                    // non-empty.
                    gifMediaView.setMediaWithId(item.mediaId!!)
                    gifMediaView.visibility = View.VISIBLE
                    gifMediaView.setBackgroundVisible(false)
                    // Caps the caption beside a GIF at 170dp in pixels; at a density of 2.0 that
                    // is a 340 pixel limit.
                    val width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        context.resources.displayMetrics
                    )
                    tvTextMessage.maxWidth = width.toInt()
                }

                // Null when info is null, and the later == true check then treats it as not
                // emoji-only.
                val showEmojiOnly = item.info?.trim()?.let {
                    StringUtils.isEmojiOnly(it)
                }

                // GIF rows keep their bubble, so an emoji-only caption on a GIF still gets normal
                // bubble styling.
                val showBubbleContainer = isGif

                // The margins below change this params object in place without assigning it back,
                // and the cast requires the text view to sit in a LinearLayout.
                val p = tvTextMessage.layoutParams as LinearLayout.LayoutParams
                // The trimmed length decides, so whitespace-only text is treated like no text and
                // goes to the hidden branch.
                if ((item.info?.trim()?.length ?: 0) > 0) {
                    tvTextMessage.text = item.info
                    tvTextMessage.visibility = View.VISIBLE
                    // Corner radii are set on every bind because a reused row may carry other
                    // values.
                    messageCard.setBottomRightCornerRadius(0f)
                    messageCard.setBottomLeftCornerRadius(0f)
                    messageCard.setTopLeftCornerRadius(25f)
                    messageCard.setTopRightCornerRadius(25f)

                    // Emoji-only text is shown large and without a bubble
                    if (showEmojiOnly == true && !showBubbleContainer) {
                        // Emoji-only messages render at 30sp with no bubble background, and the
                        // time is black because it no longer sits on a colored bubble.
                        tvTextMessage.textSize = 30.0f

                        llChatBubble.background = null
                        llChatBubble.background?.clearColorFilter()
                        tvMessageTime.setTextColor(
                            Color.BLACK
                        )

                        if (item.selfSender?.equals(true) == true) {
                            tvTextMessage.gravity = Gravity.END
                        } else {
                            tvTextMessage.gravity = Gravity.START
                        }
                        // A 40sdp end margin and zero bottom margin for emoji rows; the bubble
                        // branch below resets both, so a reused row does not keep them.
                        p.marginEnd = context.resources
                            .getDimension(R.dimen._40sdp).toInt()
                        p.bottomMargin = 0

                    } else {
                        // Bubble rows drop the emoji end margin and add an 8sdp gap at the bottom.
                        p.marginEnd = 0
                        p.bottomMargin = context
                            .resources.getDimension(R.dimen._8sdp).toInt()
                        tvTextMessage.textSize = 15.0f
                        tvTextMessage.gravity = Gravity.START
                        if (item.selfSender?.equals(true) == true) {
                            // Self bubbles color text, links and time with the color resolved from
                            // MAIN_BACKGROUND_COLOR, so they contrast with the accent-filled
                            // bubble; setLinkColor takes the resource string itself, not a
                            // resolved int.
                            tvTextMessage.setTextColor(
                                HDSThemeColorHelper
                                    .getColor(
                                        context, context.resources.getString(
                                            R.string.MAIN_BACKGROUND_COLOR
                                        )
                                    )
                            )
                            tvTextMessage.setLinkColor(
                                context.resources.getString(
                                    R.string.MAIN_BACKGROUND_COLOR
                                )
                            )
                            tvMessageTime.setTextColor(
                                HDSThemeColorHelper
                                    .getColor(
                                        context, context.resources.getString(
                                            R.string.MAIN_BACKGROUND_COLOR
                                        )
                                    )
                            )
                            // A fresh self-side shape is loaded on each bind and then filled with
                            // the accent color below.
                            llChatBubble.background = ContextCompat.getDrawable(
                                context, R.drawable.shape_self_chat_container
                            )

                            // The accent fill comes from the ACCENT_COLOR resource through
                            // ValueHelpers.themeColorFromResources.
                            @ColorInt val bgColor =
                                ValueHelpers.themeColorFromResources(
                                    context,
                                    R.string.ACCENT_COLOR,
                                    "context.resources.getString(R.string.ACCENT_COLOR)",
                                    HDSThemeColorHelper,
                                    context
                                )

                            val chatContainer = llChatBubble.background

                            // How the fill is applied depends on the drawable class: paint color
                            // for ShapeDrawable, fill plus a 1 pixel transparent stroke for
                            // GradientDrawable, plain color for ColorDrawable; any other drawable
                            // type keeps its own color.
                            if (chatContainer is ShapeDrawable)
                                chatContainer.apply {
                                    paint.color = bgColor
                                }
                            else if (chatContainer is GradientDrawable) chatContainer.apply {
                                setColor(bgColor)
                                setStroke(1, Color.TRANSPARENT)
                            }
                            else if (chatContainer is ColorDrawable)
                                chatContainer.color = bgColor

                        } else {
                            tvTextMessage.setTextColor(
                                HDSThemeColorHelper
                                    .getColor(
                                        context, context.resources.getString(
                                            R.string.SECONDARY_FONT_COLOR_BODY_20
                                        )
                                    )
                            )
                            tvTextMessage.setLinkColor(
                                context.resources.getString(
                                    R.string.SECONDARY_FONT_COLOR_GHOST_45
                                )
                            )
                            tvMessageTime.setTextColor(
                                HDSThemeColorHelper
                                    .getColor(
                                        context, context.resources.getString(
                                            R.string.SECONDARY_FONT_COLOR_GHOST_45
                                        )
                                    )
                            )
                            llChatBubble.background = ContextCompat.getDrawable(
                                context, R.drawable.shape_opposite_chat_container
                            )

                            // The tint is resolved only when the incoming-side drawable loaded, so
                            // a missing drawable leaves the bubble untinted rather than failing.
                            val chatContainerBgTint = llChatBubble.background?.let {
                                HDSThemeColorHelper
                                    .getColor(
                                        context, context.resources.getString(
                                            R.string.ACCENT_COLOR_PRESSED_10
                                        )
                                    )
                            }

                            if (chatContainerBgTint != null) {
                                llChatBubble.background.setTint(chatContainerBgTint)
                            }
                        }
                    }
                } else {
                    // A message with no text (a GIF) shows none and no bubble, whatever a reused
                    // row held.
                    tvTextMessage.text = ""
                    tvTextMessage.visibility = View.GONE
                    llChatBubble.background = null
                }

                // A null createdAt is formatted as time 0, the epoch, so the label still gets
                // text.
                tvMessageTime.text =
                    ChatDateUtils.formatTime(
                        item.createdAt?.time ?: 0L,
                        context,
                        timeZone,
                        true
                    )
            }
        } else if (holder is ImageViewHolder) {
            // Image and video rows get only the shared alignment, avatar, time color and date
            // header here; this adapter binds no media content for them.
            holder.binding.let {
                bindMessageLayout(
                    it.llMessageContainer,
                    item,
                    it.ivUserProfile,
                    it.tvMessageTime,
                    it.tvChatDate,
                    holder.bindingAdapterPosition
                )
            }
        } else if (holder is VideoViewHolder) {
            holder.binding.let {
                bindMessageLayout(
                    it.llMessageContainer,
                    item,
                    it.ivUserProfile,
                    it.tvMessageTime,
                    it.tvChatDate,
                    holder.bindingAdapterPosition
                )
            }
        } else if (holder is DocumentViewHolder) {
            holder.binding.apply {
                bindMessageLayout(
                    llMessageContainer,
                    item,
                    ivUserProfile,
                    tvMessageTime,
                    tvChatDate,
                    holder.bindingAdapterPosition
                )
                // The document's display name comes from the same info field that text rows show
                // as their body.
                tvDocumentName.text = item.info
                // Icons are white on self bubbles and black on incoming ones; a null selfSender
                // counts as incoming.
                ivDocumentIcon.setColorFilter(
                    ContextCompat.getColor(context,
                            if (item.selfSender == true) R.color.white else R.color.black
                        )
                )
                ivDownloadIcon.setColorFilter(
                    ContextCompat.getColor(context,
                            if (item.selfSender == true) R.color.white else R.color.black
                        )
                )
                if (item.selfSender == true) {
                    tvDocumentName.setTextColor(context.resources.getColor(R.color.white))

                    llDocumentBubble.background = ContextCompat.getDrawable(
                        context, R.drawable.shape_self_chat_container
                    )
                    // Self document bubbles are filled with getBubbleColor, not the ACCENT_COLOR
                    // lookup that self text bubbles use.
                    @ColorInt val bgColor =
                        HDSThemeColorHelper
                            .getBubbleColor(
                                context
                            )

                    val chatContainer = llDocumentBubble.background

                    if (chatContainer is ShapeDrawable)
                        chatContainer.apply {
                            paint.color = bgColor
                        }
                    else if (chatContainer is GradientDrawable) chatContainer.apply {
                        setColor(bgColor)
                        setStroke(1, Color.TRANSPARENT)
                    }
                    else if (chatContainer is ColorDrawable)
                        chatContainer.color = bgColor
                } else {
                    llDocumentBubble.background = ContextCompat.getDrawable(
                        context, R.drawable.shape_opposite_chat_container
                    )
                    // Incoming document bubbles are tinted with PRIMARY_FONT_COLOR at alpha 25,
                    // applied only if the drawable loaded.
                    llDocumentBubble.background?.let {
                        @ColorInt val bgColor =
                            HDSThemeColorHelper
                                .getColorWithAlpha(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR),
                                    25
                                )
                        it.setTint(bgColor)
                    }

                    tvDocumentName.setTextColor(context.resources.getColor(R.color.black))
                }
            }
        }

        // Fires only for the final index: with 20 messages, binding row 19 triggers it, and it
        // fires again whenever that row is rebound.
        if (holder.bindingAdapterPosition == messages.size - 1) {
            onMessageBound.invoke(item)
        }
    }

    /**
     * Type 1 gives a text holder, 2 image, 3 video, and everything else a document holder. Each
     * binding is inflated without the parent, so its root's layout params come from RecyclerView
     * rather than from the parent layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {
                holder = TextViewHolder(
                    ItemChatTextBinding.inflate(inflater)
                )
            }

            2 -> {
                holder = ImageViewHolder(
                    ItemChatImageBinding.inflate(inflater)
                )
            }

            3 -> {
                holder = VideoViewHolder(
                    ItemChatVideoBinding.inflate(inflater)
                )
            }

            else -> {
                holder = DocumentViewHolder(
                    ItemChatDocumentBinding.inflate(
                        inflater
                    )
                )
            }
        }
        return holder
    }

    /**
     * The color of [timeView] follows the sender side: the theme color for incoming messages,
     * the secondary theme color for self.
     */
    fun bindMessageLayout(
        messageContainer: LinearLayout?,
        item: ConversationItem,
        avatarView: HDSCustomAvatarCircularImageView?,
        timeView: HDSCaptionTextView?,
        dateView: HDSCaptionTextView?,
        position: Int
    ) {
        // The cast throws unless messageContainer is non-null and its parent is a RelativeLayout.
        val layoutParams = messageContainer?.layoutParams as RelativeLayout.LayoutParams
        val spaceBy70 = context.resources
            .getDimension(R.dimen._70sdp)
        // Margins, width and both alignment rules are cleared first, because a reused row that was
        // incoming would otherwise keep ALIGN_PARENT_START when it next shows a self message.
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)

        // Hidden by default and shown only in the incoming branch, so self rows never keep an
        // avatar from a previous binding.
        avatarView?.visibility = View.GONE

        // A null selfSender counts as incoming, the same as false.
        if (item.selfSender?.equals(true) != true) {
            avatarView?.visibility = View.VISIBLE
            // Initials from the first name, or from an empty string when it is missing, go to
            // loadAvatar together with the thumbnail URL.
            val sName = StringUtils.getInitials(
                item.sender?.firstName ?: ""
            )
            avatarView?.let {
                GlideHelper.loadAvatar(
                    it,
                    it.context,
                    item.sender?.profilePictures?.thumb,
                    sName
                )
            }
            // Incoming rows span the width, keep a 70sdp gap at the end and hug the start edge.
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(0, 0, spaceBy70.toInt(), 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            timeView?.setTextColor(
                HDSThemeColorHelper
                    .getThemeColor(context)
            )
        } else {
            // Self rows wrap their content, keep a 70sdp gap at the start and hug the end edge.
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(spaceBy70.toInt(), 0, 0, 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            timeView?.setTextColor(
                HDSThemeColorHelper
                    .getSecondaryThemeColor(context)
            )
            avatarView?.visibility = View.GONE
        }
        // The date header starts hidden on every bind and is shown only by the checks below.
        dateView?.visibility = View.GONE

        // Both colors resolve the ACCENT_COLOR_PRESSED_10 key and go to ViewHelpers.shapeDrawable
        // with an 8sdp dimension to build the header background.
        @ColorInt val bgColor =
            ValueHelpers.themeColor(
                context,
                R.string.ACCENT_COLOR_PRESSED_10,
                "context.getString(R.stri\u2026.ACCENT_COLOR_PRESSED_10)",
                HDSThemeColorHelper,
                context
            )

        @ColorInt val bgColorTint =
            ValueHelpers.themeColor(
                context,
                R.string.ACCENT_COLOR_PRESSED_10,
                "context.getString(R.stri\u2026.ACCENT_COLOR_PRESSED_10)",
                HDSThemeColorHelper,
                context
            )

        dateView?.background = ViewHelpers.shapeDrawable(
            bgColor,
            context.resources
                .getDimension(R.dimen._8sdp),
            0,
            bgColorTint,
            0
        )

        // The date header is shown when the day differs from the next message, and always for the last one
        if (position < messages.size - 1) {
            // Compares formatted "MMM dd, yyyy" strings, so two messages share a header only when
            // they fall on the same calendar day. If row 3 formats to one day and row 4 to
            // another, row 3 shows its own day.
            val firstMessageDate = ChatDateUtils.formatDate(
                context,
                "MMM dd, yyyy",
                messages[position + 1].createdAt
            )
            val secondMessageDate = ChatDateUtils.formatDate(
                context,
                "MMM dd, yyyy",
                messages[position].createdAt
            )
            if (secondMessageDate != firstMessageDate) {
                dateView?.visibility = View.VISIBLE
                dateView?.text = secondMessageDate
            }
        } else {
            // The last message has no successor to compare with, so its date is always shown.
            val date = ChatDateUtils.formatDate(
                context,
                "MMM dd, yyyy",
                messages[position].createdAt
            )
            dateView?.visibility = View.VISIBLE
            dateView?.text = date
        }

        // Assigning the params back makes the view lay out again with the new width, margins and
        // alignment rule.
        messageContainer?.layoutParams = layoutParams
    }

    /**
     * Each holder only keeps its view binding; all binding logic lives in onBindViewHolder and
     * bindMessageLayout.
     */
    inner class TextViewHolder(var binding: ItemChatTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageViewHolder(var binding: ItemChatImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VideoViewHolder(var binding: ItemChatVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DocumentViewHolder(var binding: ItemChatDocumentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
