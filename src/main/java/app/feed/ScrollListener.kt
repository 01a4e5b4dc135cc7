package app.feed

import android.view.ViewTreeObserver
import drarorex.DraroRexFragment

/** Near the end of the entry screen, the next page of comments is asked for while there are more. */
class ScrollListener(private val code: Int, private val fragment: DraroRexFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val page = maxOf(fragment.page, 1)
        if (fragment.binding?.scrollView?.canScrollVertically(1) == false && !fragment.isLoadingMore && page < fragment.totalPages) {
            fragment.isLoadingMore = true
            fragment.page = page + 1
            fragment.loadComments()
        }
    }
}
