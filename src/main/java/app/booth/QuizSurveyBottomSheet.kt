/*
 * This bottom sheet dialog fragment offers quiz and survey buttons and builds everything in
 * onCreateDialog. It inflates the binding, takes the sheet behavior from the content's parent,
 * shrinks a top notch and removes the dim as the sheet expands, themes both buttons and wires taps
 * that open a link and close the host activity. Callers must set quizResponseType,
 * surveyResponseType, quizCtaName and surveyCtaName before the dialog is created, because reading
 * an unset lateinit throws. Hiding or collapsing the sheet, cancelling the dialog or tapping a
 * button each finishes the host activity.
 */
package app.booth

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.QuizSurveyBottomSheetBinding
import app.meeting.MeetingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class QuizSurveyBottomSheet :
    BaseBottomSheetDialogFragment(MeetingFragment::class.java.simpleName),
    View.OnClickListener {
    /**
     * These three are assigned in onCreateDialog and must not be read before it runs.
     */
    lateinit var layoutBottomSheetBinding: QuizSurveyBottomSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog

    /**
     * The links are read only when their button is tapped, and each is parsed as the ACTION_VIEW
     * data URI.
     */
    var quizLink: String? = null
    lateinit var quizResponseType: String
    var surveyLink: String? = null
    lateinit var surveyResponseType: String
    var surveyStatus: String? = null
    lateinit var quizCtaName: String
    lateinit var surveyCtaName: String

    override fun onClick(view: View?) {
        TODO()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet starts dimmed, and onSlide later toggles this flag.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        bottomSheet.setCanceledOnTouchOutside(true)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.bottom_sheet_to_show_quiz_and_survey_buttons,
                null,
                false
            )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // setContentView wraps the content in the sheet frame that carries the behavior, so
        // BottomSheetBehavior.from is given that parent rather than the content root.
        layoutBottomSheetBinding.root.parent.let {
            it as View
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        // The notch's full height in pixels, applied now and scaled down while the sheet slides.
        val maxNotchHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.let { notchIv ->
            notchIv.layoutParams!!.apply {
                height = maxNotchHeight
                Log.d("QuizSurveyBottomSheet", maxNotchHeight.toString())
            }.let(notchIv::setLayoutParams)
        }

        val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels
        Resources.getSystem().displayMetrics.heightPixels / 3
        // The sheet starts collapsed, with a peek height the library picks.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // slideOffset is 0 when collapsed and 1 when expanded, and negative offsets
                    // toward hidden are skipped. With a 40px notch, an offset of 0.25 gives a
                    // factor of 0.75 and a 30px notch, and an offset of 1 gives 0px and clears the
                    // dim.
                    if (slideOffset.toDouble() in 0.0..1.0) {
                        // Shrink the notch as the sheet expands; no dim once it is fully expanded
                        (1 - slideOffset).run {
                            maxNotchHeight.times(this).toInt().let {
                                layoutBottomSheetBinding.relNotch.layoutParams!!.apply {
                                    height = it
                                }.let(layoutBottomSheetBinding.relNotch::setLayoutParams)
                            }
                            if (this <= 0) {
                                this@QuizSurveyBottomSheet.bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            } else {
                                this@QuizSurveyBottomSheet.bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            }
                        }
                    }
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // Only these two states act, and reaching either one closes the whole host
                    // activity rather than just the sheet.
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            requireActivity().finish()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            requireActivity().finish()
                        }
                    }
                }
            }
        )

        // Each button background is tinted with the accent color, and the ?. skips the tint when a
        // button has no background.
        layoutBottomSheetBinding.llSurvey.background?.setTint(
            HDSThemeColorHelper.getThemeColor(
                requireActivity(),
                requireActivity().getString(R.string.ACCENT_COLOR)
            )
        )
        layoutBottomSheetBinding.tvSurvey.setTextColor(
            HDSThemeColorHelper.getThemeColor(
                requireActivity(),
                requireActivity().getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )

        layoutBottomSheetBinding.llQuiz.background?.setTint(
            HDSThemeColorHelper.getThemeColor(
                requireActivity(),
                requireActivity().getString(R.string.ACCENT_COLOR)
            )
        )
        layoutBottomSheetBinding.tvQuiz.setTextColor(
            HDSThemeColorHelper.getThemeColor(
                requireActivity(),
                requireActivity().getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )

        // Tapping opens the link in a viewer, then closes both the sheet and the host activity.
        layoutBottomSheetBinding.tvQuiz.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(quizLink)))
            dismiss()
            requireActivity().finish()
        }

        layoutBottomSheetBinding.tvSurvey.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(surveyLink)))
            dismiss()
            requireActivity().finish()
        }

        // The match is case-sensitive, so "partial" does not count. For "PARTIAL", the history
        // icon is shown, tinted and set as the icon's background, and the call-to-action text is
        // set in both branches.
        if (surveyResponseType.equals("PARTIAL", false)) {
            layoutBottomSheetBinding.ivSurveyHistory.setVisibility(View.VISIBLE)
            val unwrappedDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_history)
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            DrawableCompat.setTint(wrappedDrawable, HDSThemeColorHelper.getIconTintColor(requireActivity()))
            layoutBottomSheetBinding.ivSurveyHistory.background = unwrappedDrawable
            layoutBottomSheetBinding.tvSurvey.setText(surveyCtaName)
        } else {
            layoutBottomSheetBinding.tvSurvey.setText(surveyCtaName)
        }

        if (quizResponseType.equals("PARTIAL", false)) {
            layoutBottomSheetBinding.ivQuizHistory.setVisibility(View.VISIBLE)
            val unwrappedDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_history)
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            DrawableCompat.setTint(wrappedDrawable, HDSThemeColorHelper.getIconTintColor(requireActivity()))
            layoutBottomSheetBinding.ivQuizHistory.background = unwrappedDrawable
            layoutBottomSheetBinding.tvQuiz.setText(quizCtaName)
        } else {
            layoutBottomSheetBinding.tvQuiz.setText(quizCtaName)
        }
        return bottomSheet
    }

    /**
     * Cancelling through back or the library's outside tap also finishes the host activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    /**
     * A tap on the touch_outside view now calls dismiss, which closes the dialog without going
     * through onCancel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        val outSide = dialog?.window?.decorView?.findViewById<View>(
            R.id.touch_outside
        )
        outSide?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        val TAG: String = QuizSurveyBottomSheet::class.java.simpleName
    }
}
