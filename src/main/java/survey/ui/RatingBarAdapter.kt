/*
 * Draws a rating question as a row of tappable icons, one per step up to ratingMax, and keeps the
 * chosen step in the shared save request. Each bind reads the current answer, fills every icon at
 * or below it and outlines the rest. A tap writes its position as the answer, sets saveSurvey and
 * asks for a full redraw, so after a tap the bar follows saveRequest.answer.
 */
package survey.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RatingBarItemBinding
import com.torritra.dcxsummit23.R
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class RatingBarAdapter(
    val context: SurveyQuestionActivity,
    val question: SurveyQuestionsListItem,
    val saveRequest: SurveySaveRequest,
    val answer: Any?,
    val ratingType: String?
) : RecyclerView.Adapter<RatingBarAdapter.RatingViewHolder>() {

    /**
     * A null ratingMax shows no icons at all.
     */
    override fun getItemCount(): Int = question.ratingMax ?: 0

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        // The answer tapped last, else the one the question came with.
        val answer = saveRequest.answer ?: answer
        // Taps store a Double, while the passed-in answer may be an Int; both become a whole
        // 0-based step, for example 3.0 becomes 3, and null or any other type falls back to
        // DEFAULT_VALUE.
        if (answer != null && answer is Double)
            holder.bindRating(position, answer.toInt())
        else if (answer != null && answer is Int)
            holder.bindRating(position, answer)
        else
            holder.bindRating(position, DEFAULT_VALUE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val binding = RatingBarItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RatingViewHolder(binding)
    }

    inner class RatingViewHolder(
        val binding: RatingBarItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindRating(position: Int, rating: Int) {

            // A null or unmatched rating type, compared case-sensitively, draws the star icon.
            val type = ratingType ?: ""
            when (type) {
                "THUMBS UP" -> binding.imgRate.setIconOnStartOrEnd(ContextCompat.getDrawable(context, R.drawable.ratingbar_thumbsup), null)
                "REWARD" -> binding.imgRate.setIconOnStartOrEnd(ContextCompat.getDrawable(context, R.drawable.ratingbar_reward), null)
                "HEART" -> binding.imgRate.setIconOnStartOrEnd(ContextCompat.getDrawable(context, R.drawable.ratingbar_heart), null)
                "HAPPY" -> binding.imgRate.setIconOnStartOrEnd(ContextCompat.getDrawable(context, R.drawable.ratingbar_happy), null)
                else -> binding.imgRate.setIconOnStartOrEnd(ContextCompat.getDrawable(context, R.drawable.ratingbar_star), null)
            }

            // Positions start at 0, so a rating of 2 fills the icons at positions 0, 1 and 2 and
            // outlines position 3 onward.
            if (position <= rating) {
                binding.imgRate.setButtonBgAndBorder(0, context.getString(
                    R.string.ACCENT_COLOR
                ), context.getString(R.string.ACCENT_COLOR))
                binding.imgRate.setDrawableTintColor(context.getString(
                    R.string.TERTIARY_FONT_COLOR
                ))
            } else {
                binding.imgRate.setButtonBgAndBorder(
                    1,
                    context.getString(R.string.PRIMARY_COLOR),
                    context.getString(R.string.ACCENT_COLOR)
                )
                binding.imgRate.setDrawableTintColor(
                    context.getString(R.string.ACCENT_COLOR)
                )
            }

            // A tap stores its step and draws the bar again from it.
            binding.imgRate.setOnClickListener {
                // position and rating are the values from this bind. Tapping a filled icon stores
                // its position, and marks the question for saving, only when the previously saved
                // answer is missing or differs; otherwise saveSurvey is cleared and the current
                // answer is left as it is.
                if (position <= rating) {
                    binding.imgRate.setButtonBgAndBorder(1, context.getString(
                        R.string.PRIMARY_COLOR
                    ), context.getString(R.string.ACCENT_COLOR))
                    binding.imgRate.setDrawableTintColor(context.getString(
                        R.string.ACCENT_COLOR
                    ))
                    if (question.answerDetails?.answer != position || question.answerDetails?.answer == null) {
                        question.saveSurvey = true
                        saveRequest.answer = position.toDouble()
                    } else {
                        question.saveSurvey = false
                    }
                } else {
                    question.saveSurvey = true
                    binding.imgRate.setButtonBgAndBorder(0, context.getString(
                        R.string.ACCENT_COLOR
                    ), context.getString(R.string.ACCENT_COLOR))
                    binding.imgRate.setDrawableTintColor(context.getString(
                        R.string.TERTIARY_FONT_COLOR
                    ))
                    // Each pass restyles this same icon and overwrites the answer, so the loop
                    // ends with the answer equal to position; tapping position 4 with rating 1
                    // stores 4.0.
                    for (i in 0..position) {
                        if (i != rating) {
                            binding.imgRate.setButtonBgAndBorder(0, context.getString(
                                R.string.ACCENT_COLOR
                            ), context.getString(R.string.ACCENT_COLOR))
                            binding.imgRate.setDrawableTintColor(context.getString(
                                R.string.TERTIARY_FONT_COLOR
                            ))
                        }
                        saveRequest.answer = i.toDouble()
                    }
                }
                // Rebinds every item from saveRequest.answer, replacing the styles set above with
                // ones drawn from the new answer.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Below every position, so with no answer all icons are outlined.
         */
        private const val DEFAULT_VALUE = -1
    }
}
