/*
 * Binds each quiz question to a card with the question text, a numbered heading, a bordered frame,
 * a nested list of its options and, for contest type 1, a correct or incorrect label. Each bind
 * first works out whether the question counts as answered. It then passes that flag, the options
 * list, the listener and the fragment into a fresh QuizOptionsAdapter for the nested list. The
 * owner fills quiz, and getItemCount follows its size.
 */
package app.quiz

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ValueHelpers
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem
import com.torritra.models.contest.QuizContestItem
import app.databinding.QuizContestBinding
import drarorex.ContestFragment
import drarorex.ContestQuizListener
import app.utils.StringUtils

class QuizContestAdapter(
    var context: Context,
    private val contestType: Int?,
    private val selectedContestType: String,
    private val fragment: ContestFragment,
    private val listener: ContestQuizListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Question rows in display order; changes made to this list show up only after the owner
     * notifies the adapter.
     */
    var quiz: ArrayList<QuizContestItem> = arrayListOf()
    /**
     * Replaced on every bind, so it refers to the options adapter of whichever row was bound last,
     * not to any particular question.
     */
    private lateinit var optionsAdapter: QuizOptionsAdapter
    /**
     * One field shared by all rows and reset at the start of each bind, so its value only means
     * something for the row being bound at that moment.
     */
    var hasCheckedOption = false

    override fun getItemCount(): Int {
        return quiz.size
    }

    class QuizViewHolder(val binding: QuizContestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quizViewHolder = holder as QuizViewHolder
        if (quiz.isNotEmpty()) {
            val item = quiz[position]
            quizViewHolder.binding.tvQuestion.text = item.pollQuestion
            // Headings count from one, so position 0 shows question 1.
            quizViewHolder.binding.tvPoll.text = context.getString(
                R.string.QUESTION,
                StringUtils.formatCount(position + 1)
            )
            hasCheckedOption = false

            // The cast needs options to be a non-null ArrayList; the loop stops at the first
            // option whose isChecked is "YES" in any letter case.
            for (option in item.options as ArrayList<OptionsItem>) {
                if (option.isChecked.equals("YES", true)) {
                    hasCheckedOption = true
                    break
                }
            }
            // For contest type 1, or when the selected contest tab is ENDED (compared ignoring
            // case), the question counts as answered even with nothing checked, so the options
            // adapter receives true.
            if (contestType == 1 || selectedContestType.equals(
                    ContestStatus.ENDED.toString(),
                    true
                )
            ) {
                hasCheckedOption = true
            }
            quizViewHolder.binding.vBorder.background = ViewHelpers.shapeDrawable(
                ValueHelpers.themeColor(
                    context,
                    R.string.PRIMARY_COLOR,
                    "context.getString(R.string.PRIMARY_COLOR)",
                    HDSThemeColorHelper,
                    context
                ),
                context.resources.getDimension(R.dimen._15sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                ValueHelpers.themeColor(
                    context,
                    R.string.STATE_STROKE_80,
                    "context.getString(R.string.STATE_STROKE_80)",
                    HDSThemeColorHelper,
                    context
                ),
                0
            )
            // A new options adapter and layout manager are made on every bind, so the nested list
            // is rebuilt from the current item and nothing carries over from the recycled holder.
            optionsAdapter = QuizOptionsAdapter(
                context,
                item.options as ArrayList<OptionsItem>,
                hasCheckedOption,
                listener,
                fragment,
                contestType,
                quizViewHolder.binding
            )
            quizViewHolder.binding.recyclerview.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            quizViewHolder.binding.recyclerview.adapter = optionsAdapter
            // a recycled holder already carries the spacing decoration
            if (quizViewHolder.binding.recyclerview.itemDecorationCount == 0) {
                quizViewHolder.binding.recyclerview.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.recyclerview_medium_drawable_space
                            )!!
                        )
                    })
            }
            // True only if some option is both the correct answer and checked. Example: A is
            // correct but unchecked and B is wrong but checked, which gives false, so the label
            // reads INCORRECT.
            var isOptionSelected = false
            for (option in item.options) {
                if (option?.isCorrectAnswer.equals(
                        "YES",
                        true
                    ) && option?.isChecked.equals("YES", true)
                ) {
                    isOptionSelected = true
                }
            }

            val resultText: String
            val textColor: Int
            val drawable: Drawable?
            val svgColor: Int
            // Text, icon and both colors are chosen together so the label's parts always agree:
            // green variants with the check icon, or red variants with the cancel icon.
            if (isOptionSelected) {
                resultText = context.getString(R.string.CORRECT)
                textColor = ValueHelpers.themeColor(
                    context, R.string.SEMANTIC_POSITIVE_GREEN_5,
                    "context.getString(R.stri\u2026EMANTIC_POSITIVE_GREEN_5)",
                    HDSThemeColorHelper, context
                )
                drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_check_green
                )
                svgColor = ValueHelpers.themeColor(
                    context, R.string.SEMANTIC_POSITIVE_GREEN,
                    "context.getString(R.stri\u2026.SEMANTIC_POSITIVE_GREEN)",
                    HDSThemeColorHelper, context
                )
            } else {
                resultText = context.getString(R.string.INCORRECT)
                textColor = ValueHelpers.themeColor(
                    context, R.string.SEMANTIC_ERROR_RED_5,
                    "context.getString(R.string.SEMANTIC_ERROR_RED_5)",
                    HDSThemeColorHelper, context
                )
                drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_cancel
                )
                svgColor = ValueHelpers.themeColor(
                    context, R.string.SEMANTIC_ERROR_RED,
                    "context.getString(R.string.SEMANTIC_ERROR_RED)", HDSThemeColorHelper,
                    context
                )
            }
            // textColor fills both color slots of the label background, while svgColor tints the
            // result text and the icon.
            quizViewHolder.binding.llAnsLbl.background = ViewHelpers.shapeDrawable(
                textColor,
                context.resources.getDimension(R.dimen._6sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                textColor,
                0
            )
            quizViewHolder.binding.txtResult.text = resultText
            quizViewHolder.binding.txtResult.setTextColor(svgColor)
            quizViewHolder.binding.imgChecked.setImageDrawable(drawable)
            quizViewHolder.binding.imgChecked.setColorFilter(svgColor)
            // The result is worked out for every row but shown only for contest type 1; other
            // types hide the label entirely.
            quizViewHolder.binding.llAnsLbl.visibility =
                if (contestType == 1) View.VISIBLE else View.GONE

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuizViewHolder(
            QuizContestBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
