/*
 * Lists quiz winners, one row per QuizContestItem, showing the user's full name, an avatar and the
 * item's correctResponse value. All rows use one view type. When a user is attached, tapping the
 * avatar opens the item through an OpenClickListener. The owner fills quiz, and the row count
 * follows its size.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.feed.OpenClickListener
import app.databinding.QuizWinnersItemBinding
import com.bumptech.glide.Glide
import com.torritra.models.contest.QuizContestItem
import com.torritra.utils.GlideHelper
import app.utils.StringUtils

class QuizWinnersAdapter(
    var context: Context, val fragment: Fragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Winner rows in display order; the owner replaces or fills this list and notifies the
     * adapter.
     */
    var quiz: ArrayList<QuizContestItem> = arrayListOf()

    override fun getItemCount(): Int {
        return quiz.size
    }

    class WinnersViewHolder(val binding: QuizWinnersItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType is not overridden, so RecyclerView's default of 0 sends every row into
        // this branch.
        when (getItemViewType(position)) {
            WinnersViewHolder.DEFAULT_VIEW_TYPE -> {
                val winnerViewHolder = holder as WinnersViewHolder
                if (quiz.isNotEmpty()) {
                    val item = quiz[position]
                    // The name, avatar and click listener are set when user is present, and
                    // cleared otherwise, so a recycled row keeps nothing of its previous winner.
                    // tvValue is set in either case.
                    if (item.user != null) {
                        // The name is the first and last names joined by one space, and the same
                        // string supplies the initials handed to the image loader.
                        val userName = "${item.user.firstName} ${item.user.lastName}"
                        winnerViewHolder.binding.tvName.text = userName
                        GlideHelper.loadImage(
                            winnerViewHolder.binding.imgUser,
                            winnerViewHolder.binding.imgUser.context,
                            item.user.profilePictures?.thumb, StringUtils.getInitials(userName)
                        )

                        winnerViewHolder.binding.imgUser.setOnClickListener(
                            OpenClickListener(
                                15,
                                item,
                                this
                            )
                        )
                    } else {
                        winnerViewHolder.binding.tvName.text = ""
                        // Clearing through Glide cancels any load still running for this view, so
                        // a slow image from the row's previous winner cannot land after the row
                        // was emptied.
                        Glide.with(winnerViewHolder.binding.imgUser).clear(winnerViewHolder.binding.imgUser)
                        winnerViewHolder.binding.imgUser.setImageDrawable(null)
                        winnerViewHolder.binding.imgUser.setOnClickListener(null)
                    }
                    winnerViewHolder.binding.tvValue.text = item.correctResponse
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WinnersViewHolder(
            QuizWinnersItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
