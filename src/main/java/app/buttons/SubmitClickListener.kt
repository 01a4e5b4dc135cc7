package app.buttons

import android.view.View
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import drarorex.DraroRexFragment

/** One click listener for several screens' send buttons, chosen by [code]. */
class SubmitClickListener(private val code: Int, private val fragment: DraroRexFragment) : View.OnClickListener {

    init {
        // A stored comment: the input is cleared, the entry drawn with its new count and its comments loaded again.
        fragment.contestOptionsViewModel.commentLiveData.observe(fragment.viewLifecycleOwner) { response ->
            val entry = response.success?.data ?: return@observe
            fragment.binding?.commentInput?.editTextView?.setText("")
            fragment.contestItemFeed = entry
            fragment.bindContestItem()
            fragment.page = 0
            fragment.loadComments()
        }
    }

    override fun onClick(view: View) {
        val item = fragment.contestItemFeed ?: return
        val text = fragment.binding?.commentInput?.editTextView?.text?.toString()?.trim().orEmpty()
        if (code == 22 && text.isNotEmpty()) {
            fragment.contestOptionsViewModel.sendComment(Request(Payload(ContestRequest(item.contestId, item.id).apply { info = text })))
        }
    }
}
