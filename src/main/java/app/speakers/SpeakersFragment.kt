/*
 * Shows the event's speakers as a paged grid, with an optional row of category radio buttons built
 * from the host activity's theme data. onViewCreated resets the paging state, builds the tabs,
 * picks the sort order and category ids from the host's sub-section lists, and then calls
 * loadSpeakerList. Pull-to-refresh and category taps reset the same state and call loadSpeakerList
 * again. That method sends the request through SpeakerViewModel and registers two observers once.
 * The response observer appends each page to a list shared with the adapter and switches between
 * the list and empty layouts. Bookmark taps in the grid go to the add and remove view models, and
 * other taps open the speaker detail screen.
 */
package app.speakers

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.SpeakerListAdapter
import app.databinding.PeopleDelegateFragLayoutBinding
import app.adapters.BookmarkClickListener
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import app.utils.RadioGroupUtils
import app.utils.StringUtils
import app.utils.ViewUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.MemberGroup
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.speakers.SpeakersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The fields outlive the view, so the list, page counters and observer flags persist across view
 * recreation. The binding is null between onDestroyView and the next onCreateView, which is why
 * every use of it goes through safe calls.
 */
class SpeakersFragment : BaseFragment() {

    companion object {
        /**
         * Index of the radio button checked by default, which is the "All" tab added first. It is
         * also subtracted from a checked id to find that id's tab.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null while no view exists, so a response that arrives then changes no UI.
     */
    private var binding: PeopleDelegateFragLayoutBinding? = null
    private var gridLayoutManager: GridLayoutManager? = null
    var isLandscape = false
    /**
     * Page count taken from the first page's response, where 0 means unknown. It is reset to 0 on
     * every fresh load.
     */
    var totalPage = 0
    var isLoading = false
    var hasNextPage = false
    private var adapterSpeakerList: SpeakerListAdapter? = null

    private var isSpeakerListSubscribed = false
    private var isErrorSubscribed = false
    /**
     * Sort code sent as SpeakerRequest.sort. It is 3 when the host's sub-section entry for
     * SPEAKERS equals the CATEGORY string, 1 when it equals NAME_, and otherwise stays 0.
     */
    var sortBy=0

    private val speakerViewModel by viewModels<SpeakerViewModel>()

    /**
     * The 1-based page requested next. Page 1 means the list starts over and the adapter is
     * rebuilt.
     */
    var currentPage = 1
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged updates the grid without making a new adapter.
     */
    private var speakerList: ArrayList<SpeakersItem?> = arrayListOf()
    private var pastSearchText = ""

    private val exhibitorAddBookMarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    private val exhibitorRemoveBookMarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Position 0 is "All" with id "0", followed by one entry per speaker category in server order.
     * The radio listener indexes into this list.
     */
    private var tabLst: ArrayList<MemberGroup> = arrayListOf()

    /**
     * Category ids sent with every request. The list is empty after tapping "All" and holds a
     * single id after picking a category. When set from the host's sub-section lists, it holds
     * every tab id, "0" included.
     */
    var selectedIds: ArrayList<String> = arrayListOf()

    /**
     * Column count depends on device and orientation: tablet landscape gets 5, tablet portrait 3,
     * phone landscape 4 and phone portrait 2. Each call replaces the previous manager.
     */
    fun setupLayoutManager() {
        val isTablet: Boolean = StringUtils.isTablet(requireContext())
        gridLayoutManager = GridLayoutManager(
            requireContext(), if (isTablet && isLandscape) 5
            else if (isTablet && !isLandscape) 3
            else if (!isTablet && isLandscape) 4
            else 2
        )
        binding?.rvSpeakers?.setLayoutManager(gridLayoutManager)
    }

    /**
     * Builds a request for currentPage with 18 items, the current sort and selectedIds, and passes
     * it to the view model along with the current network state. Callers that start over must set
     * currentPage to 1 and clear speakerList first.
     */
    fun loadSpeakerList() {

        var request = SpeakerRequest()
        request.language = 0
        request.featured=false
        request.sort=sortBy
        request.limit = 18
        request.page = currentPage
        request.input = ""
        request.categoryId = selectedIds

        val payload = Payload(request)

        val apiRequest = Request(payload)

        // make our request via a viewModel
        speakerViewModel.getSpeakerList(
            apiRequest, BooleanUtils.isNetworkAvailable(
                requireContext()
            )
        )

        // The observers are registered only once, however many times this method runs for refresh
        // or category changes. Later calls just issue a new request. Without these flags, each
        // call would add another observer, and every response would be applied several times.
        // They follow the fragment's lifecycle, not its view's, so a view made again (back from
        // the back stack) still gets the responses; they read the current binding.
        if (!isSpeakerListSubscribed) {
            isSpeakerListSubscribed = true
            speakerViewModel.speakerListResponse.observe(this) { response ->

                binding?.progressBar?.visibility = View.GONE

                // A non-null error skips all list and layout handling, and only isLoading is
                // cleared.
                if (response.error == null) {

                    val data = response.success?.data as SpeakerResponse?
                    val pageItems: ArrayList<SpeakersItem?>? =
                        data?.speakers

                    // An empty or missing page leaves speakerList and the adapter unchanged. The
                    // empty-state check below then decides what to show.
                    if (pageItems != null && pageItems.size > 0) {

                        // This clear runs on top of the one callers do before reloading, so page 1
                        // never lands on top of leftover items.
                        if (currentPage == 1) {
                            speakerList.clear()
                        }

                        speakerList.addAll(pageItems)

                        if (currentPage == 1) {
                            // In the click callback, position indexes speakerList. For BOOKMARK, a
                            // true value adds the bookmark and false removes it, both with type
                            // "SPEAKER". Any other action opens SpeakerDetailFragment for that
                            // speaker id and position.
                            adapterSpeakerList = SpeakerListAdapter(
                                requireActivity(),
                                requireContext(),
                                speakerList,
                                listOf(),
                                SpeakersFragment::class.java.simpleName,
                                listOf(),
                                { position, action, value ->
                                    val speakerId = speakerList[position]?.speakerId
                                    if (action == BookmarkClickListener.BOOKMARK) {
                                        val bookmark = Request(Payload(BookmarkRequest(speakerId, "SPEAKER")))
                                        val online = BooleanUtils.isNetworkAvailable(requireContext())
                                        if (value) exhibitorAddBookMarkViewModel.addBookmark(bookmark, online)
                                        else exhibitorRemoveBookMarkViewModel.removeBookmark(bookmark, online)
                                    } else {
                                        openActivityForResultWithFragmentNewThread(
                                            SpeakerDetailFragment::class.java, null, speakerId, position, false, 0
                                        )
                                    }
                                },
                                "",
                                0,
                                AgendaItemItem(),
                            )
                            binding?.rvSpeakers?.adapter = adapterSpeakerList
                        } else {
                            // Later pages reuse the existing adapter, because the appended items
                            // are already in the shared list.
                            adapterSpeakerList?.notifyDataSetChanged()
                        }
                    }

                    // totalPage is read only from the first page's response. A null count leaves
                    // it at 0, and any exception while reading it is discarded.
                    if (currentPage == 1) {

                        totalPage = 0
                        try {
                            if (data?.totalPages != null) {
                                totalPage = data.totalPages!!
                            }
                        } catch (ex: java.lang.Exception) {
                        }
                    }

                    // The empty state appears only when the first page brings nothing: the grid is
                    // hidden, the shimmer stops, and the people-empty image shows without an
                    // action button or description.
                    if (currentPage == 1 && speakerList.size == 0) {
                        binding?.layoutNoData?.visibility = View.VISIBLE
                        binding?.rvSpeakers?.visibility = View.GONE
                        binding?.noInternetLayout?.visibility = View.GONE
                        binding?.errorLayout?.visibility = View.GONE
                        binding?.layoutSearchEmpty?.visibility = View.GONE
                        binding?.emptyLayout?.ivEmpty?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_empty_people
                            )
                        )
                        binding?.emptyLayout?.btnEmptyAction?.visibility = View.GONE
                        binding?.emptyLayout?.tvEmptyDescription?.visibility = View.GONE
                        try {
                            // Any exception from stopping the shimmer is discarded.
                            binding?.rvSpeakers?.hideShimmerAdapter()
                        } catch (ex: java.lang.Exception) {
                        }
                    } else {

                        // Any non-empty result, or any page after the first, shows the grid and
                        // hides every other state layout.
                        binding?.layoutNoData?.visibility = View.GONE
                        binding?.rvSpeakers?.visibility = View.VISIBLE
                        binding?.noInternetLayout?.visibility = View.GONE
                        binding?.errorLayout?.visibility = View.GONE
                        binding?.layoutSearchEmpty?.visibility = View.GONE

                    }

                    // With totalPage 0 or 1, hasNextPage becomes true and currentPage stays the
                    // same. With totalPage 3 and currentPage 1, hasNextPage becomes false and
                    // currentPage moves to 2, so the next call fetches page 2. Once currentPage
                    // equals totalPage, hasNextPage is true and currentPage stops advancing.
                    if (totalPage == 0 || totalPage == 1) {
                        hasNextPage = true
                    } else if (totalPage != currentPage) {
                        hasNextPage = false
                        currentPage += 1
                    } else {
                        hasNextPage = true
                    }



                    // The loader is hidden only when the host is one of these two activity types.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).hideLoader()
                    } else if (requireActivity() is ViewAllNavigationActivity) {
                        (requireActivity() as ViewAllNavigationActivity).hideLoader()
                    }


                } else {
                    isLoading = false
                }
                // isLoading is cleared after both successful and failed responses.
                isLoading = false

            }
        }

        if (!isErrorSubscribed) {
            isErrorSubscribed = true

            // Error handling acts only on page 1 with nothing loaded yet, where it shows the
            // no-data layout and stops the shimmer. Errors on later pages, or while items are
            // already shown, change nothing.
            speakerViewModel.errorResponse.observe(this) { aBoolean ->
                if (aBoolean != null) {

                    if (currentPage == 1) {
                        if (speakerList.size == 0) {
                            binding?.layoutNoData?.visibility = View.VISIBLE
                            binding?.rvSpeakers?.visibility = View.GONE
                            binding?.noInternetLayout?.visibility = View.GONE
                            binding?.errorLayout?.visibility = View.GONE
                            binding?.layoutSearchEmpty?.visibility = View.GONE
                            try {
                                binding?.rvSpeakers?.hideShimmerAdapter()
                            } catch (ex: java.lang.Exception) {
                            }
                        }

                    }

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's disposable when the fragment itself is destroyed, not when
        // only its view goes away.
        speakerViewModel.compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old view's binding is let go with it; onCreateView makes a new one.
        binding = null
    }

    /**
     * Recomputes the column count for the new orientation. The list and adapter are kept, and only
     * the layout manager is replaced.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        } else {
            isLandscape = false
        }
        setupLayoutManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, using mContext from the base fragment.
        binding = PeopleDelegateFragLayoutBinding.inflate(LayoutInflater.from(mContext))
        // The _6sdp dimension in pixels, truncated to an Int, becomes the grid's start and end
        // margin. It is 0 when mContext is null.
        var padding = (mContext?.resources?.getDimension(R.dimen._6sdp) ?: 0.0f).toInt()
        // This cast throws if the grid's layout params are not margin params.
        val rvParam = binding?.rvSpeakers?.layoutParams as ViewGroup.MarginLayoutParams
        rvParam.marginStart = padding
        rvParam.marginEnd = padding
        binding?.rvSpeakers?.layoutParams = rvParam


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placeholder rows from people_list_item_shim_placeholder show while the first page loads.
        binding?.rvSpeakers?.setDemoLayoutReference(R.layout.people_list_item_shim_placeholder)
        binding?.rvSpeakers?.showShimmerAdapter()

        // isLandscape is only ever set to true here. Otherwise it keeps the value it already has.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        setupLayoutManager()
        // Fields outlive the view, so paging state and the category tabs are reset each time the
        // view is created. This keeps a recreated view from continuing an old page count or list.
        selectedIds = arrayListOf()
        currentPage = 1
        totalPage = 0
        isLoading = false
        hasNextPage = false

        speakerList.clear()
        tabLst.clear()


        binding?.emptyLayout?.ivEmpty?.setImageResource(R.drawable.ic_empty_people)




        // Tabs come from the host's theme data: the first section named PEOPLE, then its SPEAKERS
        // sub-section, then that sub-section's speakerCategory list. If PEOPLE has no sub-sections
        // or SPEAKERS has no categories, the category bar is hidden.
        if (requireActivity() is BaseActivity<*>) {
            val theme = (requireActivity() as BaseActivity<*>).stateCallResponse
            if (theme != null) {
                val themeData = (requireActivity() as BaseActivity<*>).getWebTabItems(theme)

                val eventSubsections =
                    themeData?.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }?.eventSubsections

                if (eventSubsections != null && eventSubsections!!.isNotEmpty()) {
                    var subSection =
                        eventSubsections.firstOrNull { it.eventSubectionMetaName == "SPEAKERS" }
                    var specialtyLst = subSection?.speakerCategory

                    if (specialtyLst != null && specialtyLst!!.isNotEmpty()) {
                        val categories = subSection?.speakerCategory

                        if (categories != null) {
                            tabLst.add(MemberGroup(getString(R.string.ALL), "0"))

                            for (i in categories.indices) {
                                // Calling toString on a null name or id gives the text "null"
                                // rather than skipping the entry.
                                tabLst.add(
                                    MemberGroup(
                                        categories[i]?.speakerCategoryName.toString(),
                                        categories[i]?.speakerCategoryId.toString()
                                    )
                                )
                            }


                        }
                        binding?.radioGroupCategory?.let {
                            RadioGroupUtils.addRadioButtons(
                                it, requireContext(), tabLst
                            )
                        }

                        // Checks the first button, "All", and styles it as selected. The
                        // checked-change listener is attached further down, so this does not start
                        // a second load.
                        var rb = binding?.radioGroupCategory?.getChildAt(DEFAULT_INDEX) as RadioButton
                        rb.isChecked = true
                        RadioGroupUtils.setSelectedStyle(rb, true)

                        binding?.radioGroupCategory?.let { RadioGroupUtils.updateSelection(it, rb.id) }


                    } else {
                        binding?.layoutCategory?.visibility=View.GONE
                    }

                } else {
                    binding?.layoutCategory?.visibility=View.GONE
                }
            }
        }


        var eventSubSectionMetaNameList: ArrayList<String> = arrayListOf()
        var subSectionList: ArrayList<String> = arrayListOf()

        // The sub-section name lists come from the host activity. For any other host they stay
        // empty, and the block below is skipped.
        if (requireActivity() is MainActivity) {
            eventSubSectionMetaNameList =
                (getActivity() as MainActivity).eventSubSectionMetaNameList

            subSectionList =
                (getActivity() as MainActivity).subSectionList
        } else if (requireActivity() is ViewAllNavigationActivity) {
            eventSubSectionMetaNameList =
                (getActivity() as ViewAllNavigationActivity).eventSubSectionMetaNameList
            subSectionList =
                (getActivity() as ViewAllNavigationActivity).subSectionList
        }




        // The entry at the same index as "SPEAKERS" in subSectionList sets the sort and whether
        // the category bar shows. If that index is past the end of subSectionList, both stay as
        // they were.
        if (eventSubSectionMetaNameList.isNotEmpty() && eventSubSectionMetaNameList.contains("SPEAKERS")) {

            var index = eventSubSectionMetaNameList.indexOf("SPEAKERS")


            if (subSectionList.size > index) {

                if (subSectionList[index] == mContext?.getString(R.string.CATEGORY)) {

                    sortBy = 3
                    binding?.layoutCategory?.visibility = View.VISIBLE

                } else if (subSectionList[index] == mContext?.getString(R.string.NAME_)) {
                    binding?.layoutCategory?.visibility = View.GONE
                    sortBy = 1
                }
            }


            // In this branch every tab id, "0" included, goes into selectedIds for the first
            // request.
            if (tabLst.isNotEmpty()) {
                for (i in tabLst.indices) {
                    selectedIds.add(tabLst[i].id)
                }
            }

        }

        // The first load runs only after the tabs, sort and ids are set, because the request reads
        // all of them.
        loadSpeakerList()


        binding?.progressLoadMore?.visibility = View.GONE
        binding?.swipeRefresh?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        // Clears the list and paging state and empties the grid at once, then fetches page 1
        // again. The observers are not registered a second time.
        binding?.swipeRefresh?.setOnRefreshListener {
            running = false
            binding?.swipeRefresh?.setRefreshing(false)
            currentPage = 1
            totalPage = 0
            isLoading = false
            hasNextPage = false

            speakerList.clear()
            adapterSpeakerList?.notifyDataSetChanged()

            binding?.swipeRefresh?.setEnabled(true)
            loadSpeakerList()
        }

        binding?.nestedScrollView?.let { ViewUtils.setScrollChangeCallback(it) { _, _, _, _ -> } }


        // Swipe-to-refresh is enabled only while the view is scrolled to the top, so pulling down
        // inside a scrolled list scrolls instead of refreshing.
        binding?.nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                if (binding?.swipeRefresh?.isEnabled() == true) binding?.swipeRefresh?.setEnabled(false)
            } else if (binding?.swipeRefresh?.isEnabled() == false) binding?.swipeRefresh?.setEnabled(true)
        })

        // Any tab change restarts paging from page 1 and shows the progress bar. "All", with id
        // "0", sends no category ids, and any other tab sends only its own id. The tab is found
        // from checkedId minus DEFAULT_INDEX. If that lookup throws, the exception is caught and
        // nothing changes.
        binding?.radioGroupCategory?.setOnCheckedChangeListener { radioGroup, checkedId ->
            try {
                val code = tabLst[checkedId - DEFAULT_INDEX].id
                if (code == "0") {

                    selectedIds.clear()

                    currentPage = 1
                    totalPage = 0
                    isLoading = false
                    hasNextPage = false
                    speakerList.clear()

                    if (adapterSpeakerList != null) adapterSpeakerList!!.notifyDataSetChanged()

                    binding?.progressBar?.visibility = View.VISIBLE

                    loadSpeakerList()
                }
                else {

                    // Picking a category replaces the selection with that single id.
                    selectedIds.clear()
                    selectedIds.add(code)

                    currentPage = 1
                    totalPage = 0
                    isLoading = false
                    hasNextPage = false

                    speakerList.clear()

                    if (adapterSpeakerList != null) adapterSpeakerList!!.notifyDataSetChanged()

                    binding?.progressBar?.visibility = View.VISIBLE

                    loadSpeakerList()
                }
            }
            catch (e: java.lang.Exception) {
            }
        }
    }

    var running = false
}
