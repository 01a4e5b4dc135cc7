package actions

import android.view.View
import app.adapters.QnaAdapter
import app.adapters.showAsker
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem

/** A Q&A row's action chosen by [code]: 5 opens the asker's profile, 6 removes the question (asking first when it is on the main stage). */
class ActionClickListener private constructor(
    private val list: List<*>?, private val position: Int, private val adapter: QnaAdapter, private val code: Int
) : View.OnClickListener {

    constructor(list: ArrayList<ListItem>, position: Int, holder: QnaAdapter.QuestionViewHolder, adapter: QnaAdapter, code: Int) :
        this(list, position, adapter, code)

    constructor(list: ArrayList<CommentsItem>?, position: Int, adapter: QnaAdapter, holder: QnaAdapter.QuestionViewHolder, code: Int) :
        this(list, position, adapter, code)

    override fun onClick(view: View) {
        when (code) {
            5 -> adapter.showAsker(list, position)
            6 -> (list?.getOrNull(position) as? CommentsItem)?.let {
                adapter.onRemoveFromMainStage(position, "${it.user?.firstName.orEmpty()} ${it.user?.lastName.orEmpty()}".trim())
            }
        }
    }
}
