package app.likes

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem
import drarorex.DraroRexFragment

/** One observer for several screens' likes, chosen by [code]. */
class LikeObserver(private val code: Int, private val fragment: DraroRexFragment, private val item: ResponseContestItem) :
    Observer<CommonResponse<ResponseContestItem>> {
    // 1: the entry as the server now has it, drawn again with its count and tint.
    override fun onChanged(response: CommonResponse<ResponseContestItem>) {
        fragment.contestItemFeed = response.success?.data ?: return
        fragment.bindContestItem()
    }
}
