package com.torritra.theme.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.models.tagging.TagItem

/**
 * A text input that completes several entries: a word typed after "@" is a tag, handed to the
 * tag listener unless tagging is disabled; a picked suggestion becomes a mention of that entity.
 */
class CustomThemeMultiAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatMultiAutoCompleteTextView(context, attrs) {

    private var tagDetectListener: OnTagDetectListener? = null
    private var isTagDisabled = false
    private val mentions = ArrayList<Pair<String, TagItem>>()

    /** The mentions the text still holds, each at its place in the text. */
    val mentionText: List<MetaBlocks>
        get() = mentions.mapNotNull { (name, item) ->
            val offset = text.indexOf(name)
            if (offset < 0) null else MetaBlocks(offset, name.length, item.type, MetaBlocks.Meta(item.type, item.id))
        }

    /** The mentioned entities, as "type:id". */
    val metaBlocksEntity: List<String>
        get() = mentionText.map { "${it.meta?.c}:${it.meta?.cId}" }

    init {
        setTokenizer(CommaTokenizer())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val word = s?.substring(0, selectionStart.coerceAtLeast(0))?.substringAfterLast(' ').orEmpty()
                if (!isTagDisabled && word.length > 1 && word.startsWith("@")) {
                    tagDetectListener?.onTagDetected(word.substring(1))
                }
            }
        })
        setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as TagItem
            mentions.add(item.name.orEmpty() to item)
        }
    }

    override fun convertSelectionToString(selectedItem: Any?): CharSequence =
        (selectedItem as? TagItem)?.name ?: super.convertSelectionToString(selectedItem)

    /** Replaces the "@tag" being typed with the picked name. */
    override fun replaceText(text: CharSequence) {
        val end = selectionStart.coerceAtLeast(0)
        val start = this.text.lastIndexOf('@', end - 1).coerceAtLeast(0)
        this.text.replace(start, end, "$text ")
    }

    fun setOnTagDetectListener(listener: OnTagDetectListener) {
        tagDetectListener = listener
    }

    fun setTagDisable(disable: Boolean) {
        isTagDisabled = disable
    }

    interface OnTagDetectListener {
        fun onTagDetected(tag: String)
    }
}
