package com.torritra.theme.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** A text that may hold mentions of people, entities and links; a tap on one reaches the listener. */
class MentionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var mentionClickListener: OnMentionClickListener? = null

    /** The text's colour, by theme colour name. */
    fun setFontColor(color: String) = setTextColor(HDSThemeColorHelper.getColor(context, color))

    fun setLinkColor(color: Int) = setLinkTextColor(color)

    fun setLinkColor(color: String) = setLinkTextColor(HDSThemeColorHelper.getColor(context, color))

    /** Shows [text] with each block of [blocks] as a mention, which can be tapped when [isMentionClickable]. */
    fun setMentionText(blocks: List<MetaBlocks>?, text: String, isMentionClickable: Boolean = true) {
        val spannable = SpannableString(text)
        blocks.orEmpty().filter { it.offset >= 0 && it.offset + it.length <= text.length }.forEach { block ->
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (isMentionClickable) mentionClickListener?.onMentionClicked(MentionData(block, block.type == "LINK"))
                }
            }
            spannable.setSpan(span, block.offset, block.offset + block.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnMentionClickListener(listener: OnMentionClickListener) {
        mentionClickListener = listener
    }

    interface OnMentionClickListener {
        fun onMentionClicked(item: MentionData)
    }

    /** A tapped mention: its block, and whether it is a link. */
    data class MentionData(val metaBlock: MetaBlocks?, val isLink: Boolean)
}
