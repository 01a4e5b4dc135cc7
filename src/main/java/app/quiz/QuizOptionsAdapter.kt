/*
 * Shows one question's answer options as tappable rows and styles each row from its checked,
 * selected and correct flags. Chosen rows get an accent look and the others a primary look. In
 * quiz mode 1 the correct answer is then painted green and a checked wrong answer red, on top of
 * that look. Taps go to an ItemClickListener built from this adapter and the row position.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.utils.ValueHelpers
import app.utils.ViewHelpers
import helpers.TextHelpers
import app.adapters.ItemClickListener
import app.databinding.QuizContestBinding
import app.databinding.QuizOptionRowBinding
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem
import drarorex.ContestFragment
import callbacks.QuizOptionListener

class QuizOptionsAdapter(
    var context: Context,
    var quizOptions: ArrayList<OptionsItem>,
    var hasCheckedOption: Boolean,
    val listener: QuizOptionListener,
    private val fragment: ContestFragment,
    private val quizMode: Int?,
    contestBinding: QuizContestBinding
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class OptionViewHolder(val binding: QuizOptionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Overrides the selection styling with green for a correct answer or red for a wrong one.
         * That color goes into both color slots of the background, and the text takes the main
         * background color.
         */
        fun styleAnswer(isCorrect: Boolean) {
            val color = if (isCorrect) ValueHelpers.themeColor(context, R.string.SEMANTIC_POSITIVE_GREEN,
                "context.getString(R.stri\u2026.SEMANTIC_POSITIVE_GREEN)", HDSThemeColorHelper, context)
            else ValueHelpers.themeColor(context, R.string.SEMANTIC_ERROR_RED, "context.getString(R.string.SEMANTIC_ERROR_RED)", HDSThemeColorHelper, context)

            binding.tvQuizOptions.setFontColor(context.getString(R.string.MAIN_BACKGROUND_COLOR))
            binding.tvQuizOptions.background = ViewHelpers.shapeDrawable(color, context.resources.getDimension(R.dimen._12sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(), color, 0)
        }
    }

    override fun getItemCount(): Int {
        return quizOptions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as OptionViewHolder
        if (quizOptions.isNotEmpty()) {
            val item = quizOptions[position]
            optionHolder.binding.tvQuizOptions.text = item.title
            // An option counts as chosen if isChecked is "YES" in any case or if its local
            // isSelected flag is set; either one gives the accent look.
            if (item.isChecked.equals("YES", true) || item.isSelected) {
                TextHelpers.setThemeTextColor(
                    context, R.string.MAIN_BACKGROUND_COLOR,
                    "context.getString(R.string.MAIN_BACKGROUND_COLOR)", HDSThemeColorHelper,
                    context, optionHolder.binding.tvQuizOptions
                )
                optionHolder.binding.tvQuizOptions.background = ViewHelpers.shapeDrawable(
                    ValueHelpers.themeColor(
                        context, R.string.ACCENT_COLOR,
                        "context.getString( R.string.ACCENT_COLOR)", HDSThemeColorHelper, context
                    ),
                    context.resources.getDimension(R.dimen._12sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    ValueHelpers.themeColor(
                        context, R.string.ACCENT_COLOR,
                        "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context
                    ),
                    0
                )
                // Only isChecked marks the question as answered; a local isSelected on its own
                // leaves hasCheckedOption unchanged.
                if (item.isChecked.equals("YES", true)) {
                    hasCheckedOption = true
                }
            } else {
                TextHelpers.setThemeTextColor(
                    context, R.string.PRIMARY_FONT_COLOR,
                    "context.getString(R.string.PRIMARY_FONT_COLOR)", HDSThemeColorHelper,
                    context, optionHolder.binding.tvQuizOptions
                )
                // The unchosen look passes a raw 2 where the other shapes pass a scaled 1sdp
                // dimension.
                optionHolder.binding.tvQuizOptions.background = ViewHelpers.shapeDrawable(
                    ValueHelpers.themeColor(
                        context, R.string.PRIMARY_COLOR,
                        "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context
                    ),
                    context.resources.getDimension(R.dimen._12sdp),
                    2,
                    ValueHelpers.themeColor(
                        context, R.string.PRIMARY_FONT_COLOR,
                        "context.getString(R.string.PRIMARY_FONT_COLOR)", HDSThemeColorHelper, context
                    ),
                    0
                )
            }

            // Runs after the styling above, so it wins. Example: a correct unchecked option turns
            // green, a wrong checked option turns red, and a wrong unchecked option keeps its
            // earlier look.
            if (quizMode != null && quizMode == 1) {
                val isCorrectAnswer = item.isCorrectAnswer.equals("YES", true)
                val isChecked = item.isChecked.equals("YES", true)
                if (isCorrectAnswer) {
                    optionHolder.styleAnswer(true)
                } else if (isChecked) {
                    optionHolder.styleAnswer(false)
                }
            }

            // The position is captured at bind time and handed to ItemClickListener together with
            // this adapter.
            optionHolder.binding.tvQuizOptions.setOnClickListener(
                ItemClickListener(this, position, 5)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(
            QuizOptionRowBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
