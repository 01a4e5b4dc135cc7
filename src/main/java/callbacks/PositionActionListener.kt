package callbacks

import android.view.View
import android.widget.PopupWindow
import app.adapters.QnaAdapter
import app.adapters.act
import com.torritra.models.feeds.CommentsItem

/** A session question's action chosen by [code]: 4 puts it on the main stage (or takes it off), 5 deletes it from its menu. */
class PositionActionListener private constructor(
    private val list: List<*>?, private val adapter: QnaAdapter, private val position: Int, private val popup: PopupWindow?, private val code: Int
) : View.OnClickListener {

    constructor(list: ArrayList<CommentsItem>?, position: Int, adapter: QnaAdapter, code: Int) : this(list, adapter, position, null, code)

    constructor(adapter: QnaAdapter, position: Int, popup: PopupWindow, code: Int) : this(null, adapter, position, popup, code)

    override fun onClick(view: View) {
        if (code == 4) {
            adapter.act(5, list, position)
        } else {
            popup?.dismiss()
            adapter.onDeleteItem(position)
        }
    }
}
