package drarorex

import callbacks.QuizOptionListener
import com.torritra.models.contest.OptionsItem

/** Hands a picked quiz option to the contests screen, which sends it. */
class ContestQuizListener(private val fragment: ContestFragment) : QuizOptionListener {
    override fun onQuizOptionSelected(option: OptionsItem) = fragment.answerQuiz(option)
}
