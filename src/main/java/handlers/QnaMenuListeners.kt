/*
 * Click listeners for a question row, each holding the row's QnaAdapter holder. The two popup
 * listeners dismiss their PopupWindow first and then act. Every position is read from
 * bindingAdapterPosition when the click happens, not when the row is bound, so rows that moved
 * since binding still resolve to where they are now.
 */
package handlers

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QnaAdapter
import app.adapters.act
import app.adapters.openAnswerEditor
import com.torritra.models.dorteRex.ListItem

/** A question's menu: Delete. */
class PopupDeleteListener(code: Int, private val adapter: QnaAdapter, private val holder: RecyclerView.ViewHolder, private val popup: PopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
        adapter.onDeleteItem(holder.bindingAdapterPosition)
    }
}

/** A question's menu: Edit, which opens the answer's editor. */
class PopupEditListener(code: Int, private val holder: RecyclerView.ViewHolder, adapter: QnaAdapter, private val popup: PopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
        // A holder that is not a QuestionViewHolder reaches openAnswerEditor as null.
        openAnswerEditor(holder as? QnaAdapter.QuestionViewHolder)
    }
}

/** Generic list: upvotes the question, or takes the upvote back. */
class SendClickListener(code: Int, private val list: ArrayList<ListItem>, private val holder: QnaAdapter.QuestionViewHolder, private val adapter: QnaAdapter) :
    View.OnClickListener {
    /**
     * Calls act with action code 3 on the shared list at the holder's current position.
     */
    override fun onClick(view: View) = adapter.act(3, list, holder.bindingAdapterPosition)
}
