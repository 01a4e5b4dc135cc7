/*
 * Shows a bottom-sheet dialog for picking a time zone. onCreateDialog builds everything: it reads
 * an optional "timezone_code" argument, fills the shared timezones list from the host activity's
 * timezoneList and marks the entry matching that code or a stored preference. Above the list sit
 * two recommended rows: row 1 shows the zone matching the device's default time zone, and row 2
 * shows the profile time zone from StringUtils. The select, highlight and reset helpers switch
 * their check icons and text colours. A tap in the list or on either row sets selectedTimezone,
 * which Save hands to the host activity before dismissing, while search text runs through the
 * adapter's filter and focusing the search field expands the sheet.
 */
package app.timezone

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.adapters.TimeZoneListAdapter
import app.adapters.TimeZoneViewType
import app.base.BaseBottomSheetDialogFragment
import app.databinding.LayoutBottomSheetBinding
import app.helpers.BottomSheetHelper
import app.prefs.PreferenceReader
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import java.util.TimeZone

/**
 * Implements the focus listener itself so the search view can route its focus changes to
 * onFocusChange.
 */
class TimeZoneBottomSheet : BaseBottomSheetDialogFragment(TimeZoneBottomSheet::class.java.simpleName), View.OnFocusChangeListener {

    companion object {
        val TAG: String = TimeZoneBottomSheet::class.java.simpleName
    }

    /**
     * These four are assigned only in onCreateDialog, so anything touching them, such as the
     * highlight helpers or onDismiss, must run after it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var timeZoneListAdapter: TimeZoneListAdapter

    var helper: BottomSheetHelper? = null

    /**
     * Filled from the "timezone_code" argument; while it is empty, the stored TimeZoneName_ and
     * TimeZoneDesc_ preferences stand in for it during matching.
     */
    var timezoneCode: String = ""
    /**
     * Starts as an empty Timezone; Save forwards it only once it has a non-null name.
     */
    var selectedTimezone: Timezone? = Timezone()
    /**
     * Handed to TimeZoneListAdapter; onCreateDialog clears and refills this instance in place and
     * then calls notifyDataSetChanged, rather than assigning a new list.
     */
    var timezones = arrayListOf<Timezone>()

    /**
     * Marks row 1, the device-zone row, as chosen with its check icon and the tertiary colour, and
     * returns row 2 to unchecked with the default colour.
     */
    fun selectFirstLayout() {
        layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected.visibility = View.VISIBLE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.spinnerText.setTextColor(HDSThemeColorHelper.getTertiaryTextColor(requireContext()))
        layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected.visibility = View.GONE
        layoutBottomSheetBinding.recommendedLayout.recLayout2.spinnerText.setTextColor(HDSThemeColorHelper.getDefaultTextColor(requireContext()))
    }

    fun highlightMatchingLayout(code: String?) {
        // Only highlight when no code is given or it matches the stored time zone description
        if (!code.isNullOrEmpty()) {
            // A null PreferenceStore counts as an empty stored description, so a non-empty code
            // then fails the match. The match is exact: "GMT+1 Paris" against a stored "GMT+1
            // Paris, France" returns early.
            val preferenceStore = PreferenceStore.getInstance(requireContext())
            val storedDescription = if (preferenceStore != null) {
                PreferenceReader.readString(StringBuilder("TimeZoneDesc_"), preferenceStore, "")
            } else {
                ""
            }
            if (code != storedDescription) {
                return
            }
        }
        // Reached for a null or empty code, which is what the row-2 click passes, or for an exact
        // match; it mirrors selectFirstLayout for row 2.
        layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected.visibility = View.VISIBLE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected.visibility = View.GONE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.spinnerText.setTextColor(HDSThemeColorHelper.getDefaultTextColor(requireContext()))
        layoutBottomSheetBinding.recommendedLayout.recLayout2.spinnerText.setTextColor(HDSThemeColorHelper.getTertiaryTextColor(requireContext()))
    }

    /**
     * Clears both check icons and both dividers and restores default colours but leaves row
     * visibility alone. It is called before any new highlight so that no stale check survives.
     */
    fun resetLayoutHighlights() {
        layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected.visibility = View.GONE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected.visibility = View.GONE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.divider.visibility = View.GONE
        layoutBottomSheetBinding.recommendedLayout.recLayout2.divider.visibility = View.GONE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.spinnerText.setTextColor(HDSThemeColorHelper.getDefaultTextColor(requireContext()))
        layoutBottomSheetBinding.recommendedLayout.recLayout2.spinnerText.setTextColor(HDSThemeColorHelper.getDefaultTextColor(requireContext()))
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes the dim added in onCreateDialog; this relies on bottomSheet having been assigned
        // there.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    /**
     * Passes hasResults to Save's setEnableState and shows noResultsView only when it is false.
     */
    private fun setHasResults(hasResults: Boolean) {
        if (hasResults) {
            layoutBottomSheetBinding.btnSave.setEnableState(true)
            layoutBottomSheetBinding.noResultsView.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.btnSave.setEnableState(false)
            layoutBottomSheetBinding.noResultsView.visibility = View.VISIBLE
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base fragment's dialog must be a BottomSheetDialog; any other type throws
        // ClassCastException here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent; setContentView below attaches the root.
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_phone_code_bottom_sheet,
                null,
                false,
                null
            )

        // With no argument, timezoneCode keeps its empty default, which switches later lookups to
        // stored preferences.
        arguments?.let {
            timezoneCode = it.getString("timezone_code", "")
        }

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutBottomSheetBinding.tvTitle.text = resources.getString(R.string.TIMEZONE)

        // The behavior belongs to the container that setContentView placed the root in, so this
        // must follow setContentView, since before that the root has no parent.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // The notch's full height, which onSlide scales down as the sheet opens.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.updateLayoutParams {
            height = notchHeight
        }

        // The peek height is the whole screen height in pixels, so the collapsed state already
        // shows as much of the sheet as fits.
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                println("Sliding offset = $slideOffset")
                // Offsets from -1 up to 0 belong to the slide toward hidden and are skipped. At
                // 0.25, the header and close icon reach alpha 0.25 and the notch keeps 75% of
                // notchHeight.
                if (slideOffset.toDouble() in 0.0..1.0) {
                    layoutBottomSheetBinding.viewHeader.alpha = slideOffset
                    layoutBottomSheetBinding.imgClose.alpha = slideOffset
                    // The notch shrinks as the sheet expands
                    layoutBottomSheetBinding.relNotch.updateLayoutParams {
                        height = (notchHeight * (1 - slideOffset)).toInt()
                    }
                }
            }

            override fun onStateChanged(view: View, newState: Int) {
                // The window is dimmed in every state except fully expanded.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully away dismisses the fragment as well.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })

        // Focus on search goes to onFocusChange, which expands the sheet.
        layoutBottomSheetBinding.searchView.setOnFocusChangeListener(this)
        // On a list tap, the callback stores the pick, clears both rows and then re-checks
        // whichever row's text contains the picked name. Only the icons change here; colours stay
        // at the defaults set by resetLayoutHighlights.
        timeZoneListAdapter =
            TimeZoneListAdapter(timezones, requireActivity(), requireContext(), TimeZoneViewType) { selectedTimezone ->
                if (selectedTimezone != null) {
                    this.selectedTimezone = selectedTimezone
                    resetLayoutHighlights()
                    selectedTimezone.name?.let { timezoneName ->
                        val modifiedProfileTimezone = layoutBottomSheetBinding.recommendedLayout.recLayout2.spinnerText.text.toString()
                        val adminTimezone = layoutBottomSheetBinding.recommendedLayout.recLayout1.spinnerText.text.toString()
                        // Row 2 is checked first. Row 1 is also checked when its text contains the
                        // whole of row 2's text, as when both show the same description. Otherwise
                        // row 1 is checked only if it alone contains the name.
                        if (modifiedProfileTimezone.contains(timezoneName)) {
                            layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected.visibility = View.VISIBLE
                            layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected.visibility = View.GONE
                            if (adminTimezone.contains(
                                    modifiedProfileTimezone
                                )
                            ) {
                                layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected.visibility = View.VISIBLE
                            }
                        } else if (adminTimezone.contains(timezoneName)) {
                            layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected.visibility = View.VISIBLE
                            layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected.visibility = View.GONE
                        }
                    }
                }
            }


        layoutBottomSheetBinding.recyclerView.adapter = timeZoneListAdapter
        layoutBottomSheetBinding.imgClose.setOnClickListener {
            dismiss()
        }

        layoutBottomSheetBinding.btnSave.visibility = View.VISIBLE
        layoutBottomSheetBinding.searchView.getSearchViewEditText()
            ?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // This reads the adapter count before this edit is filtered; afterTextChanged
                    // updates the state again once filtering finishes.
                    if (timeZoneListAdapter.itemCount > 0) {
                        setHasResults(true)
                    } else {
                        setHasResults(false)
                    }
                }

                override fun afterTextChanged(charSequence: Editable?) {
                    // A new filter is built for each edit, and its listener lambda resets Save and
                    // the no-results view from the count after filtering.
                    TimeZoneListAdapter.TimezoneFilter(timeZoneListAdapter).filter(charSequence.toString()) {
                        setHasResults(timeZoneListAdapter.itemCount > 0)
                    }
                }

            })

        layoutBottomSheetBinding.btnSave.setOnClickListener {
            // A pick without a name is not saved. The profile host is tried first and the
            // onboarding host otherwise, and the sheet closes in every case.
            selectedTimezone?.takeIf { it.name != null }?.let {
                (activity as? ProfileSectionsActivity)?.saveTimezone(it) ?: (activity as? OnBoardingActivity)?.saveTimezone(it)
            }
            dismiss()
        }

        // The list comes from the host's timezoneList; any other host type leaves it empty.
        var list = ArrayList<Timezone>()
        if (activity == null || activity is ProfileSectionsActivity) {
            list = (activity as ProfileSectionsActivity?)?.timezoneList ?: arrayListOf()
        } else if (activity is OnBoardingActivity) {
            list = (activity as OnBoardingActivity?)?.timezoneList ?: arrayListOf()
        }
        timezones.clear()
        // Halts any fling before the backing list changes under the RecyclerView.
        layoutBottomSheetBinding.recyclerView.stopScroll()
        val searchCode = if (timezoneCode.isEmpty()) {
            PreferenceStore.getInstance(requireContext())?.let {
                PreferenceReader.readString(StringBuilder("TimeZoneName_"), it, "")
            } ?: ""
        } else {
            timezoneCode
        }
        // Mark the first entry matching the saved time zone as selected
        for (i in 0 until list.size) {
            // This is a case-insensitive substring test on name or description, and only the first
            // hit is flagged. An empty searchCode matches the first entry, since every string
            // contains "".
            if ((list[i].name?.contains(searchCode, true) == true) || (list[i].description?.contains(searchCode, true) == true)
            ) {
                list[i].selected = true
                break
            }
        }
        timezones.addAll(list)
        layoutBottomSheetBinding.recyclerView.adapter?.notifyDataSetChanged()
        layoutBottomSheetBinding.recommendedLayout.tvLabel.visibility = View.GONE
        // The device's default zone, whose id, such as "Europe/Paris", drives the recommended row.
        val localTimeZone = TimeZone.getDefault()

        // The recommended entry is the one whose name contains the device's time zone id
        var recommendedTimezone: Timezone? = null
        for (timezone in timezones) {
            val timeZoneName: String? = timezone.name
            // This test is case-sensitive: a name like "(GMT+1) Europe/Paris" matches the id
            // "Europe/Paris".
            if (timeZoneName != null && timeZoneName.contains(
                    localTimeZone.id
                )
            ) {
                recommendedTimezone = timezone
                break
            }
        }
        // Without a matching entry, row 1 shows the raw device id.
        val timezoneDescription: String = recommendedTimezone?.description ?: localTimeZone.id
        layoutBottomSheetBinding.recommendedLayout.root.visibility = View.VISIBLE
        layoutBottomSheetBinding.recommendedLayout.recLayout1.spinnerText.text = timezoneDescription
        val profileTimeZone = if (timezoneCode.isEmpty()) {
            PreferenceStore.getInstance(requireContext())?.let {
                PreferenceReader.readString(StringBuilder("TimeZoneDesc_"), it, "")
            } ?: ""
        } else {
            timezoneCode
        }
        // Row 2 shows StringUtils.getProfileTimeZone, not profileTimeZone; the two are compared
        // separately below.
        layoutBottomSheetBinding.recommendedLayout.recLayout2.spinnerText.text = StringUtils.getProfileTimeZone(requireContext())

        // This is a case-insensitive containment test: a description of "(GMT+1) Paris" against a
        // profileTimeZone of "paris" gives true, and so does an empty profileTimeZone.
        val isAdminTimeZone = timezoneDescription.contains(profileTimeZone, true)
        resetLayoutHighlights()
        if (isAdminTimeZone) {
            selectFirstLayout()
            // When the passed code equals row 2's text, row 2 would repeat the selected row, so it
            // is hidden and row 1's divider is shown.
            if (timezoneCode == StringUtils.getProfileTimeZone(requireContext())) {
                layoutBottomSheetBinding.recommendedLayout.recLayout2.root.visibility = View.GONE
                layoutBottomSheetBinding.recommendedLayout.recLayout1.divider.visibility = View.VISIBLE
            } else {
                layoutBottomSheetBinding.recommendedLayout.recLayout1.divider.visibility = View.GONE
                layoutBottomSheetBinding.recommendedLayout.recLayout2.root.visibility = View.VISIBLE
            }

        } else {
            // Row 2 is hidden in the same way when row 1's description is exactly row 2's text.
            if (timezoneDescription == StringUtils.getProfileTimeZone(requireContext())) {
                layoutBottomSheetBinding.recommendedLayout.recLayout2.root.visibility = View.GONE
                layoutBottomSheetBinding.recommendedLayout.recLayout1.divider.visibility = View.VISIBLE
            } else {
                layoutBottomSheetBinding.recommendedLayout.recLayout2.root.visibility = View.VISIBLE
                // Row 2 is highlighted only if timezoneCode is empty or equals the stored
                // description.
                highlightMatchingLayout(timezoneCode)
            }
        }
        // A row's tap highlights it and selects the listed zone it shows, which Save sends.
        layoutBottomSheetBinding.recommendedLayout.recLayout1.root.setOnClickListener {
            selectFirstLayout()
            selectShownZone(layoutBottomSheetBinding.recommendedLayout.recLayout1.spinnerText.text)
        }
        layoutBottomSheetBinding.recommendedLayout.recLayout2.root.setOnClickListener {
            highlightMatchingLayout(null)
            selectShownZone(layoutBottomSheetBinding.recommendedLayout.recLayout2.spinnerText.text)
        }
        return bottomSheet
    }

    /** Selects the listed zone whose description or name a recommended row shows. */
    private fun selectShownZone(shown: CharSequence) {
        // This uses exact equality and takes the first match; with no match, selectedTimezone
        // keeps its earlier value, so Save sends the previous pick.
        timezones.firstOrNull { it.description == shown.toString() || it.name == shown.toString() }?.let { selectedTimezone = it }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Focus gained: updateInputBorder gets 3 where blur passes 0, and the sheet expands
            // fully, which also clears the dim through onStateChanged.
            StringUtils.updateInputBorder(requireContext(), v!!, 3, 0, 24)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            if (v is EditText) {
                // Trimming on blur uses setText, which fires any attached TextWatcher and so
                // re-runs the filter.
                v.setText(v.text.toString().trim())
            }
            if (v is EditText && v.text.isBlank()) {
                StringUtils.updateInputBorder(requireContext(), v, 0, 0, 24)
            } else {
                StringUtils.updateInputBorder(requireContext(), v!!, 0, 0, 24)
            }
        }
    }
}
