/*
 * Builds a screen from three sources. RoomsFragment is added as a child fragment, lounge tables
 * come from the activity's LoungeViewModel, and quizzes come from ContestViewModel's contest list.
 * Each observer empties its backing list, refills it and redraws its RecyclerView. A tap on a
 * table opens LoungeTableBottomSheet with this fragment as its callback, and openTable remembers
 * that table so a leave action knows which table to leave. A tap on a quiz swaps the activity's
 * container to ContestFragment.
 */
package app.speakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RoomsFragment
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTable
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import app.timezone.LoungeTableBottomSheet
import drarorex.ContestFragment
import survey.ui.QuizAdapter

/**
 * What is happening now: the live rooms, the lounge's tables with their free seats (a tap on a
 * table opens it to grab a seat or leave it), and the quizzes (a tap opens the quiz).
 */
class WhatsHappeningFragment : BaseFragment(), LoungeTableBottomSheet.JoinLeaveCallback {

    /**
     * Scoped to the activity, so this is the same LoungeViewModel instance that
     * LoungeTableBottomSheet gets through activityViewModels in the same activity.
     */
    private val viewModel: LoungeViewModel by activityViewModels()
    private val contestViewModel: ContestViewModel by viewModels()
    private val tables = ArrayList<LoungeTable>()
    private val quizzes = ArrayList<GeneralQuizListItem>()
    /**
     * The table whose sheet was opened last; onTableAction leaves this table.
     */
    private var openTable: LoungeTable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_whats_happening, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the child RoomsFragment itself, so it is
        // added only on the first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.roomsContainer, RoomsFragment()).commit()
        }
        val list = view.findViewById<RecyclerView>(R.id.rvTables)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = TableAdapter()
        viewModel.tables.observe(viewLifecycleOwner) { response ->
            tables.clear()
            // A response without data leaves the table list empty.
            tables.addAll(response.success?.data.orEmpty())
            list.adapter?.notifyDataSetChanged()
        }
        viewModel.getTables(BooleanUtils.isNetworkAvailable(requireContext()))
        val quizList = view.findViewById<RecyclerView>(R.id.rvQuizzes)
        quizList.layoutManager = LinearLayoutManager(requireContext())
        quizList.adapter = QuizAdapter(requireContext(), quizzes).apply { onQuizClick = { quiz, _ -> openQuiz(quiz) } }
        contestViewModel.contestListResponse.observe(viewLifecycleOwner) { response ->
            quizzes.clear()
            // Only contests whose type is "QUIZ" are listed.
            quizzes.addAll(response.success?.data.orEmpty().filter { it.type == "QUIZ" })
            quizList.adapter?.notifyDataSetChanged()
        }
        contestViewModel.getContests()
        (activity as? ViewAllNavigationActivity)?.hideLoader()
    }

    /** Opens the contests screen on [quiz], with its questions. */
    private fun openQuiz(quiz: GeneralQuizListItem) {
        val contests = ContestFragment()
        val manager = requireActivity().supportFragmentManager
        // Both the activity's container and its back stack are used, so Back returns to this
        // screen.
        manager.beginTransaction().replace(R.id.container, contests).addToBackStack(null).commit()
        // Running the transaction now attaches ContestFragment before openContest is called on it.
        manager.executePendingTransactions()
        contests.openContest(quiz)
    }

    private fun openTable(table: LoungeTable) {
        openTable = table
        LoungeTableBottomSheet().apply {
            this.table = table
            // The sheet gets the table, this class's simple name as caller, and this fragment as
            // listener before it is shown.
            callerName = WhatsHappeningFragment::class.java.simpleName
            listener = this@WhatsHappeningFragment
        }.show(childFragmentManager, LoungeTableBottomSheet.TAG)
    }

    override fun onTableAction(action: String, user: ChannelUsersItem) {
        // Only the LEAVE_TABLE action is handled, matched against the string resource. The id
        // comes from openTable, and the user argument is not used.
        if (action == getString(R.string.LEAVE_TABLE)) viewModel.leaveTable(openTable?.id)
    }

    private inner class TableAdapter : RecyclerView.Adapter<TableAdapter.TableHolder>() {

        inner class TableHolder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount() = tables.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TableHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: TableHolder, position: Int) {
            val table = tables[position]
            // For example, a table with 3 seated users and 6 seats fills TABLE_ROW with its name,
            // 3 and 6; seats count as 0 when missing.
            holder.text.text = getString(R.string.TABLE_ROW, table.tableName, table.channelUsers.orEmpty().size, table.seats ?: 0)
            // The click listener is set again on every bind, so a recycled row opens its current
            // table.
            holder.text.setOnClickListener { openTable(table) }
        }
    }
}
