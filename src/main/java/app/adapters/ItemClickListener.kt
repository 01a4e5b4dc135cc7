package app.adapters

import android.view.View
import app.quiz.QuizOptionsAdapter

/** One click listener for several rows' actions, chosen by [code]. */
class ItemClickListener(private val adapter: Any, private val position: Int, private val code: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            // A quiz option: picked once per question, while the question is open.
            5 -> (adapter as QuizOptionsAdapter).let {
                if (!it.hasCheckedOption) {
                    it.hasCheckedOption = true
                    it.listener.onQuizOptionSelected(it.quizOptions[position])
                }
            }
        }
    }
}
