/*
 * The reception fragment. onViewCreated builds five adapters, attaches them to five RecyclerViews,
 * observes three LiveData, and then starts three fetches using one network check. One exhibitor
 * reply fills the sponsor strip, the booth grid and the booth strip. Bookmarks refill the list
 * backing the bookmark adapter, and the speaker reply fills the speaker strip. The exhibitor view
 * model is scoped to the activity, while the speaker view model belongs to this fragment.
 */
package concierge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.BookmarkBoothAdapter
import app.booth.ExhibitorDetailFragment
import app.dorterex.ExhibitorBoothAdapter
import app.speakers.BaseFragment
import app.speakers.SpeakerDirectoryScreen
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.reception.adapter.BoothsAdapter
import com.torritra.reception.adapter.SpeakersAdapter
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel

/**
 * The event's reception: the sponsors' logos, the booths' and the speakers' strips, the user's
 * bookmarked booths and the grid of booths in their three sizes. A booth or a speaker opens its page.
 */
class DigitalConceirge : BaseFragment(), BoothsAdapter.OnBoothClickListener, SpeakersAdapter.OnSpeakerClickListener {

    /**
     * Scoped to the activity, so other fragments of the activity share this instance and its
     * exhibitor LiveData.
     */
    private val exhibitorViewModel: ExhibitorCentralViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its speaker list lives only as long as the fragment does.
     */
    private val speakerViewModel: SpeakerViewModel by viewModels()
    /**
     * The bookmark adapter is constructed with this list, so the observer refills it in place
     * instead of replacing it.
     */
    private val bookmarked = ArrayList<ExhibitorItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_digital_concierge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // The sponsor adapter and the grid adapter are the same class and differ only in the
        // screen name passed as the third argument.
        val sponsorAdapter = ExhibitorBoothAdapter(activity, activity, SpeakerDirectoryScreen::class.java.simpleName)
        val gridAdapter = ExhibitorBoothAdapter(activity, activity, DigitalConceirge::class.java.simpleName)
        val boothsAdapter = BoothsAdapter(this, activity, this, BoothsAdapter.BoothType.RECEPTION)
        val speakersAdapter = SpeakersAdapter(this, activity, this, SpeakersAdapter.SpeakerType.RECEPTION)
        // Opens a booth's detail only when exhibitorId parses as an Int. For example, "12" opens
        // booth 12, while a null or non-numeric id does nothing.
        val bookmarkAdapter = BookmarkBoothAdapter(bookmarked, activity, activity, {}) { booth ->
            booth.exhibitorId?.toIntOrNull()?.let {
                ExhibitorDetailFragment.newInstance(it).show(activity.supportFragmentManager, ExhibitorDetailFragment.TAG)
            }
        }
        // The strip helper gives each of these lists a horizontal LinearLayoutManager.
        strip(view, R.id.sponsorList, sponsorAdapter)
        strip(view, R.id.boothStrip, boothsAdapter)
        strip(view, R.id.speakerStrip, speakersAdapter)
        view.findViewById<RecyclerView>(R.id.bookmarkList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bookmarkAdapter
        }
        view.findViewById<RecyclerView>(R.id.boothGrid).apply {
            // Two columns scrolling vertically. Cards of different heights pack unevenly, which a
            // staggered grid allows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = gridAdapter
        }
        // When success or its data is null, the observer returns early, leaving the adapters as
        // they were and the loader shown. The loader is hidden only when the host is a
        // MainActivity.
        exhibitorViewModel.exhibitors.observe(viewLifecycleOwner) { response ->
            val booths = response.success?.data ?: return@observe
            listOf(sponsorAdapter, gridAdapter).forEach {
                // Each adapter gets its own copy of the list, so the two adapters do not share one
                // list.
                it.exhibitors = ArrayList(booths)
                it.notifyDataSetChanged()
            }
            // The booth strip's list is cleared and refilled in place, keeping the adapter's own
            // list object.
            boothsAdapter.boothArrayList.apply { clear(); addAll(booths) }
            boothsAdapter.notifyDataSetChanged()
            (activity as? MainActivity)?.hideLoader()
        }
        exhibitorViewModel.bookmarkedExhibitors.observe(viewLifecycleOwner) { response ->
            bookmarked.clear()
            // A null success or null data clears the bookmarks rather than keeping the old ones.
            bookmarked.addAll(response.success?.data.orEmpty())
            bookmarkAdapter.notifyDataSetChanged()
        }
        // The speakers list is cleared and refilled in place; a reply with no speakers empties the
        // strip.
        speakerViewModel.speakerListResponse.observe(viewLifecycleOwner) { response ->
            speakersAdapter.speakers.apply { clear(); addAll(response.success?.data?.speakers.orEmpty()) }
            speakersAdapter.notifyDataSetChanged()
        }
        // One network check is taken and used for all three fetches below.
        val network = BooleanUtils.isNetworkAvailable(activity)
        exhibitorViewModel.getExhibitors(network)
        exhibitorViewModel.getBookmarkedExhibitors(network)
        // Runs after every adapter and observer is set up, with the same network flag as the
        // exhibitor fetches.
        speakerViewModel.getSpeakerList(Request(Payload(SpeakerRequest().apply { limit = 10; sort = 1 })), network)
    }

    /**
     * Gives a RecyclerView a horizontal, non-reversed layout and the given adapter.
     */
    private fun strip(view: View, id: Int, stripAdapter: RecyclerView.Adapter<*>) {
        view.findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = stripAdapter
        }
    }

    override fun onBoothClick(boothDetail: ExhibitorsItemDetail) {}

    override fun onSpeakerClick(detail: SpeakersItemDetail) {}
}
