/*
 * Shows a session's questions ten per page and sends each question action to the server through
 * SessionViewModel. loadPage records the page it asks for in currentPage, and the
 * questionsResponse observer checks that field: a response for page 1 first empties both lists,
 * while any later page is appended. Each ask, delete, upvote, answer or main-stage choice goes
 * through update(). Every updateResponse shows its error, if there is one, and then reloads the
 * list.
 */
package app.speakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QnaAdapter
import com.torritra.dcxsummit23.R
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.session.SessionViewModel

/**
 * A session's questions in QnaAdapter's rows, in the mode its host gives (SESSION_TYPE, MAIN_STAGE_QNA
 * for the question on the main stage, or a generic one), ten at a time, with the field to ask one.
 * A session's hosts moderate: they answer, delete and choose the main stage's question.
 */
class QnaFragment : BaseFragment(), QnaAdapter.OnQnaActionListener {

    /**
     * Puts the session id, the mode and the host flag in the arguments, which the getters below
     * and onCreateView read back.
     */
    companion object {
        fun newInstance(sessionId: String, mode: String, isHost: Boolean) = QnaFragment().apply {
            arguments = Bundle().apply {
                putString("sessionId", sessionId)
                putString("mode", mode)
                putBoolean("isHost", isHost)
            }
        }
    }

    private val viewModel by viewModels<SessionViewModel>()
    lateinit var qnaAdapter: QnaAdapter
    private val questions = ArrayList<ListItem>()
    private val sessionQuestions = ArrayList<CommentsItem>()
    /**
     * Holds the page most recently requested, not the last one received; the response observer
     * uses it to choose between replacing the rows and appending to them.
     */
    private var currentPage = 1
    /**
     * Comes from the last response and is 1 until one arrives, so loadNextPage does nothing before
     * the first page is back.
     */
    private var totalPages = 1
    /**
     * Both getters read the arguments on every access, so they need the Bundle that newInstance
     * sets; requireArguments throws if there is none.
     */
    private val sessionId get() = requireArguments().getString("sessionId")
    private val mode get() = requireArguments().getString("mode")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_qna, container, false)
        // The adapter gets the fragment's two lists and this fragment as its action listener; a
        // null session id is passed as an empty string.
        qnaAdapter = QnaAdapter(
            1, "", false, questions, requireActivity(), requireContext(), sessionId ?: "",
            requireArguments().getBoolean("isHost"), this, mode, sessionQuestions
        )
        val list = view.findViewById<RecyclerView>(R.id.qnaList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = qnaAdapter
        val question = view.findViewById<EditText>(R.id.etQuestion)
        (question.parent as View).visibility = if (mode == QnaAdapter.MAIN_STAGE_QNA) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.btnAsk).setOnClickListener {
            // The text is trimmed before it is sent as the ASK value, and the field is cleared
            // right after the request is made.
            update("ASK", "", question.text.toString().trim())
            question.text.clear()
        }
        // A response with no data is ignored. totalPages falls back to 1 when the server leaves it
        // out.
        viewModel.questionsResponse.observe(viewLifecycleOwner) { response ->
            val page = response.success?.data ?: return@observe
            totalPages = page.totalPages ?: 1
            val items = page.questions.orEmpty()
            // For example, reload() sets currentPage to 1, so its response replaces every row;
            // loadNextPage() from page 1 sets it to 2, so that response is appended.
            if (currentPage == 1) {
                questions.clear()
                sessionQuestions.clear()
            }
            // Each question becomes a ListItem with its id, user id, user, comment, answer, likes
            // and liked flag, and the raw items are passed alongside.
            qnaAdapter.addItems(
                ArrayList(items.map { ListItem(it.id, it.user?.id, it.user, it.comment, it.answer, it.likes, it.isLiked) }),
                ArrayList(items), this, false
            )
        }
        // Any error message from the update is shown as a toast. Inside a SessionDetailActivity
        // the activity's load() runs; otherwise this fragment reloads from page 1.
        viewModel.updateResponse.observe(viewLifecycleOwner) { response ->
            response.error?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            (activity as? SessionDetailActivity)?.load() ?: reload()
        }
        reload()
        return view
    }

    fun reload() = loadPage(1)

    /** Brings the next page of questions, while there is one. */
    fun loadNextPage() {
        // With totalPages 3, a call at page 2 asks for page 3 and a call at page 3 asks for
        // nothing.
        if (currentPage < totalPages) loadPage(currentPage + 1)
    }

    /**
     * currentPage is set before the request so that the response observer sees the page it is
     * answering.
     */
    private fun loadPage(page: Int) {
        currentPage = page
        viewModel.getQuestions(
            mapOf("sessionId" to sessionId, "limit" to 10, "current_Page" to page, "mainStage" to (mode == QnaAdapter.MAIN_STAGE_QNA))
        )
    }

    private fun update(action: String, questionId: String, value: String) =
        viewModel.updateQuestion(mapOf("sessionId" to sessionId, "questionId" to questionId, "action" to action, "value" to value))

    /**
     * Action 1 deletes by the given id, and action 2 deletes by row position, taking the id from
     * sessionQuestions first, then questions, and sending "" if neither has that position. Actions
     * 3, 4 and 5 upvote, answer with answerText, or choose the main-stage question; any other code
     * is ignored.
     */
    override fun onAction(actionType: Int, questionPosition: Int, answerText: String, questionId: String, commentType: String) {
        when (actionType) {
            1 -> update("DELETE", questionId, "")
            2 -> update("DELETE", sessionQuestions.getOrNull(questionPosition)?.id ?: questions.getOrNull(questionPosition)?.id ?: "", "")
            3 -> update("UPVOTE", questionId, "")
            4 -> update("ANSWER", questionId, answerText)
            5 -> update("MAIN_STAGE", questionId, "")
        }
    }
}
