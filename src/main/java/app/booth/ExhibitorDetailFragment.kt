/*
 * Shows one booth, loaded by its own fragment-scoped view model for the id in its arguments, and
 * fills the page each time an answer for that id arrives. Bookmark, file briefcase and download
 * actions each go through their own view model; their answers update local state and text, and a
 * bookmark change also asks the activity-wide exhibitor model to reload bookmarked booths. Consent
 * changes go through ConsentUpdateTask, which is given this fragment, with
 * handleConsentUpdateResponse and handleConsentUpdateError as its way back. The fragment has to be
 * made by newInstance, since exhibitorId reads a required argument.
 */
package app.booth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductFilesAdapter
import app.dorterex.ExhibitorListener
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import config.EventConfig

/**
 * A booth's page: its logo, name and category, the bookmark, the user's data-sharing consent, the
 * quiz and survey sheet, its products (a tap opens the product's sheet) and its files with their
 * download and briefcase menu.
 */
class ExhibitorDetailFragment : DialogFragment() {

    /**
     * Shared with the host activity, so the bookmarked list reloaded in bookmarkChanged reaches
     * any other screen of that activity observing it.
     */
    val exhibitorCentralViewModel: ExhibitorCentralViewModel by activityViewModels()
    /** The booth's details as this page asked for them, not as an earlier page left them. */
    private val detailViewModel: ExhibitorCentralViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /** A file's briefcase requests, apart from the booth's bookmark, whose answers turn its button. */
    private val fileAddViewModel by lazy { ViewModelProvider(this).get("FILE_ADD", ExhibitorAddBookMarkViewModel::class.java) }
    /**
     * The custom keys make these instances distinct from the two bookmark models above despite the
     * same classes; with default keys a file's briefcase answer would land in bookmarkChanged and
     * flip the booth's bookmark.
     */
    private val fileRemoveViewModel by lazy { ViewModelProvider(this).get("FILE_REMOVE", ExhibitorRemoveBookMarkViewModel::class.java) }
    private val speakerViewModel: SpeakerViewModel by viewModels()

    /**
     * The id is stored as an Int and read as text, e.g. 42 becomes "42", which is what the detail
     * filter compares against; requireArguments throws when there are no arguments.
     */
    val exhibitorId: String get() = requireArguments().getInt(EXHIBITOR_ID).toString()
    var exhibitorDetail: ExhibitorResponse? = null
    /**
     * showConsent reads "YES" and "NO"; the empty start and any other value show the ask text.
     */
    var userSponsorConsent: String = ""
    var isConsentResponseObserved = false
    var isConsentErrorObserved = false
    /**
     * Chooses between the remove and add request in toggleBookmark; set from the details and from
     * each bookmark answer.
     */
    private var isBookmark = false
    var onBoothListener: ExhibitorListener? = null
    /**
     * The files adapter holds this very list, so it is refilled in place rather than replaced.
     */
    private val files = ArrayList<ProductFilesModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exhibitor_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ::onFileOption is how taps on a file's download or briefcase entry reach this fragment.
        val filesAdapter = ProductFilesAdapter(files, requireActivity(), requireContext(), "ViewProfileScreen", null,
            ::onFileOption, null, exhibitorId)
        view.findViewById<RecyclerView>(R.id.rvFiles).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filesAdapter
        }
        detailViewModel.exhibitorDetail.observe(viewLifecycleOwner) { response ->
            val booth = response.success?.data?.takeIf { it.exhibitorId == exhibitorId } ?: return@observe
            exhibitorDetail = booth
            userSponsorConsent = booth.userSponsorConsent.orEmpty()
            isBookmark = booth.isBookmark
            view.findViewById<TextView>(R.id.tvName).text = booth.name
            view.findViewById<TextView>(R.id.tvCategory).text = booth.category
            GlideHelper.loadImageFrmUrl(view.findViewById(R.id.ivLogo), requireContext(),
                Store.imageBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + booth.profileImg,
                Store.imageBaseUrl + "comm_v2/images/profile/exhibitor_default.png")
            showBookmark(view)
            showConsent(view)
            val products = view.findViewById<LinearLayout>(R.id.llProducts)
            // Clearing first keeps a repeated answer from stacking duplicate product rows.
            products.removeAllViews()
            booth.productImages.orEmpty().forEach { product ->
                val row = layoutInflater.inflate(R.layout.item_booth_product, products, false)
                row.findViewById<TextView>(R.id.tvProductTitle).text = product.title
                GlideHelper.loadImageFrom(row.findViewById<ImageView>(R.id.imgProduct), requireContext(),
                    Store.baseUrl + "exhibitor/products/" + EventConfig.eventId + "/400/" + product.img_file_name,
                    GlideHelper.options(placeholder = R.drawable.vb_list_place_holder))
                // The child manager ties the product sheet to this dialog rather than to the
                // activity.
                row.setOnClickListener { ProductDetailSheet.newInstance(product).show(childFragmentManager, ProductDetailSheet.TAG) }
                products.addView(row)
            }
            files.clear()
            files.addAll(booth.productFiles.orEmpty())
            filesAdapter.notifyDataSetChanged()
            // The button shows when at least one of the quiz and survey links is non-empty.
            view.findViewById<View>(R.id.btnQuizSurvey).visibility =
                if (booth.quizLink.isNullOrEmpty() && booth.surveyLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<Button>(R.id.btnBookmark).setOnClickListener { toggleBookmark() }
        view.findViewById<View>(R.id.btnInterested).setOnClickListener { ConsentUpdateTask(this, true).updateConsent() }
        view.findViewById<View>(R.id.btnDoNotShare).setOnClickListener { ConsentUpdateTask(this, false).updateConsent() }
        view.findViewById<View>(R.id.btnQuizSurvey).setOnClickListener {
            // A tap before the details have arrived does nothing.
            val booth = exhibitorDetail ?: return@setOnClickListener
            startActivity(Intent(requireContext(), QuizSurveyActivity::class.java)
                .putExtra("quizLink", booth.quizLink).putExtra("surveyLink", booth.surveyLink)
                .putExtra("quizCtaName", booth.quizCtaName).putExtra("surveyCtaName", booth.surveyCtaName)
                .putExtra("quizResponseType", booth.quizResponseType).putExtra("surveyResponseType", booth.surveyResponseType))
        }
        // Any emitted value counts as done; the new state comes from which model answered, not
        // from the response body.
        addBookmarkViewModel.bookmarkResponse.observe(viewLifecycleOwner) { bookmarkChanged(view, true) }
        removeBookmarkViewModel.bookmarkResponse.observe(viewLifecycleOwner) { bookmarkChanged(view, false) }
        // The toast shows the size of the emitted download value.
        speakerViewModel.downloadResponse.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.DOWNLOADED_BYTES, it.size), Toast.LENGTH_SHORT).show()
        }
        // Sent only after every observer is in place, so no answer arrives unobserved.
        detailViewModel.getExhibitorDetail(exhibitorId, BooleanUtils.isNetworkAvailable(requireContext()))
    }

    private fun showBookmark(view: View) {
        view.findViewById<Button>(R.id.btnBookmark).setText(if (isBookmark) R.string.BOOKMARKED else R.string.BOOKMARK)
    }

    private fun showConsent(view: View) {
        view.findViewById<TextView>(R.id.tvConsent).setText(
            when (userSponsorConsent) {
                "YES" -> R.string.CONSENT_SHARED
                "NO" -> R.string.CONSENT_NOT_SHARED
                else -> R.string.CONSENT_ASK
            }
        )
    }

    private fun toggleBookmark() {
        val request = Request(Payload(BookmarkRequest(exhibitorId, "EXHIBITOR")))
        val network = BooleanUtils.isNetworkAvailable(requireContext())
        // The current isBookmark picks the request; the flag itself changes only when an answer
        // comes back through bookmarkChanged.
        if (isBookmark) removeBookmarkViewModel.removeBookmark(request, network) else addBookmarkViewModel.addBookmark(request, network)
    }

    private fun bookmarkChanged(view: View, bookmarked: Boolean) {
        isBookmark = bookmarked
        showBookmark(view)
        // Reloads the bookmarked booths so the activity-wide list matches the new state.
        exhibitorCentralViewModel.getBookmarkedExhibitors(BooleanUtils.isNetworkAvailable(requireContext()))
    }

    /** The files menu: Download fetches the file; the briefcase entry adds it to or takes it from the briefcase. */
    private fun onFileOption(file: ProductFilesModel, clicked: View) {
        val network = BooleanUtils.isNetworkAvailable(requireContext())
        if (clicked.id == R.id.briefcaseButton) {
            // A file is bookmarked by its url with type FILE, not by an id.
            val request = Request(Payload(BookmarkRequest(file.url, "FILE")))
            // "YES" sends a remove, anything else an add; the flag then flips at once without
            // waiting for the answer, e.g. "NO" sends an add and becomes "YES", so the next tap
            // sends a remove.
            if (file.isHidden == "YES") fileRemoveViewModel.removeBookmark(request, network) else fileAddViewModel.addBookmark(request, network)
            file.isHidden = if (file.isHidden == "YES") "NO" else "YES"
        } else {
            // A null url is sent as an empty string.
            speakerViewModel.downloadFile(file.url.orEmpty(), network)
        }
    }

    fun handleConsentUpdateResponse(response: Any?) {
        // Redraws only from userSponsorConsent, so that field has to be set before this is called;
        // once the view is gone nothing happens.
        view?.let { showConsent(it) }
    }

    fun handleConsentUpdateError(error: Boolean?) {
        Toast.makeText(requireContext(), R.string.CONSENT_NOT_SAVED, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val EXHIBITOR_ID = "EXHIBITOR_ID"
        val TAG: String = ExhibitorDetailFragment::class.java.simpleName

        /**
         * The id goes in as an Int under EXHIBITOR_ID, which is what the exhibitorId getter reads.
         */
        fun newInstance(exhibitorId: Int) = ExhibitorDetailFragment().apply {
            arguments = Bundle().apply { putInt(EXHIBITOR_ID, exhibitorId) }
        }
    }
}
