/*
 * Shows one simple_list_item_1 row per quiz, displaying its title. On every bind, the row gets a
 * new ClickDispatcher built with action code 3, this adapter, the quiz and the holder.
 */
package survey.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickDispatcher
import com.torritra.models.quiz.GeneralQuizListItem

/** The event's quizzes, one row each; a tap hands the quiz to [onQuizClick]. */
class QuizAdapter(val context: Context, val quizzes: ArrayList<GeneralQuizListItem>) :
    RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {

    /**
     * Stays null until a caller sets it.
     */
    var onQuizClick: ((GeneralQuizListItem, Int) -> Unit)? = null

    inner class QuizViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount() = quizzes.size

    /**
     * The root of simple_list_item_1 is a TextView, which is why the cast holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuizViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val item = quizzes[position]
        holder.title.text = item.title
        holder.title.setOnClickListener(ClickDispatcher(3, this, item, holder))
    }
}
