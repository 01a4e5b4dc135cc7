/*
 * Each answer becomes the fragment's comment list: the observer resets the loading flags, merges
 * the page into contestItems, creates the ContestAdapter on first use, then redraws it.
 */
package app.observers

import androidx.lifecycle.Observer
import app.quiz.ContestAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestEntriesResponse
import drarorex.DraroRexFragment

/** One observer for several screens' pages, chosen by [code]. */
class ResponseObserver(private val code: Int, private val fragment: DraroRexFragment) : Observer<CommonResponse<ContestEntriesResponse>> {
    override fun onChanged(response: CommonResponse<ContestEntriesResponse>) {
        // Both flags are reset before the data check, so an answer without data still clears them.
        fragment.isLoadingMore = false
        fragment.isRefreshing = false
        val page = response.success?.data ?: return
        // 4: a page of an entry's comments, the first one replacing those shown.
        val items = fragment.contestItems ?: ArrayList()
        // Page 1 or lower replaces the list and later pages append, so 10 shown plus a page of 8
        // gives 18, which also becomes pageCount.
        if (fragment.page <= 1) items.clear()
        items.addAll(page.comments.orEmpty())
        fragment.contestItems = items
        fragment.totalPages = page.totalPages ?: 0
        fragment.pageCount = items.size
        fragment.isFirstLoad = false
        if (fragment.contentAdapter == null) {
            fragment.contentAdapter = ContestAdapter(fragment.requireContext(), fragment, items)
            fragment.binding?.recyclerView?.adapter = fragment.contentAdapter
        }
        fragment.contentAdapter?.notifyDataSetChanged()
    }
}
