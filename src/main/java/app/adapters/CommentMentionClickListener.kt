package app.adapters

import com.torritra.theme.views.MentionTextView

/** Hands a mention tapped in a comment to the comment list's listener. */
class CommentMentionClickListener(private val adapter: CommentAdapter) : MentionTextView.OnMentionClickListener {
    override fun onMentionClicked(item: MentionTextView.MentionData) = adapter.listener.onMentionClick(item)
}
