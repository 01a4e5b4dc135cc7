package app.feed

import android.view.View
import android.widget.PopupWindow
import app.exhibitor.product.ExhibitorAddProductFragment
import app.adapters.CommentAdapter
import app.adapters.QnaAdapter
import app.adapters.openAnswerEditor
import app.adapters.AttendeeListAdapter
import app.adapters.SpeakerListAdapter
import app.quiz.QuizWinnersAdapter
import app.timezone.AttendeeDialog
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * One click listener for several views, chosen by [code]: each opens what its view leads to (a
 * profile, a speaker, the answer editor, the gallery).
 */
class OpenClickListener(private val code: Int, private val target: Any?, private val holder: Any?) :
    View.OnClickListener {

    companion object {
        const val VIEW_SPEAKER = "VIEW_SPEAKER"
    }

    override fun onClick(view: View) {
        when (code) {
            // A comment's avatar: the commenter's profile.
            5 -> ((target as CommentAdapter).context as FeedDetailActivity).showAttendeeDialog((holder as CommentsItem).user?.id)
            // A speaker row: the adapter's listener opens the speaker.
            8 -> {
                val adapter = target as SpeakerListAdapter
                val position = (holder as SpeakerListAdapter.SpeakerViewHolder).bindingAdapterPosition
                adapter.listener?.onSpeakerAction(position, VIEW_SPEAKER, false)
            }
            // A generic Q&A row's Answer: the answer editor, as in the session's rows.
            10 -> openAnswerEditor(target as QnaAdapter.QuestionViewHolder)
            // A quiz winner's avatar: the winner's profile.
            15 -> AttendeeDialog.getInstance(AttendeeListAdapter::class.java.simpleName, 0, "", (target as QuizContestItem).user?.id)
                .show((holder as QuizWinnersAdapter).fragment.parentFragmentManager, AttendeeDialog.TAG)
            // Exhibitor Central's picture menu: Choose from the gallery.
            19 -> {
                (target as PopupWindow).dismiss()
                (holder as ExhibitorAddProductFragment).openImagePicker()
            }
        }
    }
}
