package app.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.timezone.AttendeeDialog
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.CustomThemeImageView

/*
 * The Q&A rows' listeners. The adapter's OnQnaActionListener hears what changes a question:
 * 1 delete, 2 remove from the main stage (the adapter's own), 3 upvote, 4 answer (answerText),
 * 5 put on the main stage.
 */

/** The id and the asker's id of the question at [position] of either list. */
internal fun questionAt(list: List<*>?, position: Int): Pair<String, String?>? = when (val item = list?.getOrNull(position)) {
    is ListItem -> (item.id ?: "") to item.userId
    is CommentsItem -> (item.id ?: "") to item.user?.id
    else -> null
}

internal fun QnaAdapter.act(code: Int, list: List<*>?, position: Int, answer: String = "") {
    val question = questionAt(list, position) ?: return
    listener?.onAction(code, position, answer, question.first, "")
}

/** Opens the profile of the person who asked the question at [position]. */
internal fun QnaAdapter.showAsker(list: List<*>?, position: Int) {
    val askerId = questionAt(list, position)?.second ?: return
    AttendeeDialog.getInstance(QnaAdapter::class.java.simpleName, 0, "", askerId)
        .show((activity as FragmentActivity).supportFragmentManager, AttendeeDialog.TAG)
}

/** Opens the answer editor of a row, holding the answer it has. */
internal fun openAnswerEditor(holder: QnaAdapter.QuestionViewHolder?) {
    val binding = holder?.binding ?: return
    binding.llReplyAction.visibility = View.VISIBLE
    binding.rlReplyInput.visibility = View.VISIBLE
    binding.llReplyMenu.visibility = View.GONE
    binding.rlReplyLayout.visibility = View.GONE
    binding.edtAnswer.isFocusableInTouchMode = true
    binding.edtAnswer.isFocusable = true
    binding.edtAnswer.requestFocus()
}

internal fun isOwnQuestion(adapter: QnaAdapter, list: List<*>?, position: Int): Boolean =
    questionAt(list, position)?.second == PreferenceStore.getInstance(adapter.context)?.getString("LoggedInUSerMongoId", "")

/** Generic list: [code] 0 opens the row's menu, 1 sends the typed answer. */
class VoteClickListener(
    private val list: ArrayList<ListItem>, private val position: Int, private val holder: QnaAdapter.QuestionViewHolder,
    private val adapter: QnaAdapter, private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (code == 0) {
            adapter.showItemMenu(isOwnQuestion(adapter, list, position), view as CustomThemeImageView, position, holder)
        } else {
            adapter.act(4, list, position, holder.binding?.edtAnswer?.text.toString().trim())
        }
    }
}

/** Generic list: opens the editor of the answer given. */
class ReplyClickListener(list: ArrayList<ListItem>, position: Int, adapter: QnaAdapter, code: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        var parent = view.parent
        while (parent != null && parent !is RecyclerView) parent = parent.parent
        openAnswerEditor((parent as? RecyclerView)?.findContainingViewHolder(view) as? QnaAdapter.QuestionViewHolder)
    }
}

/** Generic list: deletes the question. */
class MoreClickListener(list: ArrayList<ListItem>, private val position: Int, private val adapter: QnaAdapter, code: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = adapter.onDeleteItem(position)
}

/** Generic list: puts the question on the main stage. */
class LikeClickListener(private val list: ArrayList<ListItem>, private val position: Int, private val adapter: QnaAdapter, code: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = adapter.act(5, list, position)
}

/** The characters left of an answer's 300 under the answer being typed. */
class QnaTextWatcher(private val holder: QnaAdapter.QuestionViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        holder.binding?.txtReplyChar?.text = StringUtils.formatCount(300 - (s?.length ?: 0))
    }
}

/** The characters left of 300 under [input]; [submit] is enabled while it holds text. */
class TextLimitWatcher(private val input: EditText?, private val counter: TextView?, private val submit: View?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        counter?.text = StringUtils.formatCount(300 - (s?.length ?: 0))
        submit?.isEnabled = !s.isNullOrBlank()
    }
}

/** Session list: sends the typed answer. */
class SubmitAnswerListener(
    private val list: ArrayList<CommentsItem>?, private val holder: QnaAdapter.QuestionViewHolder, private val input: EditText?,
    private val inputLayout: View?, private val adapter: QnaAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        inputLayout?.visibility = View.GONE
        adapter.act(4, list, holder.bindingAdapterPosition, input?.text.toString().trim())
    }
}

/** Session list: upvotes the question, or takes the upvote back. */
class AvatarClickListener(
    private val position: Int, holder: QnaAdapter.QuestionViewHolder, icon: ImageView, private val adapter: QnaAdapter,
    private val list: ArrayList<CommentsItem>?
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.act(3, list, position)
}

/** Session list: opens the answer editor of an unanswered question. */
class ReplyInputListener(
    private val replyAction: View?, private val replyMenu: View?, private val replyInput: View?, private val submit: View?,
    adapter: QnaAdapter, private val input: EditText?
) : View.OnClickListener {
    override fun onClick(view: View) {
        replyAction?.visibility = View.VISIBLE
        replyInput?.visibility = View.VISIBLE
        replyMenu?.visibility = View.GONE
        submit?.isEnabled = !input?.text.isNullOrBlank()
        input?.isFocusableInTouchMode = true
        input?.isFocusable = true
        input?.requestFocus()
    }
}

/** Session list: leaves the answer editor; the row shows the question as it is again. */
class ToggleListener(
    list: ArrayList<CommentsItem>?, private val position: Int, input: EditText?, replyAction: View?, private val adapter: QnaAdapter,
    replyLayout: View?, replyMenu: View?, btnLike: View?, btnMore: View?, btnReply: View?, replyInput: View?
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.notifyItemChanged(position)
}

/** Session list: the row's menu, with Edit for the asker. */
class ItemMenuClickListener(
    private val position: Int, private val holder: QnaAdapter.QuestionViewHolder, private val anchor: CustomThemeImageView,
    private val adapter: QnaAdapter, private val list: ArrayList<CommentsItem>?
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.showItemMenu(isOwnQuestion(adapter, list, position), anchor, position, holder)
}
