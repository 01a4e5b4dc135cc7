/*
 * Reads the question and surveyId from its arguments in onViewCreated, builds saveRequest for that
 * pair, and places a field in answerHolder according to question.type. Each field hands this
 * fragment to its own helper: OtherAnswerWatcher, ClickDispatcher, UrlTextWatcher, or
 * RatingBarAdapter, which also receives saveRequest. A type other than the three leaves the holder
 * empty.
 */
package survey.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickDispatcher
import app.databinding.SuffixFieldsBinding
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * One survey question ("question", of "surveyId") with the field of its type: a dropdown with an
 * "other" text, a URL, or a rating scale; what the user answers goes into [saveRequest].
 */
class SurveyQuestionFragment : Fragment() {

    var saveRequest: SurveySaveRequest? = null
    lateinit var errorText: TextView
    lateinit var mContext: Context
    var answered = false
    lateinit var question: SurveyQuestionsListItem
    var fieldsBinding: SuffixFieldsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_survey_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mContext = requireContext()
        // The arguments must hold a serialized SurveyQuestionsListItem under "question"; the cast
        // fails otherwise.
        question = requireArguments().getSerializable("question") as SurveyQuestionsListItem
        // surveyId may be missing, in which case null is passed.
        saveRequest = SurveySaveRequest(requireArguments().getString("surveyId"), question.id)
        errorText = view.findViewById(R.id.errorText)
        view.findViewById<TextView>(R.id.questionText).text = question.question
        val holder = view.findViewById<FrameLayout>(R.id.answerHolder)
        // Types are matched case-sensitively.
        when (question.type) {
            "DROPDOWN" -> fieldsBinding = DataBindingUtil.inflate<SuffixFieldsBinding>(layoutInflater, R.layout.layout_suffix_fields, holder, true)
                .also {
                    // The binding is attached to the holder and kept in fieldsBinding, which stays
                    // null for every other type.
                    it.secondaryField.addTextChangedListener(OtherAnswerWatcher(this, it, question))
                    it.primaryField.setOnClickListener(ClickDispatcher(4, it, this, question))
                }
            "URL" -> {
                // The URL layout is attached to the holder first, and then its urlLayout is looked
                // up for the watcher.
                val layout = layoutInflater.inflate(R.layout.layout_survey_url, holder, true).findViewById<HDSLeftIconTextInputLayout>(R.id.urlLayout)
                layout.findViewById<EditText>(R.id.urlField).addTextChangedListener(UrlTextWatcher(this, question, layout))
            }
            "RATING" -> holder.addView(RecyclerView(mContext).apply {
                // The rating scale scrolls horizontally.
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                // saveRequest was set just above, so the non-null assertion holds. The previous
                // answer is passed in, and the hosting activity must be a SurveyQuestionActivity.
                adapter = RatingBarAdapter(requireActivity() as SurveyQuestionActivity, question, saveRequest!!,
                    question.answerDetails?.answer, question.ratingType)
            })
        }
    }
}
