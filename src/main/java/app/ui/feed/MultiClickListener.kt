/*
 * One View.OnClickListener class serves several list rows, choosing its behaviour from the integer
 * type given at construction and casting view1, view2 and item to the classes that branch expects.
 * Type 0 passes a time-range click to the holder's listener, type 1 marks a session as added to
 * the schedule and reports it, type 3 passes a feed item's more-click to the adapter's fragment,
 * and type 4 records a choice in a live poll. Type 2, and every value not matched, builds a delete
 * popup anchored to a more icon for a comment or a contest entry, and a separate listener handles
 * the popup's click. The class keeps no state beyond its constructor values; any changes land on
 * the adapters, holders and items it was given.
 */
package app.ui.feed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentAdapter
import app.adapters.FeedAdapter
import app.adapters.PollAdapter
import drarorex.DraroRexFragment
import app.databinding.FeedIntroBinding
import app.quiz.ContestAdapter
import app.quiz.ContestDeleteListener
import app.session.ui.ClickActionListener
import app.session.ui2.SessionViewHolder
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.TimeRange
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * position is fixed when the listener is constructed, so a row that moves afterwards still reports
 * the captured value unless a new listener is set.
 */
class MultiClickListener(val view1: Any?, val view2: Any?, val position: Int, val item: Any?, val type: Int) : View.OnClickListener {

    // The meaning of view1, view2 and item depends on [type].
    override fun onClick(view: View?) {
        // Each branch casts its arguments as standalone statements, so Kotlin smart-casts these
        // val properties for the rest of the branch; a type value that does not match the argument
        // classes throws ClassCastException when the view is clicked.
        when (type) {
            0 -> {
                (view1 as ItemViewHolder)
                (view2 as String)
                (item as TimeRange?)
                // With a null listener the safe call turns the click into a no-op; a null
                // TimeRange is passed on unchanged.
                view1.listener?.onTimeRangeClick(view2, position, item)
            }
            1 -> {
                (view1 as AgendaX)
                (view2 as SessionViewHolder)
                (item as Int?)
                val holder = view2
                val sessionItem = view1
                // The item is flagged and the add and added buttons are swapped before the handler
                // is called, so the row shows the added state whatever the handler does.
                sessionItem.isInMySchedule = true
                holder.binding.btnAddToCalender.visibility = View.GONE
                holder.binding.btnAddedToCalender.visibility = View.VISIBLE

                // A missing session id is sent as 0 and a missing item id as -1.
                holder.actionHandler?.onInteractionClick(
                    sessionItem.id ?: 0,
                    if (sessionItem.isInMySchedule == true) SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE else SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE,
                    item ?: -1,
                    position,
                    sessionItem
                )
            }
            2 -> {
                (view1 as CommentAdapter)
                (view2 as CommentAdapter.CommentViewHolder)
                (item as CommentsItem)
                // Only a FeedDetailActivity host gets the popup; with any other adapter context
                // this click does nothing.
                val context = view1.context
                if (context is FeedDetailActivity) {

                    fun popUpWindow(
                        moreImageView: View, feedItem: CommentsItem?,
                        adapterPosition: Int, context1: FeedDetailActivity
                    ) {
                        val popUp = PopupWindow(context1.context)
                        val popupView: View =
                            LayoutInflater.from(context1.context)
                                .inflate(R.layout.comment_delete_popup_layout, null)

                        // Being focusable and outside-touchable on a transparent background, the
                        // popup takes input and can be dismissed by a touch outside it.
                        popUp.isFocusable = true
                        popUp.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        popUp.isOutsideTouchable = true

                        popUp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                        popUp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                        popUp.contentView = popupView
                        popUp.elevation = 20f


                        // The anchor's top in window coordinates is compared with a cut-off line
                        // at 2.4/3 of the screen height on tablets and 2.2/3 on phones; a phone
                        // screen 1920 pixels high gives 1920 * 2.2 / 3 = 1408.
                        val location = IntArray(2)
                        moreImageView.getLocationInWindow(location)
                        val y = location[1]
                        val d = context1.context.getResources().getDisplayMetrics()
                        val isTab = context1.context.getResources().getBoolean(R.bool.isTablet)
                        val footerPosition = if (isTab) {
                            d.heightPixels * 2.4 / 3
                        } else {
                            d.heightPixels * 2.2 / 3
                        }
                        val yToMove: Int = footerPosition.toInt()
                        val yMarginFromMoreToDelete = moreImageView.height - 20

                        // The popup was created just above, so isShowing is false and this branch
                        // always runs.
                        if (!popUp.isShowing) {

                            // If the icon's bottom edge lies past the cut-off, the popup is lifted
                            // by a fixed 115 (tablet) or 150 (phone) pixels; otherwise it drops
                            // below with offset (height - 20) / 2 - 25, which for a 60-pixel icon
                            // is 40 / 2 - 25 = -5.
                            if (moreImageView.height + y > yToMove) {
                                if (isTab) {
                                    popUp.showAsDropDown(moreImageView, 0, -115)
                                } else {
                                    popUp.showAsDropDown(moreImageView, 0, -150)
                                }
                            } else {
                                popUp.showAsDropDown(
                                    moreImageView,
                                    0,
                                    yMarginFromMoreToDelete / 2 - 25
                                )
                            }
                        }

                        // The window root is looked up only after showAsDropDown, because the
                        // content view has no parent until the popup is attached. Above
                        // LOLLIPOP_MR1 the code climbs two parents, otherwise one, and the cast
                        // below holds only if that view carries WindowManager.LayoutParams.
                        var container: View
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            container = popUp.contentView.parent.parent as View
                        } else {
                            container = popUp.contentView.parent as View
                        }
                        val windowManager =
                            context1.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val p = container.layoutParams as WindowManager.LayoutParams
                        // FLAG_DIM_BEHIND is set with dimAmount 0, so the flag is on but nothing
                        // behind is darkened; updateViewLayout applies the changed params to the
                        // window already on screen.
                        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        p.dimAmount = 0.0f
                        windowManager.updateViewLayout(container, p)


                        val tvDelete = popUp.contentView.findViewById<TextView>(R.id.tvDelete)
                        val cl = popUp.contentView.findViewById<ConstraintLayout>(
                            R.id.clDeleteCommentParent
                        )

                        tvDelete.movementMethod = ScrollingMovementMethod()

                        // Taps on the text are passed to the parent layout, which holds the real
                        // handler, so both areas fire the same ClickActionListener with code 3.
                        tvDelete.setOnClickListener { cl.performClick() }
                        cl.setOnClickListener(
                            ClickActionListener(popUp, context1, feedItem,
                                adapterPosition,
                                3
                            ))
                    }

                    // The comment row's more icon is the anchor, and the captured position is
                    // passed on as the adapter position.
                    popUpWindow(
                        view2.binding.ivSelfMore, item, position,
                        view1.context as FeedDetailActivity
                    )
                }
            }
            3 -> {
                view1 as FeedAdapter
                view2 as FeedIntroBinding
                item as FeedsItem
              // The adapter's fragment receives the feed row's more icon, the captured position
              // and the feed item; what happens next is up to the fragment.
              view1.feedFragment.onMoreClick(view2.feedNameContainer.imgMore,position,item)
            }
            4 -> {
                view1 as PollAdapter
                view2 as RecyclerView.ViewHolder
                item as List<GetOptionItem>

                // The poll row comes from the holder's absoluteAdapterPosition, while position
                // here indexes the options inside that poll.
                val holder = view2 as PollAdapter.PollItemViewHolder

                // Feed-hosted polls skip both blocks, and so does a holder with no place (-1) in
                // the list.
                if (!view1.fragment.isHostedByFeed && !view1.pollItems.isNullOrEmpty() && holder.absoluteAdapterPosition >= 0 && holder.absoluteAdapterPosition<view1.pollItems.size ) {
                    // A poll whose pollStatus equals the ACTION_LIVE string takes this branch and
                    // ends the click at the return below, whether or not it has options.
                    if (view1.pollItems[holder.absoluteAdapterPosition].pollStatus == view1.context.resources.getString(R.string.ACTION_LIVE)) {
                        if (!view1.pollItems[holder.absoluteAdapterPosition].option.isNullOrEmpty()
                        ) {
                            view1.pollItems[holder.absoluteAdapterPosition].showPollReuslt = view1.context.resources.getString(R.string.NO_CAPS)
                            // Each option gets an entry keyed by its id text: YES_CAPS when its id
                            // equals the id of the option at index position, NO_CAPS otherwise.
                            // With ids 7, 8, 9 and position 1 the map becomes 7 to NO, 8 to YES, 9
                            // to NO; options sharing the clicked id are all marked YES, and a null
                            // selectedOptions map skips every put.
                            for (i in view1.pollItems[holder.absoluteAdapterPosition].option!!.indices) {
                                if (view1.pollItems[holder.absoluteAdapterPosition].option?.get(i)?.id == view1.pollItems[holder.absoluteAdapterPosition].option?.get(position)?.id) {
                                    view1.pollItems[holder.absoluteAdapterPosition].selectedOptions?.put(
                                        view1.pollItems[holder.absoluteAdapterPosition].option?.get(i)?.id.toString(),
                                        view1.context.getString(R.string.YES_CAPS)
                                    )
                                } else {
                                    view1.pollItems[holder.absoluteAdapterPosition].selectedOptions?.put(
                                        view1.pollItems[holder.absoluteAdapterPosition].option?.get(i)?.id.toString(),
                                        view1.context.getString(R.string.NO_CAPS)
                                    )
                                }
                            }
                            // The listener gets the option list, the poll id and the clicked
                            // option id as text (a null id becomes "null") plus two empty strings.
                            // notifyItemChanged then rebinds the row so it shows the new selection
                            // map.
                            view1.listener.onPollAction(
                                item,
                                view1.pollItems[holder.absoluteAdapterPosition].pollId.toString(),
                                view1.pollItems[holder.absoluteAdapterPosition].option?.get(position)?.id.toString(),"","")
                            view1.notifyItemChanged(holder.absoluteAdapterPosition)
                        }
                        // Because of this return, the block below runs only for polls whose
                        // pollStatus is not live.
                        return
                    }
                }

                // The guards and recording steps repeat the block above but are keyed on
                // sessionPollStatusType; a poll that is live in neither field changes nothing and
                // triggers no listener call.
                if (!view1.fragment.isHostedByFeed && !view1.pollItems.isNullOrEmpty()&&holder.absoluteAdapterPosition >= 0&&holder.absoluteAdapterPosition<view1.pollItems.size) {
                    if (view1.pollItems[holder.absoluteAdapterPosition].sessionPollStatusType == view1.context.resources.getString(R.string.ACTION_LIVE)) {
                        if (!view1.pollItems[holder.absoluteAdapterPosition].option.isNullOrEmpty()
                        ) {
                            view1.pollItems[holder.absoluteAdapterPosition].showPollReuslt = view1.context.resources.getString(R.string.NO_CAPS)
                            for (i in view1.pollItems[holder.absoluteAdapterPosition].option!!.indices) {
                                if (view1.pollItems[holder.absoluteAdapterPosition].option?.get(i)?.id == view1.pollItems[holder.absoluteAdapterPosition].option?.get(position)?.id) {
                                    view1.pollItems[holder.absoluteAdapterPosition].selectedOptions?.put(
                                        view1.pollItems[holder.absoluteAdapterPosition].option?.get(i)?.id.toString(),
                                        view1.context.getString(R.string.YES_CAPS)
                                    )
                                } else {
                                    view1.pollItems[holder.absoluteAdapterPosition].selectedOptions?.put(
                                        view1.pollItems[holder.absoluteAdapterPosition].option?.get(i)?.id.toString(),
                                        view1.context.getString(R.string.NO_CAPS)
                                    )
                                }
                            }
                            view1.listener.onPollAction(
                                item,
                                view1.pollItems[holder.absoluteAdapterPosition].pollId.toString(),
                                view1.pollItems[holder.absoluteAdapterPosition].option?.get(position)?.id.toString(),"","")
                            view1.notifyItemChanged(holder.absoluteAdapterPosition)
                        }
                    }
                }
            }

        else -> {
            // Every type value not matched above, including negatives and values above 4, is
            // treated as a contest entry, so any other set of arguments fails these casts.
            view1 as ContestAdapter
            view2 as ContestAdapter.ContestViewHolder
            item as ResponseContestItem

            // Placement at the same 2.4/3 or 2.2/3 cut-off and the zero-amount dimming work as in
            // the comment branch, but the context comes from the adapter and the fragment is
            // handed on to the delete listener.
            fun popUpWindow(
                context: Context,
                moreImageView: View, feedItem: ResponseContestItem?,
                adapterPosition: Int, context1: DraroRexFragment
            ) {
                val popUp = PopupWindow(context)
                val popupView: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.comment_delete_popup_layout, null)

                popUp.isFocusable = true
                popUp.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popUp.isOutsideTouchable = true

                popUp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                popUp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                popUp.contentView = popupView
                popUp.elevation = 20f


                val location = IntArray(2)
                moreImageView.getLocationInWindow(location)
                val y = location[1]
                val d = context.getResources().getDisplayMetrics()
                val isTab = context.getResources().getBoolean(R.bool.isTablet)
                val footerPosition =if (isTab){
                    d.heightPixels * 2.4 / 3
                }else{
                    d.heightPixels * 2.2 / 3
                }
                val yToMove: Int = footerPosition.toInt()
                val yMarginFromMoreToDelete = moreImageView.height -  20

                if (!popUp.isShowing) {

                    if (moreImageView.height + y > yToMove) {
                        if (isTab){
                            popUp.showAsDropDown(moreImageView, 0, -115)
                        }else{
                            popUp.showAsDropDown(moreImageView, 0, -150)
                        }
                    } else {
                        popUp.showAsDropDown(
                            moreImageView,
                            0,
                            yMarginFromMoreToDelete / 2 - 25
                        )
                    }
                }

                var container: View
                // As before, the window root is read only after the popup is shown, since the
                // content view has no parent until then.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    container = popUp.contentView.parent.parent as View
                } else {
                    container = popUp.contentView.parent as View
                }
                val windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.0f
                windowManager.updateViewLayout(container, p)


                val tvDelete = popUp.contentView.findViewById<TextView>(R.id.tvDelete)
                val cl = popUp.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)

                tvDelete.movementMethod = ScrollingMovementMethod()

                // The wiring is reversed from the comment branch: the parent layout passes taps to
                // the text, which carries ContestDeleteListener with the adapter, fragment, item,
                // position and code 0.
                cl.setOnClickListener { tvDelete.performClick() }
                tvDelete.setOnClickListener(
                    ContestDeleteListener(popUp, view1, context1, feedItem,
                        adapterPosition,
                        0
                    )
                )
            }

            // The adapter's own context and fragment are used, so this branch runs without
            // checking what hosts the adapter.
            popUpWindow(
                view1.context, view2.binding.ivSelfMore, item, position,
                view1.fragment
            )
        }


        }

    }

    /**
     * Secondary constructor for session rows that always selects type 1, placing the AgendaX in
     * view1, the holder in view2 and the id in item to match that branch's casts.
     */
    constructor(position: Int, item: AgendaX, view: SessionViewHolder, id: Int?) : this(
        item, view, position, id, 1
    )


}
