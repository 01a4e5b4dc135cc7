/*
 * A form for editing an exhibitor's call-to-action: title, description, button label and link.
 * onViewCreated reads the exhibitor from a JSON fragment argument, sets length limits and
 * counters, and then fills the fields with any stored values. onClick checks the link, packs all
 * four fields into an ExhibitorListRequest inside Payload and Request, shows a loader and submits
 * through the view model. The first save also registers two observers: ctaData closes the screen,
 * and linkData shows a not-saved message.
 */
package app.exhibitor.product

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.speakers.BaseFragment
import app.utils.BooleanUtils
import app.databinding.CustomCtaBinding
import app.utils.StringUtils
import com.google.gson.Gson
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

class CustomCtaFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomCtaBinding
    private val viewModel by viewModels<ExhibitorCentralViewModel>()
    private var exhibitor: ExhibitorResponse? = null
    /**
     * These flags stop repeated saves from adding another LiveData observer, since every extra
     * observer would run hideLoader and popBackStack again on each emission.
     */
    private var isCtaObserved = false
    private var isLinkObserved = false
    /**
     * Recomputed on every save click and used only to decide whether to submit.
     */
    private var isLinkValid = false
    companion object {
        /**
         * Base for the counter defaults, for example 0.plus(150) gives the title's 150.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onClick(v: View?) {
        // Only the save bar is handled; clicks from any other id fall through the when.
        when (v!!.id) {
            R.id.llSaveChangesBottomView -> {
                // A link must pass StringUtils.isValidLink only when it is non-empty; an invalid
                // one shows a message and blocks submission.
                if (binding.edtLink.text!!.isNotEmpty()) {
                    if (StringUtils.isValidLink(binding.edtLink.text.toString())) {
                        isLinkValid = true
                    } else {
                        isLinkValid = false
                        StringUtils.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    // An empty link is allowed
                    isLinkValid = true
                }
                if (isLinkValid) {
                    // Each field is sent as its current text, so a blank field goes out as an
                    // empty string rather than null.
                    val exhibitorListRequest = ExhibitorListRequest()
                    exhibitorListRequest.ctaLink = binding.edtLink.text.toString()
                    exhibitorListRequest.ctaDescription = binding.edtDescription.text.toString()
                    exhibitorListRequest.ctaButtonLabel = binding.edtButtonLabel.text.toString()
                    exhibitorListRequest.ctaTitle = binding.edtTitle.text.toString()

                    val payload = Payload(exhibitorListRequest)
                    val request = Request(payload = payload)
                    // The loader stays up until one of the two observers below hides it.
                    BooleanUtils.showLoader(requireContext())
                    // Called on every valid click, even after the observers already exist.
                    viewModel.submitCta(request)
                    // Observers are registered only once per fragment instance
                    if (!isCtaObserved) {
                        isCtaObserved = true
                        // Tied to viewLifecycleOwner, so the observer is removed with the view; a
                        // success leaves this screen.
                        viewModel.ctaData.observe(viewLifecycleOwner) {
                            BooleanUtils.hideLoader()
                            parentFragmentManager.popBackStack()
                        }
                    }
                    if (!isLinkObserved) {
                        isLinkObserved = true
                        // This path keeps the user on the form and only reports that nothing was
                        // saved.
                        viewModel.linkData.observe(viewLifecycleOwner) {
                            BooleanUtils.hideLoader()
                            StringUtils.showMessage(requireActivity(), requireContext().getString(R.string.NOT_SAVED),
                                requireActivity().window.decorView as ViewGroup, 3000)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is passed and attachToParent is false, because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_central_custom_cta,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            if (this.arguments?.containsKey("EXHIBITOR_DATA")!!) {
                val exhibitorData = arguments?.getString("EXHIBITOR_DATA")
                // Gson turns the JSON string argument into an ExhibitorResponse.
                exhibitor =
                    Gson().fromJson(exhibitorData, ExhibitorResponse::class.java)
            }
        }
        binding.llSaveChangesBottomView.setOnClickListener(this)
        binding.edtDescription.setOnTouchListener(DescriptionTouchListener())
        // At this point the fields are normally still empty, so the else branches show the maximum
        // lengths: 150, 1000 and 20.
        if (binding.edtTitle.length() > 0) {
            binding.edtTitle.setSuffix(StringUtils.formatCount(binding.edtTitle.text?.length ?: 0))
        } else {
            binding.edtTitle.setSuffix(StringUtils.formatCount(DEFAULT_VALUE.plus(150)))
        }
        if (binding.edtDescription.length() > 0) {
            // Any commas from formatCount are removed, so a grouped value such as 1,000 would
            // appear as 1000.
            binding.edtDescription.setSuffix(
                StringUtils.formatCount(binding.edtDescription.text?.length ?: 0)
                    .replace(",", "")
            )

        } else {
            binding.edtDescription.setSuffix(
                StringUtils.formatCount(DEFAULT_VALUE.plus(1000)).replace(",", "")
            )
        }


        if (binding.edtButtonLabel.length() > 0) {
            binding.edtButtonLabel.setSuffix(StringUtils.formatCount(binding.edtButtonLabel.text?.length ?: 0))
        } else {
            binding.edtButtonLabel.setSuffix(StringUtils.formatCount(DEFAULT_VALUE.plus(20)))
        }
        // These filters are set before the prefill below, and setText applies them, so a stored
        // 200-character title would be cut to 150.
        binding.edtTitle.filters = arrayOf(InputFilter.LengthFilter(150))
        binding.edtDescription.filters =
            arrayOf(InputFilter.LengthFilter(1000))
        binding.edtButtonLabel.filters = arrayOf(InputFilter.LengthFilter(20))


        // The watchers are attached before the setText calls below, so the prefilled text also
        // passes through them.
        binding.edtTitle.addTextChangedListener(TitleTextWatcher(this))
        binding.edtDescription.addTextChangedListener(DescriptionTextWatcher(this))
        binding.edtButtonLabel.addTextChangedListener(ButtonLabelTextWatcher(this))
        // The prefill relies on the EXHIBITOR_DATA argument being present, since exhibitor is
        // dereferenced with !!.
        if (exhibitor!!.ctaTitle != null) {
            if (exhibitor!!.ctaTitle!!.isNotEmpty()) {
                binding.edtTitle.setText(exhibitor!!.ctaTitle)
            }
        }
        if (exhibitor!!.ctaDescription != null) {
            if (exhibitor!!.ctaDescription!!.isNotEmpty()) {
                // The stored description is HTML and becomes a Spanned. FROM_HTML_MODE_LEGACY is
                // used on API 24 and later, and the one-argument form is used before that.
                val convertedDescription =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        exhibitor!!.ctaDescription,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else Html.fromHtml(
                        exhibitor!!.ctaDescription
                    )
                // On save, text.toString() drops the spans, so the description goes back as plain
                // text.
                binding.edtDescription.setText(convertedDescription)

            }
        }
        if (exhibitor!!.ctaButtonLabel != null) {
            if (exhibitor!!.ctaButtonLabel!!.isNotEmpty()) {
                binding.edtButtonLabel.setText(exhibitor!!.ctaButtonLabel)
            }
        }
        // The link has no length filter and no counter, unlike the other three fields.
        if (exhibitor!!.ctaLink != null) {
            if (exhibitor!!.ctaLink!!.isNotEmpty()) {
                binding.edtLink.setText(exhibitor!!.ctaLink)
            }
        }
    }

}
