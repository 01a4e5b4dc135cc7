package app.session.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adapters.QnaAdapter
import app.adapters.showAsker
import app.booth.BoothDialog
import com.torritra.models.feeds.CommentsItem

/** The main stage's question: its avatar opens the asker's profile. */
class AddedToCalendarListener(private val list: ArrayList<CommentsItem>?, private val position: Int, private val adapter: QnaAdapter, view: View) :
    View.OnClickListener {
    override fun onClick(view: View) = adapter.showAsker(list, position)
}

/** Session list, by [code]: 2 lists who upvoted the question (when someone has), 3 opens the asker's profile. */
class PostItemActionListener(
    private val list: ArrayList<CommentsItem>?, private val position: Int, private val adapter: QnaAdapter, view: View, private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val question = list?.getOrNull(position) ?: return
        if (code == 3) {
            adapter.showAsker(list, position)
        } else if ((question.likes ?: 0) > 0) {
            BoothDialog.newInstance(adapter.exhibitorId, question.id ?: "", QnaAdapter.SESSION_TYPE, adapter.label)
                .show((adapter.activity as FragmentActivity).supportFragmentManager, BoothDialog.TAG)
        }
    }
}
