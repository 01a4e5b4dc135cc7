package app.adapters

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.quiz.QuizOptionsAdapter
import com.torritra.ui.activity.session.SessionDetailActivity

/** One click listener for several rows' actions, chosen by [code]. */
class ItemClickListener(private val adapter: Any, private val position: Int, private val code: Int) : View.OnClickListener {

    constructor(adapter: Any, holder: RecyclerView.ViewHolder, position: Int, code: Int) : this(adapter, position, code)

    override fun onClick(view: View) {
        when (code) {
            // A person's agenda card: opens its session.
            3 -> (adapter as AgendaAdapter).let {
                it.activity.startActivity(
                    Intent(it.activity, SessionDetailActivity::class.java).putExtra("sessionId", it.agendaItems[position].id)
                )
            }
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
