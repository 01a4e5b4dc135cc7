/*
 * The list is fed through FeedViewModel LiveData. loadFeeds records the page asked for, sets
 * isLoading and cancels the previous request's Job. The response observer clears the list when
 * that page is 1 and appends to it otherwise. Scrolling to the bottom asks for the next page.
 * Deleting or reporting a post from its menu reloads page 1. A broadcast from the post's screen
 * removes that row directly.
 */
package app.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.FilterTagAdapter
import app.listeners.FilterTagListener
import app.speakers.BaseFragment
import app.utils.PreferenceStore
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.feed.FeedViewModel
import kotlinx.coroutines.Job

/**
 * The event's feed: filter chips by kind of post over the posts, a page at a time. The list is
 * loaded again when the screen comes back, and a post deleted on its screen leaves the list.
 */
class FeedFragment : BaseFragment(), FilterTagListener {

    private val feedViewModel: FeedViewModel by viewModels()
    private val feeds = ArrayList<FeedsItem>()
    private lateinit var feedAdapter: FeedAdapter
    private lateinit var filterAdapter: FilterTagAdapter
    /**
     * Pages start at 1. totalPages comes from the latest response and starts at 1, so no second
     * page is requested until a response reports more.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Set by loadFeeds and cleared by both the feed and error observers, it keeps the scroll
     * listener from asking for a page while one is pending.
     */
    private var isLoading = false
    private var feedsCall: Job? = null

    private val deleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The default of -1 fails the indices check, so a broadcast without a valid position
            // only shows its message.
            val position = intent.getIntExtra("DeleteFeedPosition", -1)
            if (position in feeds.indices) {
                feeds.removeAt(position)
                feedAdapter.notifyItemRemoved(position)
            }
            intent.getStringExtra("FeedMessage")?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filters = arrayListOf(
            Tags(getString(R.string.DISCUSSIONS), false, "", "", "DISCUSSION"),
            Tags(getString(R.string.IMAGES_AND_VIDEOS), false, "", "", ""),
            Tags(getString(R.string.POLLS), false, "", "", "POLLS"),
            Tags(getString(R.string.LINKS), false, "", "", "LINKS"),
            Tags(getString(R.string.INTRODUCTIONS), false, "", "", "INTRO")
        )
        filterAdapter = FilterTagAdapter(requireActivity(), filters, false, this, true, true, false, "")
        view.findViewById<RecyclerView>(R.id.filterList).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
        }
        feedAdapter = FeedAdapter(this, feeds)
        view.findViewById<RecyclerView>(R.id.feedList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = feedAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) false means the list is at its bottom. For example,
                    // with currentPage 2 and totalPages 3, page 3 is requested; at page 3 nothing
                    // more is asked for.
                    if (!recyclerView.canScrollVertically(1) && !isLoading && currentPage < totalPages) loadFeeds(currentPage + 1)
                }
            })
        }
        feedViewModel.feedListResponse.observe(viewLifecycleOwner) { response ->
            isLoading = false
            // A response without data leaves the list untouched, though isLoading has already been
            // cleared.
            val page = response.success?.data ?: return@observe
            // currentPage holds the page last requested. Page 1 replaces the list, and later pages
            // add up to 10 posts each after those already shown.
            if (currentPage == 1) feeds.clear()
            feeds.addAll(page.feeds.orEmpty())
            // A missing page count is treated as a single page.
            totalPages = page.totalPages ?: 1
            feedAdapter.notifyDataSetChanged()
        }
        feedViewModel.errorResponse.observe(viewLifecycleOwner) { isLoading = false }
        // After a delete or a report, the list restarts from page 1, so it matches the server.
        feedViewModel.deleteResponse.observe(viewLifecycleOwner) { loadFeeds(1) }
        feedViewModel.reportResponse.observe(viewLifecycleOwner) { loadFeeds(1) }
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        requireActivity().registerReceiver(deleteReceiver, IntentFilter("com.example.ACTION_SOMETHING"))
        (activity as? MainActivity)?.hideLoader() ?: (activity as? ViewAllNavigationActivity)?.hideLoader()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, including the first one, which comes after
        // onViewCreated has created filterAdapter.
        loadFeeds(1)
    }

    override fun onDestroyView() {
        requireActivity().unregisterReceiver(deleteReceiver)
        super.onDestroyView()
    }

    /** Asks for [page] of the posts of the kinds the chips select (all kinds when none is). */
    private fun loadFeeds(page: Int) {
        isLoading = true
        currentPage = page
        val request = FeedRequest(current_Page = page, limit = 10)
        // The featureValue of each selected chip. With no chip selected, the list is empty.
        request.feedTypes = filterAdapter.getSelectedTags().map { it.featureValue }
        // An older request's answer must not land in the list asked for now.
        feedsCall?.cancel()
        // The returned Job is kept so that the next call can cancel it.
        feedsCall = feedViewModel.getFeeds(lifecycleScope, Request(Payload(request)))
    }

    override fun onTagClicked(tag: Tags, position: Int) {
        // Toggling a chip changes the filter, so the list restarts from page 1.
        tag.isSelected = !tag.isSelected
        filterAdapter.notifyItemChanged(position)
        loadFeeds(1)
    }

    override fun onTagIconClicked(tag: Tags, position: Int) = onTagClicked(tag, position)

    /** An intro card's more menu: its author may delete the post, anyone else may report it; then the list reloads. */
    fun onMoreClick(anchor: View, position: Int, item: FeedsItem) {
        val request = Request(Payload(FeedRequest(feedId = item.id)))
        val userId = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        PopupMenu(requireContext(), anchor).apply {
            // The post author's id is compared with the logged-in user's id, ignoring case.
            if (item.userId?.id.equals(userId, true)) {
                menu.add(R.string.DELETE).setOnMenuItemClickListener { feedViewModel.deleteFeed(lifecycleScope, request); true }
            } else {
                menu.add(R.string.REPORT).setOnMenuItemClickListener { feedViewModel.reportFeed(lifecycleScope, request); true }
            }
        }.show()
    }
}
