/*
 * Shows the event's contests as plain text rows. A tap goes through openContest: a quiz loads its
 * questions into quizList, and any other contest opens a bottom sheet whose ContestFeedAdapter is
 * refilled from contestFeedResponse. Every server answer arrives on a LiveData observed in
 * onViewCreated, and those observers are registered before getContests starts the first load.
 * detailResponse and status hold the contest opened last, and answerQuiz and each new quiz adapter
 * read them. The feed and like observers write into contestFeedAdapter, so they depend on
 * showEntries having set it.
 */
package drarorex

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ContestFeedAdapter
import app.quiz.QuizContestAdapter
import app.quiz.QuizWinnersAdapter
import app.quiz.ReportOptionsAdapter
import app.speakers.BaseFragment
import app.timezone.ContestBottomSheet
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestsItem
import com.torritra.models.contest.OptionsItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel

/**
 * The event's contests: a tap on one shows it; a quiz shows its questions, which the user answers
 * one option each, and once ended its winners; another contest shows its entries in a sheet.
 */
class ContestFragment : BaseFragment() {

    /**
     * Status of the contest opened last. It is handed to each new QuizContestAdapter, and an empty
     * string is passed while it is null.
     */
    var status: String? = null
    /**
     * The contest opened last. answerQuiz takes its id, so answers always go to the contest shown
     * most recently.
     */
    var detailResponse: ContestsItem? = null
    private val contestViewModel: ContestViewModel by viewModels()
    lateinit var winnersAdapter: QuizWinnersAdapter
    /**
     * Replaced on every showEntries. The feed and like observers always act on the newest sheet's
     * adapter.
     */
    lateinit var contestFeedAdapter: ContestFeedAdapter
    private val optionsViewModel: ContestOptionsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contest, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The quiz list has no adapter until the first quiz response, and each response builds a
        // fresh adapter.
        val quizList = view.findViewById<RecyclerView>(R.id.quizList).apply { layoutManager = LinearLayoutManager(context) }
        winnersAdapter = QuizWinnersAdapter(requireContext(), this)
        view.findViewById<RecyclerView>(R.id.winnersList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = winnersAdapter
        }
        // Rebuilds every row from scratch on each response. A null success or null data leaves the
        // list empty, and the loader is hidden in either case.
        contestViewModel.contestListResponse.observe(viewLifecycleOwner) { response ->
            val list = view.findViewById<LinearLayout>(R.id.contestList)
            list.removeAllViews()
            response.success?.data.orEmpty().forEach { contest ->
                list.addView(TextView(context).apply {
                    text = getString(R.string.CONTEST_ROW, contest.title, contest.status)
                    // Padding is in raw pixels, not dp.
                    setPadding(24, 24, 24, 24)
                    setOnClickListener { openContest(contest) }
                })
            }
            (activity as? MainActivity)?.hideLoader()
        }
        // A response without success data is ignored, so the previous quiz stays on screen. status
        // is read when the response arrives, so the adapter gets the status of the contest opened
        // last.
        contestViewModel.quizResponse.observe(viewLifecycleOwner) { response ->
            val data = response.success?.data ?: return@observe
            quizList.adapter = QuizContestAdapter(requireContext(), data.contestType, status.orEmpty(), this, ContestQuizListener(this))
                .apply { quiz = data.quiz ?: arrayListOf() }
        }
        contestViewModel.winnersResponse.observe(viewLifecycleOwner) { response ->
            winnersAdapter.quiz = response.success?.data ?: arrayListOf()
            winnersAdapter.notifyDataSetChanged()
        }
        contestViewModel.reportResponse.observe(viewLifecycleOwner) { response ->
            response.success?.data?.let { Toast.makeText(context, it.toString(), Toast.LENGTH_LONG).show() }
        }
        contestViewModel.contestFeedResponse.observe(viewLifecycleOwner) { response ->
            val entries = response.success?.data ?: return@observe
            // The header row always comes first. When the server returns an empty list, one
            // default ResponseContestItem stands in as the empty row. For example, 3 entries give
            // 4 rows and 0 entries give 2.
            contestFeedAdapter.items = arrayListOf(ResponseContestItem(feedType = "HEADER"))
            contestFeedAdapter.items.addAll(entries.ifEmpty { listOf(ResponseContestItem()) })
            contestFeedAdapter.notifyDataSetChanged()
        }
        optionsViewModel.likeLiveData.observe(viewLifecycleOwner) { response ->
            val entry = response.success?.data ?: return@observe
            // Matches the server's copy to a row by id and swaps it in. An id that is not among
            // the rows is dropped without a redraw.
            val position = contestFeedAdapter.items.indexOfFirst { it.id == entry.id }
            if (position < 0) return@observe
            contestFeedAdapter.items[position] = entry
            contestFeedAdapter.notifyItemChanged(position)
        }
        // Only the list loads at start; quiz, winners and feed wait for a tap.
        contestViewModel.getContests()
    }

    /**
     * feedId defaults to null for calls that concern only the contest.
     */
    private fun request(contestId: String?, feedId: String? = null) = Request(Payload(ContestRequest(contestId, feedId)))

    /** Shows [contest]: a quiz's questions, and the winners of one that has ended. */
    fun openContest(contest: ContestsItem) {
        // Stored before any request goes out, so the quiz observer and answerQuiz see this
        // contest.
        detailResponse = contest
        status = contest.status
        view?.findViewById<TextView>(R.id.contestName)?.text = contest.title
        // "QUIZ" is compared case-sensitively, and every other type opens the entries sheet.
        if (contest.type == "QUIZ") contestViewModel.getQuiz(request(contest.id)) else showEntries(contest)
        // Cleared on every open so one contest's winners never show under another. Only an ended
        // contest fetches new winners.
        winnersAdapter.quiz = arrayListOf()
        winnersAdapter.notifyDataSetChanged()
        // The comparison ignores case, so both "ended" and "ENDED" match ContestStatus.ENDED.
        if (contest.status.equals(ContestStatus.ENDED.toString(), true)) contestViewModel.getWinners(request(contest.id))
    }

    /** [contest]'s entries in a sheet, under the feed's header row (or the empty row when there are none). */
    private fun showEntries(contest: ContestsItem) {
        val sheet = ContestBottomSheet()
        // Created before the sheet shows and before the feed request, so the feed response finds
        // the adapter ready.
        contestFeedAdapter = ContestFeedAdapter(requireActivity(), requireContext(), this, sheet, ContestBottomSheet::class.java.simpleName)
        sheet.show(childFragmentManager, ContestBottomSheet::class.java.simpleName)
        contestViewModel.getContestFeed(request(contest.id))
    }

    /** Likes [item], or takes the like back; its row then shows the entry as the server has it. */
    fun toggleLike(item: ResponseContestItem) {
        // Any value other than "YES" in any case, including null, counts as not liked and sends
        // "YES". For example, "yes" sends "NO" and null sends "YES".
        val like = if (item.isLiked.equals("YES", true)) "NO" else "YES"
        optionsViewModel.sendLike(Request(Payload(FeedRequest(feedId = item.id).apply { this.like = like })))
    }

    /** Sends the user's pick of a question of the open quiz. */
    fun answerQuiz(option: OptionsItem) {
        // Sent with detailResponse's id, which is null if no contest has been opened yet.
        contestViewModel.answerQuiz(Request(Payload(ContestRequest(detailResponse?.id).apply { optionId = option.id })))
    }

    /** An entry's options: report it, with one of the server's reasons. */
    fun onMoreClicked(view: View, position: Int, item: ResponseContestItem) {
        PopupMenu(requireContext(), view).apply {
            // The menu has a single Report item, and returning true consumes the click.
            menu.add(R.string.REPORT).setOnMenuItemClickListener { showReportDialog(item); true }
        }.show()
    }

    private fun showReportDialog(item: ResponseContestItem) {
        // The observer removes every observer this owner has on reportReasonsResponse at its first
        // delivery, so each tap builds one dialog.
        contestViewModel.reportReasonsResponse.observe(viewLifecycleOwner) { response ->
            contestViewModel.reportReasonsResponse.removeObservers(viewLifecycleOwner)
            // Missing data gives an empty reason list. The selection is not tracked here; it is
            // read from the adapter when Report is pressed.
            val adapter = ReportOptionsAdapter(requireContext(), response.success?.data ?: arrayListOf()) { }
            AlertDialog.Builder(requireContext()).setTitle(R.string.REPORT)
                .setView(RecyclerView(requireContext()).apply {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                })
                .setPositiveButton(R.string.REPORT) { _, _ ->
                    contestViewModel.report(Request(Payload(ContestRequest(item.contestId, item.id).apply {
                        // The reason is taken at the moment the positive button is pressed.
                        reason = adapter.getSelectedOptionTitle()
                    })))
                }.show()
        }
        // Requested only after the observer is in place.
        contestViewModel.getReportReasons()
    }
}
