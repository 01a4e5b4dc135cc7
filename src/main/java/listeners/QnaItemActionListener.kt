package listeners

import android.view.View
import app.adapters.QnaAdapter
import app.adapters.openAnswerEditor
import com.torritra.models.feeds.CommentsItem

/** Session list: opens the editor of the answer given. */
class QnaItemActionListener(list: ArrayList<CommentsItem>?, position: Int, adapter: QnaAdapter, private val holder: QnaAdapter.QuestionViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) = openAnswerEditor(holder)
}
