/*
 * Handles taps on a question row of QnaAdapter in one of two modes, fixed by which constructor
 * builds it. Mode 1 locks the answer field, then shows or hides the reply, like, more and
 * reply-menu controls from the item's answer, the adapter's host and moderator flags, its type and
 * the screen name. Mode 0 opens a BoothDialog for an item with likes and briefly disables the
 * like-count view. Both modes ignore positions outside listItems, and the non-null assertions
 * throw if holder or adapter is null.
 */
package app.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.booth.BoothDialog
import com.torritra.dcxsummit23.R
import com.torritra.models.dorteRex.ListItem

// mode 1 switches the answer and moderation controls, mode 0 opens the booth dialog for liked items
class QnaClickListener : View.OnClickListener {
    /**
     * Chosen by the constructor but public, so a caller can switch behaviour afterwards; values
     * other than 0 and 1 make onClick do nothing.
     */
    var mode = 0
    private var listItems: ArrayList<ListItem>? = null
    /**
     * Index into listItems, checked on every click: with 5 items, positions 0 to 4 act, while 5 or
     * -1 are ignored.
     */
    var position = 0
    private var holder: QnaAdapter.QuestionViewHolder? = null
    private var adapter: QnaAdapter? = null
    private var screenName: String? = null

    /**
     * This overload is picked when holder comes before adapter in the argument list.
     */
    constructor(
        listItems: ArrayList<ListItem>?,
        position: Int,
        holder: QnaAdapter.QuestionViewHolder?,
        adapter: QnaAdapter?,
        screenName: String?
    ) {
        mode = 1
        this.listItems = listItems
        this.position = position
        this.holder = holder
        this.adapter = adapter
        this.screenName = screenName
    }

    /**
     * Takes the same values as the other constructor with holder moved to the end; the differing
     * parameter types keep the two signatures distinct, and this order selects mode 0.
     */
    constructor(
        listItems: ArrayList<ListItem>?,
        position: Int,
        adapter: QnaAdapter?,
        screenName: String?,
        holder: QnaAdapter.QuestionViewHolder?
    ) {
        mode = 0
        this.listItems = listItems
        this.position = position
        this.adapter = adapter
        this.screenName = screenName
        this.holder = holder
    }

    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                if (listItems!!.size > position && position >= 0) {
                    // The answer field is made non-focusable in both the answered and unanswered
                    // cases, before any visibility change.
                    holder!!.binding?.edtAnswer?.isFocusable = false
                    holder!!.binding?.edtAnswer?.isFocusableInTouchMode = false
                    if (listItems!![position].answer != null && listItems!![position].answer!!
                            .isNotEmpty()
                    ) {
                        holder!!.binding?.llReplyAction?.visibility = View.VISIBLE
                        // isHost is compared with true, so a null host flag counts as not host;
                        // both flags must hold to get the moderation menu instead of the reply
                        // layout.
                        if (adapter!!.isHost == true && adapter!!.isModerator) {
                            holder!!.binding?.rlReplyLayout?.visibility = View.GONE
                            holder!!.binding?.llReplyMenu?.visibility = View.VISIBLE
                            if (adapter!!.type == 1) {
                                holder!!.binding?.btnLike?.visibility = View.VISIBLE
                                holder!!.binding?.btnMore?.visibility = View.VISIBLE
                                // The delete icon goes on btnMore except on the ROOMS and
                                // SESSION_QNA screens; a null screenName matches neither constant
                                // unless that constant is null too.
                                if (!(screenName.equals(QnaAdapter.ROOMS) || screenName.equals(QnaAdapter.SESSION_QNA))) {
                                    holder!!.binding?.btnMore?.setIconOnStartOrEnd(
                                        null,
                                        ContextCompat.getDrawable(
                                            adapter!!.context,
                                            R.drawable.ic_delete
                                        )
                                    )
                                }
                                holder!!.binding?.btnReply?.visibility = View.GONE
                            } else if (adapter!!.type == 2) {
                                holder!!.binding?.btnLike?.visibility = View.GONE
                                holder!!.binding?.btnMore?.visibility = View.VISIBLE
                                if (!(screenName.equals(QnaAdapter.ROOMS) || screenName.equals(QnaAdapter.SESSION_QNA))) {
                                    holder!!.binding?.btnMore?.setIconOnStartOrEnd(
                                        null,
                                        ContextCompat.getDrawable(
                                            adapter!!.context,
                                            R.drawable.ic_delete
                                        )
                                    )
                                }
                                holder!!.binding?.btnReply?.visibility = View.GONE
                            } else if (adapter!!.type == 3) {
                                holder!!.binding?.btnLike?.visibility = View.VISIBLE
                                holder!!.binding?.btnMore?.visibility = View.GONE
                                holder!!.binding?.btnReply?.visibility = View.GONE
                            }
                        } else {
                            holder!!.binding?.rlReplyLayout?.visibility = View.VISIBLE
                            holder!!.binding?.llReplyMenu?.visibility = View.GONE
                        }
                        holder!!.binding?.rlReplyInput?.visibility = View.GONE
                    } else {
                        holder!!.binding?.llReplyAction?.visibility = View.GONE
                        holder!!.binding?.rlReplyInput?.visibility = View.GONE
                        holder!!.binding?.rlReplyLayout?.visibility = View.GONE
                        holder!!.binding?.llReplyMenu?.visibility = View.VISIBLE
                        if (adapter!!.type == 1) {
                            holder!!.binding?.btnLike?.visibility = View.VISIBLE
                            holder!!.binding?.btnMore?.visibility = View.VISIBLE
                            if (!(screenName.equals(QnaAdapter.ROOMS) || screenName.equals(QnaAdapter.SESSION_QNA))) {
                                holder!!.binding?.btnMore?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(
                                        adapter!!.context,
                                        R.drawable.ic_delete
                                    )
                                )
                            }
                        } else if (adapter!!.type == 2) {
                            holder!!.binding?.btnLike?.visibility = View.GONE
                            holder!!.binding?.btnMore?.visibility = View.VISIBLE
                            if (!(screenName.equals(QnaAdapter.ROOMS) || screenName.equals(QnaAdapter.SESSION_QNA))) {
                                holder!!.binding?.btnMore?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(
                                        adapter!!.context,
                                        R.drawable.ic_delete
                                    )
                                )
                            }
                        } else if (adapter!!.type == 3) {
                            holder!!.binding?.btnLike?.visibility = View.VISIBLE
                            holder!!.binding?.btnMore?.visibility = View.GONE
                        } else {
                            holder!!.binding?.btnLike?.visibility = View.GONE
                            holder!!.binding?.btnMore?.visibility = View.VISIBLE
                            if (!(screenName.equals(QnaAdapter.ROOMS) || screenName.equals(QnaAdapter.SESSION_QNA))) {
                                holder!!.binding?.btnMore?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(
                                        adapter!!.context,
                                        R.drawable.ic_delete
                                    )
                                )
                            }
                        }
                    }
                }
            }
            0 -> if (listItems!!.size > position && position >= 0) {
                // A null like count counts as 0, so only items with at least one like open the
                // dialog.
                if ((listItems!![position].likes ?: 0) > 0) {
                    // A missing item id or adapter label is passed as an empty string.
                    val dialog = BoothDialog.newInstance(
                        adapter!!.exhibitorId,
                        listItems!![position].id ?: "",
                        screenName, adapter!!.label ?: ""
                    )
                    // The cast throws if the adapter's activity is not a FragmentActivity.
                    dialog.show(
                        (adapter!!.activity as FragmentActivity).supportFragmentManager,
                        BoothDialog.TAG
                    )
                    // The like-count view is disabled and re-enabled 200 ms later on the main
                    // looper, so it ignores taps in that window; the delayed block reaches holder
                    // only through ?. calls.
                    holder!!.binding?.txtLikeCount?.isEnabled = false
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ holder?.binding?.txtLikeCount?.isEnabled = true }, 200)
                }
            }
        }
    }
}
