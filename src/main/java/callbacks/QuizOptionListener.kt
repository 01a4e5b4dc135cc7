package callbacks

import com.torritra.models.contest.OptionsItem

/** Told of the option a user picks in a quiz question. */
interface QuizOptionListener {
    fun onQuizOptionSelected(option: OptionsItem)
}
