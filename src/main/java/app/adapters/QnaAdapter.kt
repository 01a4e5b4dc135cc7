/*
 * Binds a list of Q&A questions into a RecyclerView, reading either listItems (ListItem) or
 * sessionQnaItems (CommentsItem) depending on the private screenType. getItemCount,
 * onCreateViewHolder, onBindViewHolder, addItems and onDeleteItem all branch on that same value:
 * MAIN_STAGE_QNA rows use MainStageViewHolder with a display-only layout, SESSION_TYPE rows use
 * QuestionViewHolder bound by bindSessionQna, and any other value binds QuestionViewHolder inline
 * from listItems. On the QuestionViewHolder paths, which buttons and menus show depends on
 * isModerator, isHost, type, whether the question has an answer, and whether its author id equals
 * the stored "LoggedInUSerMongoId" preference. Clicks go to listener objects given the list, the
 * row index and this adapter, and deletion and main-stage removal reach the host through
 * OnQnaActionListener.onAction.
 */
package app.adapters

import actions.ActionClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callbacks.PositionActionListener
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import app.databinding.CommentEditBinding
import app.databinding.MainStageQnaBinding
import app.databinding.PopupMenuBinding
import dialogs.ConfirmCallback
import app.feed.OpenClickListener
import handlers.PopupDeleteListener
import handlers.PopupEditListener
import handlers.SendClickListener
import app.session.ui.AddedToCalendarListener
import app.session.ui.PostItemActionListener
import listeners.QnaItemActionListener
import app.utils.PreferenceStore.PrefsFactory as PreferencesFactory
import app.utils.StringUtils
import java.util.Locale

/**
 * isHost is nullable and is only tested as isHost == true or isHost == false. A null value passes
 * neither test: it counts as not-host for the host-moderator layouts and also skips the
 * delete-icon swaps that need isHost == false. sessionQnaItems defaults to an empty list. If null
 * is passed, getItemCount reports 0 and the ?.addAll calls in addItems add nothing.
 */
class QnaAdapter(
    /** type selects which action buttons are shown for a question (1, 2 or 3) */

    var type: Int, var label: String, var isHost: Boolean?,
    arrayList: ArrayList<ListItem>, activity: FragmentActivity,
    val context: Context, var exhibitorId: String,
    var isModerator: Boolean,
    var listener: OnQnaActionListener?,
    private var screenType: String?, private var sessionQnaItems: ArrayList<CommentsItem>? = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as an Activity so the session paths can test it for SessionDetailActivity. It also
     * supplies strings, drawables and the layoutInflater for the popup menu.
     */
    val activity: Activity = activity
    /**
     * This is the caller's ArrayList itself, not a copy. addItems appends into it, and the click
     * listeners receive this same list together with an index.
     */
    private var listItems: ArrayList<ListItem> = arrayList

    /**
     * These are the action codes this adapter sends. Code 1 comes from onDeleteItem with the
     * question id. Code 2 comes from onRemoveFromMainStage, where the questionId slot carries the
     * question's user name instead. Both pass answerText and commentType as empty strings. Being a
     * fun interface, the listener can be given as a lambda.
     */
    fun interface OnQnaActionListener {
        fun onAction(
            actionType: Int, questionPosition: Int, answerText: String,
            questionId: String, commentType: String

        )
    }

    /**
     * This must read the same list that onBindViewHolder indexes for the current screenType, or
     * rows would be bound past the end of the list. A null sessionQnaItems counts as 0 rows.
     */
    override fun getItemCount(): Int {
        return if (screenType == SESSION_TYPE || screenType == MAIN_STAGE_QNA)
            sessionQnaItems?.size ?: 0
        else
            listItems.size
    }

    /**
     * The row index comes from holder.bindingAdapterPosition instead of the position argument, and
     * the click listeners set during the bind capture that same index. A holder whose class does
     * not match its screen type's branch is left unbound.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Main-stage rows show the asker header, the replied-by line, the question and the answer.
        // The avatar is the only view given a click listener here.
        if (screenType != null && screenType == MAIN_STAGE_QNA) {
            if (holder is MainStageViewHolder) {
                val bindingHolder = holder
                val currentIndex = bindingHolder.bindingAdapterPosition
                // get is called through ?., so a null sessionQnaItems yields null and nothing in
                // the row is bound.
                val currentItem = sessionQnaItems?.get(currentIndex)
                if (currentItem != null) {
                    bindUserHeader(
                        currentItem,
                        bindingHolder.binding.txtAskedBy,
                        bindingHolder.binding.imgProfile
                    )

                    // Kotlin renders a null answeredBy as the text "null" in this template. For
                    // example, answeredBy " Ann " gives "Ann" followed by a space and the REPLIED
                    // string. rlReplyTextIcon is hidden below whenever answeredBy is null or
                    // empty.
                    var commentedText = "${currentItem.answeredBy?.trim()} ${
                        activity.getString(R.string.REPLIED)
                    }"
                    bindingHolder.binding.txtRepliedBy.text = commentedText
                    bindingHolder.binding.txtRepliedBy.setFontColor(
                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )

                    bindingHolder.binding.txtRepliedBy.setLinkColor(
                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )

                    if (currentItem.answeredBy.isNullOrEmpty())
                        bindingHolder.binding.rlReplyTextIcon.visibility = View.GONE
                    else
                        bindingHolder.binding.rlReplyTextIcon.visibility = View.VISIBLE

                    // This runs after setFontColor above on the same view. The standard TextView
                    // setTextColor call sets the text to the theme link colour.
                    bindingHolder.binding.txtRepliedBy.setTextColor(HDSThemeColorHelper.getLinkColor(context))
                    bindingHolder.binding.txtRepliedBy.setLinkColor(
                        context.getString(R.string.TERTIARY_FONT_COLOR)
                    )
                    bindingHolder.binding.txtComment.setTextColor(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )
                    bindingHolder.binding.txtComment.setLinkColor(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )
                    // The comment is written only when it is non-empty; otherwise the view keeps
                    // whatever text it already holds.
                    setCommentText(currentItem, bindingHolder.binding.txtComment)

                    val binder = bindingHolder.binding
                    val optAnswerTv = binder.llAnswer
                    val tvAnswer = binder.edtAnswer
                    // A non-empty answer is shown trimmed, with StringUtils.setFormattedText doing
                    // the formatting into edtAnswer. llAnswer is reached through ?., so it is
                    // skipped when the binding gives null for it.
                    if (currentItem.answer?.isNotEmpty() == true) {
                        optAnswerTv?.visibility = View.VISIBLE
                        StringUtils.setFormattedText(
                            context,
                            currentItem.answer.toString()
                                .trim(),
                            tvAnswer
                        )
                    } else
                        optAnswerTv?.visibility = View.GONE

                    // The listener receives the whole sessionQnaItems list and the index captured
                    // at this bind.
                    bindingHolder.binding.imgProfile.setOnClickListener(
                        AddedToCalendarListener(
                            sessionQnaItems, currentIndex, this, bindingHolder.binding.imgProfile
                        )
                    )

                    // Link colours for the question and answer texts come from the theme helper,
                    // not from a string resource.
                    bindingHolder.binding.txtComment.setLinkTextColor(HDSThemeColorHelper.getLinkColor(context))
                    bindingHolder.binding.edtAnswer.setLinkTextColor(HDSThemeColorHelper.getLinkColor(context))
                }
            }
        } else {
            if (holder is QuestionViewHolder) {
                // SESSION_TYPE rows bind from sessionQnaItems. Every other non-main-stage screen
                // binds from listItems in the else branch.
                if (screenType != null && screenType == SESSION_TYPE) {
                    bindSessionQna(holder.bindingAdapterPosition, holder, sessionQnaItems)
                } else {
                    val bindingHolder = holder
                    val valuePosition = bindingHolder.bindingAdapterPosition
                    val list = listItems
                    // A local copy of screenType. The ROOMS and SESSION_QNA checks below read it,
                    // and it is passed to both QnaClickListener instances.
                    val screenType = screenType
                    // The name is the first name, plus a space and the last name when each is
                    // non-empty. For example, only lastName "Lee" gives " Lee", which is trimmed
                    // to "Lee" for display, while the initials are taken from the untrimmed
                    // string.
                    var userName = if (list[valuePosition].user?.firstName?.isNotEmpty() == true) {
                        list[valuePosition].user?.firstName ?: ""

                    } else {
                        ""
                    }

                    if (list[valuePosition].user?.lastName?.isNotEmpty() == true) {
                        userName += "${" "}${list[valuePosition].user?.lastName}"
                    }
                    // Moderators see the ASKED word lowercased with Locale.ROOT, so the result
                    // does not change with the device locale. Other users see it as stored.
                    val commentedText = if (isModerator)
                        context.resources.getString(R.string.ASKED).lowercase(Locale.ROOT)
                    else {
                        context.resources.getString(R.string.ASKED)
                    }
                    // The row's userId, as a string, is compared with the "LoggedInUSerMongoId"
                    // preference, whose default is "". A match shows YOU in place of the name. The
                    // same comparison decides whether imgMoreMenu is visible further down.
                    if (list[valuePosition].userId.toString() == PreferencesFactory.getInstance(
                            context
                        )?.getString("LoggedInUSerMongoId", "").toString()
                    ) {
                        bindingHolder.binding?.txtAskedBy?.text =
                            "${context.resources.getString(R.string.YOU)} $commentedText"
                    } else {
                        bindingHolder.binding?.txtAskedBy?.text =
                            userName.trim() + " " + commentedText
                    }
                    var img = ""
                    // The thumb picture is preferred, then orignal. With neither, an empty URL
                    // goes to GlideHelper.loadAvatar together with the initials placeholder.
                    if (list[valuePosition].user?.profilePictures?.thumb?.isNotEmpty() == true) {
                        img = list[valuePosition].user?.profilePictures?.thumb ?: ""
                    } else if (list[valuePosition].user?.profilePictures?.orignal?.isNotEmpty() == true) {
                        img = list[valuePosition].user?.profilePictures?.orignal ?: ""
                    }
                    // Avatar placeholder -->
                    val placeHolder = StringUtils.getInitials(userName)

                    bindingHolder.binding?.imgProfile?.let { imgUser ->
                        GlideHelper.loadAvatar(
                            imgUser,
                            imgUser.context,
                            img,
                            placeHolder
                        )
                    }
                    // Puts the avatar view on a hardware layer through the View API, as
                    // bindUserHeader also does.
                    bindingHolder.binding?.imgProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    // Counts of 0 and 1 take the UPVOTE string and any other count takes UPVOTES.
                    // A null likes is neither 0 nor 1, so it shows formatCount(0) with UPVOTES.
                    // For example, likes 3 gives formatCount(3) followed by UPVOTES.
                    val label = if (list[valuePosition].likes == 0) {
                        context.getString(R.string.UPVOTE)
                    } else if (list[valuePosition].likes == 1) {
                        context.getString(R.string.UPVOTE)
                    } else {
                        context.getString(R.string.UPVOTES)
                    }
                    bindingHolder.binding?.txtLikeCount?.text = "${
                        StringUtils.formatCount(
                            list[valuePosition].likes ?: 0
                        )
                    } $label"

                    // txtComment is only written for a non-empty comment.
                    if (list[valuePosition].comment?.isNotEmpty() == true) {
                        bindingHolder.binding?.txtComment?.text =
                            list[valuePosition].comment.toString().trim()
                    }
                    // For an answered question, the reply block is shown, and imgMoreMenu is
                    // visible to moderators and to the question's own author.
                    if (list[valuePosition].answer?.isNotEmpty() == true) {
                        bindingHolder.binding?.llReplyAction?.visibility = View.VISIBLE
                        if (isModerator) {
                            bindingHolder.binding?.imgMoreMenu?.visibility = View.VISIBLE
                        } else if (list[valuePosition].userId.toString() == PreferencesFactory.getInstance(
                                context
                            )?.getString("LoggedInUSerMongoId", "").toString()
                        ) {
                            bindingHolder.binding?.imgMoreMenu?.visibility = View.VISIBLE
                        } else {
                            bindingHolder.binding?.imgMoreMenu?.visibility = View.GONE
                        }

                        // Host moderators get the action row (llReplyMenu) instead of the reply
                        // input, and btnReply is hidden. Type 1 shows like and more, type 2 only
                        // more, type 3 only like. Any other type value changes none of the three
                        // buttons. For types 1 and 2, btnMore takes the ic_delete icon unless the
                        // screen is ROOMS or SESSION_QNA.
                        if (this.isHost == true && isModerator) {
                            bindingHolder.binding?.rlReplyLayout?.visibility = View.GONE
                            bindingHolder.binding?.llReplyMenu?.visibility = View.VISIBLE
                            when (type) {
                                1 -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.VISIBLE
                                    bindingHolder.binding?.btnMore?.visibility = View.VISIBLE
                                    bindingHolder.binding?.btnReply?.visibility = View.GONE
                                    if (screenType != ROOMS && screenType != SESSION_QNA) {
                                        bindingHolder.binding?.btnMore?.setIconOnStartOrEnd(
                                            null,
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.ic_delete
                                            )
                                        )
                                    }
                                }
                                2 -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.GONE
                                    bindingHolder.binding?.btnMore?.visibility = View.VISIBLE
                                    bindingHolder.binding?.btnReply?.visibility = View.GONE
                                    if (screenType != ROOMS && screenType != SESSION_QNA) {
                                        bindingHolder.binding?.btnMore?.setIconOnStartOrEnd(
                                            null,
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.ic_delete
                                            )
                                        )
                                    }
                                }
                                3 -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.VISIBLE
                                    bindingHolder.binding?.btnMore?.visibility = View.GONE
                                    bindingHolder.binding?.btnReply?.visibility = View.GONE
                                }
                            }
                        } else {
                            // This covers every other viewer of an answered question. Non-host
                            // moderators see rlReplyLayout; everyone else sees neither it nor the
                            // action row.
                            if (isModerator) {
                                bindingHolder.binding?.rlReplyLayout?.visibility = View.VISIBLE
                            } else {
                                bindingHolder.binding?.rlReplyLayout?.visibility = View.GONE
                            }
                            bindingHolder.binding?.llReplyMenu?.visibility = View.GONE
                        }
                        // The answer is trimmed and passed through StringUtils.setFormattedText
                        // into edtAnswer, the same field that the reply counter and watcher below
                        // work on.
                        StringUtils.setFormattedText(
                            context,
                            list[valuePosition].answer.toString().trim(),
                            bindingHolder.binding?.edtAnswer
                        )
                    } else {
                        // For an unanswered question, both reply blocks are hidden whoever is
                        // viewing.
                        bindingHolder.binding?.llReplyAction?.visibility = View.GONE
                        bindingHolder.binding?.rlReplyLayout?.visibility = View.GONE
                        // Moderators get the action row with btnReply and without imgMoreMenu. The
                        // like/more mix follows type as above, and any other type value behaves
                        // like type 2. Here the delete icon needs screenType other than ROOMS and
                        // isHost == false, so a null isHost keeps btnMore's current icon.
                        if (isModerator) {
                            bindingHolder.binding?.llReplyMenu?.visibility = View.VISIBLE
                            bindingHolder.binding?.btnReply?.visibility = View.VISIBLE
                            bindingHolder.binding?.imgMoreMenu?.visibility = View.GONE
                            when (type) {
                                1 -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.VISIBLE
                                    bindingHolder.binding?.btnMore?.visibility = View.VISIBLE
                                    if (screenType != ROOMS && isHost == false) {
                                        bindingHolder.binding?.btnMore?.setIconOnStartOrEnd(
                                            null,
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.ic_delete
                                            )
                                        )
                                    }
                                }
                                2 -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.GONE
                                    bindingHolder.binding?.btnMore?.visibility = View.VISIBLE
                                    if (screenType != ROOMS && isHost == false) {
                                        bindingHolder.binding?.btnMore?.setIconOnStartOrEnd(
                                            null,
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.ic_delete
                                            )
                                        )
                                    }
                                }
                                3 -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.VISIBLE
                                    bindingHolder.binding?.btnMore?.visibility = View.GONE
                                }
                                else -> {
                                    bindingHolder.binding?.btnLike?.visibility = View.GONE
                                    bindingHolder.binding?.btnMore?.visibility = View.VISIBLE
                                    if (screenType != ROOMS && isHost == false) {
                                        bindingHolder.binding?.btnMore?.setIconOnStartOrEnd(
                                            null,
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.ic_delete
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // Non-moderators get no action row. imgMoreMenu shows only for the
                            // question's author, using the same userId comparison as above.
                            bindingHolder.binding?.llReplyMenu?.visibility = View.GONE
                            if (isModerator) {
                                bindingHolder.binding?.imgMoreMenu?.visibility = View.VISIBLE
                            } else {
                                if (list[valuePosition].userId.toString() == PreferencesFactory.getInstance(
                                        context
                                    )?.getString("LoggedInUSerMongoId", "")
                                        .toString()
                                ) {
                                    bindingHolder.binding?.imgMoreMenu?.visibility = View.VISIBLE
                                } else {
                                    bindingHolder.binding?.imgMoreMenu?.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // llLike is shown on every listItems row, whatever the role or answer state.
                    bindingHolder.binding?.llLike?.visibility = View.VISIBLE

                    // Each listener below gets the list and the index captured at this bind, plus
                    // the numeric argument passed to its constructor. addItems ends with
                    // notifyDataSetChanged, so visible rows are bound again and pick up fresh
                    // indices after an insertion.
                    bindingHolder.binding?.imgProfile?.setOnClickListener(
                        ActionClickListener(list, valuePosition, bindingHolder, this, 5)
                    )

                    bindingHolder.binding?.txtLikeCount?.setOnClickListener(
                        QnaClickListener(list, valuePosition, this, screenType, bindingHolder)
                    )
                    bindingHolder.binding?.imgMoreMenu?.setOnClickListener(
                        VoteClickListener(list, valuePosition, bindingHolder, this, 0)
                    )

                    // The accent colour is used only when isLiked equals "YES" and likes is above
                    // 0. For example, isLiked "YES" with likes 0 falls back to
                    // SECONDARY_FONT_COLOR_GHOST_45, as does any other isLiked value.
                    if (list[valuePosition].isLiked == LIKE_TEXT_YES) {
                        val colorAccent = HDSThemeColorHelper.getColor(
                            context, context.getString(R.string.ACCENT_COLOR)
                        )
                        if ((list[valuePosition].likes ?: 0) > 0) {
                            bindingHolder.binding?.imgLike?.setColorFilter(colorAccent)
                            bindingHolder.binding?.txtLikeCount?.setFontColor(
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        } else {
                            // This inner colorAccent shadows the outer one and holds the
                            // SECONDARY_FONT_COLOR_GHOST_45 colour, not the accent.
                            val colorAccent = HDSThemeColorHelper.getColor(
                                context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                            bindingHolder.binding?.imgLike?.setColorFilter(colorAccent)
                            bindingHolder.binding?.txtLikeCount?.setFontColor(
                                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        }
                    } else {
                        val colorAccent = HDSThemeColorHelper.getColor(
                            context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        bindingHolder.binding?.imgLike?.setColorFilter(colorAccent)
                        bindingHolder.binding?.txtLikeCount?.setFontColor(
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    }

                    bindingHolder.binding?.btnInputReply?.setOnClickListener(
                        ReplyClickListener(
                            list,
                            valuePosition,
                            this,
                            4
                        )
                    )
                    bindingHolder.binding?.btnMore?.setOnClickListener(
                        MoreClickListener(
                            list,
                            valuePosition,
                            this,
                            5
                        )
                    )
                    bindingHolder.binding?.btnLike?.setOnClickListener(
                        LikeClickListener(
                            list,
                            valuePosition, this, 4
                        )
                    )
                    // btnReply's listener receives the holder and this adapter, but not the list
                    // or an index.
                    bindingHolder.binding?.btnReply?.setOnClickListener(
                        OpenClickListener(
                            10, bindingHolder, this
                        )
                    )
                    // btnEdit uses the second QnaClickListener constructor form, with the holder
                    // placed before the adapter and screenType passed last.
                    bindingHolder.binding?.btnEdit?.setOnClickListener(
                        QnaClickListener(
                            list, valuePosition, bindingHolder,
                            this, screenType
                        )
                    )
                    bindingHolder.binding?.btnSubmit?.setOnClickListener(
                        VoteClickListener(list, valuePosition, bindingHolder, this, 1)
                    )
                    // Setting IME_ACTION_DONE with a raw TYPE_CLASS_TEXT input type makes the
                    // keyboard offer Done on this field. setRawInputType changes only the content
                    // type and leaves the field's other state alone.
                    bindingHolder.binding?.edtAnswer?.imeOptions = EditorInfo.IME_ACTION_DONE
                    bindingHolder.binding?.edtAnswer?.setRawInputType(InputType.TYPE_CLASS_TEXT)
                    // The counter shows the characters left of the 300 passed to setMaxLength below.
                    bindingHolder.binding!!.txtReplyChar.text = StringUtils.formatCount(300 - bindingHolder.binding!!.edtAnswer.length())
                    // The limit is applied on every bind, after the counter has been computed from
                    // the text already in the field.
                    StringUtils.setMaxLength(bindingHolder.binding!!.edtAnswer, 300)

                    // The watcher of this holder's previous bind is taken off, so the field keeps one.
                    bindingHolder.binding?.edtAnswer?.removeTextChangedListener(bindingHolder.answerWatcher)
                    // The new watcher is stored on the holder so that the next bind can remove
                    // exactly this instance.
                    bindingHolder.answerWatcher = QnaTextWatcher(bindingHolder)
                    bindingHolder.binding?.edtAnswer?.addTextChangedListener(bindingHolder.answerWatcher)
                    bindingHolder.binding?.imgLike?.setOnClickListener(
                        SendClickListener(9, list, bindingHolder, this)
                    )
                }
            }
        }
    }

    /**
     * viewType is not used. MAIN_STAGE_QNA inflates MainStageQnaBinding and every other screen
     * type inflates CommentEditBinding, which matches the holder checks in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (screenType == MAIN_STAGE_QNA) {
            val binder: MainStageQnaBinding =
                MainStageQnaBinding.inflate(layoutInflater, parent, false)
            MainStageViewHolder(binder)
        } else {
            val binder: CommentEditBinding =
                CommentEditBinding.inflate(layoutInflater, parent, false)
            QuestionViewHolder(binder)
        }
    }

    /**
     * For SESSION_TYPE and MAIN_STAGE_QNA the new items are put at the front when sortInReverseOrder is set and at
     * the end otherwise. For other screen types they are appended to listItems. The listener
     * argument is not used.
     */
    fun addItems(
        listItem: ArrayList<ListItem>, sessionQnAItem: ArrayList<CommentsItem>,
        listener: OnQnaActionListener, sortInReverseOrder: Boolean
    ) {
        // initialPosition is the size before insertion. Appending 3 items to 4 therefore notifies
        // a range starting at index 4 with count 3, while a reverse insertion notifies the range
        // starting at 0. On these two screen types, listItem is not read.
        if (screenType == SESSION_TYPE || screenType == MAIN_STAGE_QNA) {
            val currentPosition = (sessionQnaItems?.size ?: 0) - 1
            val initialPosition = sessionQnaItems?.size ?: 0
            if (sortInReverseOrder) {
                println("currentPosition => $currentPosition")
                // addAll at index 0 keeps the new batch's own order, placed ahead of the old
                // items. For example, [C] plus [A, B] becomes [A, B, C].
                sessionQnaItems?.addAll(0, sessionQnAItem)

            } else {
                sessionQnaItems?.addAll(sessionQnAItem)
            }
            if (sortInReverseOrder) {
                notifyItemRangeInserted(0, sessionQnAItem.size)
            } else {
                notifyItemRangeInserted(initialPosition, sessionQnAItem.size)
            }

        } else {
            // Other screens always append listItem, whatever sortInReverseOrder is. They rely on
            // the full refresh below, and sessionQnAItem is not read.
            listItems.addAll(listItem)
        }
        // This runs for every screen type, after any range notification, so every bound row is
        // rebound.
        notifyDataSetChanged()
    }

    /**
     * Binds one SESSION_TYPE row from list, which onBindViewHolder passes as sessionQnaItems
     * together with the holder's bindingAdapterPosition. A null list binds nothing. The steps run
     * in order: highlight, asker header, likes, replied-by, question, button visibility, answer,
     * counter, then listeners.
     */
    @SuppressLint("SetTextI18n")
    fun bindSessionQna(position: Int, bindingHolder: QuestionViewHolder, list: ArrayList<CommentsItem>?) {
        val sessionData = list?.get(position)
        sessionData?.let { data ->
            if (activity is SessionDetailActivity) {
                val mainStageId = (activity as SessionDetailActivity).mainStageQnA?.id
                // Both ids must be non-null and equal. The matching row gets
                // setQnAHighlighted(true), an ACCENT_COLOR stroke and viewHighlight.
                if (mainStageId != null && mainStageId == data.id) {
                    data.setQnAHighlighted(true)


                    bindingHolder.binding?.llContainer?.setBackgroundColorAndStrokeColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.ACCENT_COLOR),
                        context.resources.getDimension(R.dimen._12sdp),
                        20,
                        0
                    )
                    // View.setPadding takes raw pixels, so this is 30 px on each side regardless
                    // of screen density.
                    bindingHolder.binding?.llContainer?.setPadding(30, 30, 30, 30)
                    bindingHolder.binding?.viewHighlight?.visibility = View.VISIBLE
                } else {
                    // Non-matching rows are set back to false and given the STATE_STROKE_80 stroke
                    // and _8sdp padding. This matters because holders are reused and could
                    // otherwise keep a previous row's highlight.
                    data.setQnAHighlighted(false)
                    bindingHolder.binding?.llContainer?.setBackgroundColorAndStrokeColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.STATE_STROKE_80), context.resources.getDimension(R.dimen._12sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(), 0
                    )
                    // the row's own padding again, in place of a highlight's
                    context.resources.getDimensionPixelSize(R.dimen._8sdp).let { bindingHolder.binding?.llContainer?.setPadding(it, it, it, it) }
                    bindingHolder.binding?.viewHighlight?.visibility = View.GONE
                }
            }
            // Fills the asker line and the avatar the same way the main-stage path does.
            bindUserHeader(data, bindingHolder.binding?.txtAskedBy, bindingHolder.binding?.imgProfile)
            val likeQuestion = bindingHolder.binding?.txtLikeCount
            val not_liked = bindingHolder.binding?.llLike
            val liked = bindingHolder.binding?.imgLike

            // Like -->

            val label = if (data.likes == 0) {
                context.getString(R.string.UPVOTE)
            } else if (data.likes == 1) {
                context.getString(R.string.UPVOTE)
            } else {
                context.getString(R.string.UPVOTES)
            }

            // This follows the same label rule as the listItems path: 0 or 1 gives UPVOTE, and
            // anything else, null included, gives UPVOTES next to formatCount(likes ?: 0).
            likeQuestion?.text = "${
                StringUtils.formatCount(data.likes ?: 0)
            } $label"


            // llLike is always visible on session rows.
            not_liked?.visibility = View.VISIBLE


            // The accent colour needs isLiked "YES" and more than 0 likes. Every other combination
            // uses SECONDARY_FONT_COLOR_GHOST_45 for both the icon and the count.
            if (data.isLiked == LIKE_TEXT_YES) {
                val colorAccent =
                    HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR))
                if ((data.likes ?: 0) > 0) {
                    liked?.setColorFilter(colorAccent)
                    likeQuestion?.setFontColor(context.getString(R.string.ACCENT_COLOR))
                } else {
                    val colorAccent = HDSThemeColorHelper.getColor(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                    liked?.setColorFilter(colorAccent)
                    likeQuestion?.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                }
            } else {
                val colorAccent = HDSThemeColorHelper.getColor(
                    context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
                liked?.setColorFilter(colorAccent)
                likeQuestion?.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
            }

            // String?.plus turns a null answeredBy into "null" followed by the REPLIED text.
            // rlRepliedBy is hidden in that case just below.
            var commentedText =
                data.answeredBy?.trim() + " ${activity.getString(R.string.REPLIED)}"

            bindingHolder.binding?.txtRepliedBy?.text = commentedText
            if (data.answeredBy.isNullOrEmpty())
                bindingHolder.binding?.rlRepliedBy?.visibility = View.GONE
            else
                bindingHolder.binding?.rlRepliedBy?.visibility = View.VISIBLE

            setCommentText(data, bindingHolder.binding?.txtComment)

            val replyAction = bindingHolder.binding?.llReplyAction
            val replyLayout = bindingHolder.binding?.rlReplyLayout
            val replyMenuWrapper = bindingHolder.binding?.llReplyMenu
            val moreMenu = bindingHolder.binding?.imgMoreMenu
            val btnReply = bindingHolder.binding?.btnReply
            val btnMore = bindingHolder.binding?.btnMore
            val btnLike = bindingHolder.binding?.btnLike
            val tvAnswer = bindingHolder.binding?.edtAnswer
            val reply_char = bindingHolder.binding?.txtReplyChar

            // This branch is for unanswered questions, with the same button rules as the listItems
            // path except that ROOMS is not checked here; moderators get btnReply shown.
            if (data.answer.isNullOrEmpty()) {
                // Normal question
                replyAction?.visibility = View.GONE
                replyLayout?.visibility = View.GONE
                // For moderators, the delete icon depends only on isHost == false. A null isHost
                // leaves btnMore's icon as it was.
                if (isModerator) {
                    replyMenuWrapper?.visibility = View.VISIBLE
                    btnReply?.visibility = View.VISIBLE
                    moreMenu?.visibility = View.GONE

                    when (type) {
                        1 -> {
                            btnLike?.visibility = View.VISIBLE
                            btnMore?.visibility = View.VISIBLE
                            if (isHost == false)
                                btnMore?.setIconOnStartOrEnd(
                                    null, ContextCompat.getDrawable(
                                        context, R.drawable.ic_delete
                                    )
                                )
                        }
                        2 -> {
                            btnLike?.visibility = View.GONE
                            btnMore?.visibility = View.VISIBLE
                            if (isHost == false)
                                btnMore?.setIconOnStartOrEnd(
                                    null, ContextCompat.getDrawable(
                                        context, R.drawable.ic_delete
                                    )
                                )
                        }
                        3 -> {
                            btnLike?.visibility = View.VISIBLE
                            btnMore?.visibility = View.GONE
                        }
                        else -> {
                            btnLike?.visibility = View.GONE
                            btnMore?.visibility = View.VISIBLE
                            if (isHost == false)
                                btnMore?.setIconOnStartOrEnd(
                                    null, ContextCompat.getDrawable(
                                        context, R.drawable.ic_delete
                                    )
                                )
                        }
                    }
                } else {
                    // Non-moderators get no action row. Authorship here is tested on
                    // data.user?.id, whereas the listItems path compares userId.
                    replyMenuWrapper?.visibility = View.GONE

                    if (isModerator) {
                        moreMenu?.visibility = View.VISIBLE
                    } else {
                        if (data.user?.id.toString() == PreferencesFactory.getInstance(
                                context
                            )?.getString("LoggedInUSerMongoId", "").toString()
                        ) {
                            moreMenu?.visibility = View.VISIBLE
                        } else {
                            moreMenu?.visibility = View.GONE
                        }
                    }
                }
            }

            // Answer
            if (!data.answer.isNullOrEmpty()) {
                // This test is the exact opposite of the unanswered one above, so only one of the
                // two blocks runs per bind.
                replyAction?.visibility = View.VISIBLE

                if (isModerator) {
                    moreMenu?.visibility = View.VISIBLE
                } else {
                    if (data.user?.id.toString() == PreferencesFactory.getInstance(
                            context
                        )?.getString("LoggedInUSerMongoId", "").toString()
                    ) {
                        moreMenu?.visibility = View.VISIBLE
                    } else {
                        moreMenu?.visibility = View.GONE
                    }
                }

                // Host moderators follow the same type rules as the listItems path, except that
                // btnMore's icon is not changed here. Any other type value changes none of the
                // three buttons.
                if (isHost == true && isModerator) {
                    replyLayout?.visibility = View.GONE
                    replyMenuWrapper?.visibility = View.VISIBLE
                    when (type) {
                        1 -> {
                            btnLike?.visibility = View.VISIBLE
                            btnMore?.visibility = View.VISIBLE
                            btnReply?.visibility = View.GONE
                        }
                        2 -> {
                            btnLike?.visibility = View.GONE
                            btnMore?.visibility = View.VISIBLE
                            btnReply?.visibility = View.GONE
                        }
                        3 -> {
                            btnLike?.visibility = View.VISIBLE
                            btnMore?.visibility = View.GONE
                            btnReply?.visibility = View.GONE
                        }
                    }
                } else {
                    // Non-host moderators get the reply input layout; everyone else gets neither
                    // it nor the action row.
                    if (isModerator) {
                        replyLayout?.visibility = View.VISIBLE
                    } else {
                        replyLayout?.visibility = View.GONE
                    }
                    replyMenuWrapper?.visibility = View.GONE
                }

                StringUtils.setFormattedText(
                    context,
                    data.answer.toString().trim(),
                    tvAnswer
                )
            }

            // The counter is 300 minus the text in edtAnswer after the answer has been written.
            // For example, a 120-character answer shows formatCount(180), and an unanswered row
            // shows formatCount(300) unless the field already holds text.
            reply_char?.text = StringUtils.formatCount(300 - (tvAnswer?.length() ?: 0))

            // Adapter Button Actions
            val likeAction = bindingHolder.binding?.txtLikeCount
            // The listeners below get the list and the position argument, which is the
            // bindingAdapterPosition read when the row was bound.
            val inputReplyBtn = bindingHolder.binding?.btnInputReply

            val mappedBtnMore = bindingHolder.binding?.btnMore
            val mappedBtnLike = bindingHolder.binding?.btnLike
            val mappedTvAnswer = bindingHolder.binding?.edtAnswer
            val mappedReplyChar = bindingHolder.binding?.txtReplyChar
            val replyInputLayout = bindingHolder.binding?.rlReplyInput

            // actions -->

            likeAction?.setOnClickListener(
                PostItemActionListener(list, position, this, likeAction, 2)
            )

            // The reply-input button gets the holder as well as the list and position.
            inputReplyBtn?.setOnClickListener(QnaItemActionListener(list, position, this, bindingHolder))

            mappedBtnMore?.setOnClickListener(
                ActionClickListener(list, position, this, bindingHolder, 6)
            )

            mappedBtnLike?.setOnClickListener(
                PositionActionListener(list, position, this, 4)
            )

            // Text Watcher, in place of the one of this holder's previous bind
            mappedTvAnswer?.removeTextChangedListener(bindingHolder.answerWatcher)
            // TextLimitWatcher receives the answer field, the counter and the submit button, so
            // typing can update the latter two.
            bindingHolder.answerWatcher = TextLimitWatcher(mappedTvAnswer, mappedReplyChar, bindingHolder.binding?.btnSubmit)
            mappedTvAnswer?.addTextChangedListener(bindingHolder.answerWatcher)
            // SubmitAnswerListener gets the answer field and the reply input layout along with the
            // list, but no index.
            bindingHolder.binding?.btnSubmit?.setOnClickListener(
                SubmitAnswerListener(list, bindingHolder, mappedTvAnswer, replyInputLayout, this)
            )

            bindingHolder.binding?.imgLike?.let { likeIcon ->
                likeIcon.setOnClickListener(
                    AvatarClickListener(position, bindingHolder, likeIcon, this, list)
                )
            }
            bindingHolder.binding?.imgProfile?.let { profileView ->
                profileView.setOnClickListener(PostItemActionListener(list, position, this, profileView, 3))
            }

            // btnReply's listener gets the reply blocks, the submit button and the answer field,
            // but no list or index.
            bindingHolder.binding?.btnReply?.setOnClickListener(
                ReplyInputListener(
                    replyAction, replyMenuWrapper, replyInputLayout, bindingHolder.binding?.btnSubmit,
                    this, mappedTvAnswer
                )
            )

            // ToggleListener gets the list and index plus every view whose visibility the edit
            // flow may change.
            bindingHolder.binding?.btnEdit?.setOnClickListener(
                ToggleListener(
                    list, position, mappedTvAnswer, replyAction, this, replyLayout,
                    replyMenuWrapper, mappedBtnLike, mappedBtnMore, btnReply, replyInputLayout
                )
            )
            // The menu listener gets the menu view itself, so a popup can be anchored to it.
            moreMenu?.setOnClickListener(
                ItemMenuClickListener(position, bindingHolder, moreMenu, this, list)
            )
        }
    }

    /** Asks the listener to delete the question at the given position. */
    fun onDeleteItem(currentPosition: Int) {
        // The id comes from whichever list matches screenType. A listItems entry with a null id
        // sends "". The index must be in range for that list, or get throws.
        val questionId = if (screenType == SESSION_TYPE || screenType == MAIN_STAGE_QNA) {
            sessionQnaItems?.get(currentPosition)?.id.toString()
        } else {
            listItems[currentPosition].id ?: ""
        }

        // This only reports to the host; nothing is removed from the lists and no notify call is
        // made here.
        listener?.onAction(1, currentPosition, "", questionId, "")
    }

    fun onRemoveFromMainStage(currentPosition: Int, questionUserName: String) {
        // A position of -1 is ignored. Outside SessionDetailActivity, action 2 is sent at once.
        if (currentPosition != -1) {
            if (activity is SessionDetailActivity) {
                // The lookup reads sessionQnaItems whatever the screen type. If this item is the
                // question currently on the main stage, the user must confirm, and confirming
                // calls onDeleteItem, which sends action 1 instead of action 2.
                if ((activity as SessionDetailActivity).mainStageQnA?.id != null && (activity as SessionDetailActivity).mainStageQnA?.id == sessionQnaItems?.get(
                        currentPosition
                    )?.id
                ) {
                    StringUtils.showConfirmationDialog(activity,
                        context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                        context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                        context.resources.getString(R.string.CONFIRM), context.resources.getString(R.string.CANCEL),
                        object : ConfirmCallback {
                            override fun onConfirm() {
                                onDeleteItem(currentPosition)
                            }

                            // Cancelling closes the dialog and sends nothing.
                            override fun onCancel() {}
                        })
                } else {
                    // questionUserName is sent in the questionId slot of onAction.
                    listener?.onAction(2, currentPosition, "", questionUserName, "")
                }
            } else {
                listener?.onAction(2, currentPosition, "", questionUserName, "")
            }

        }
    }

    /**
     * tvComment is left unchanged when it is null or when the comment is null or empty.
     * MentionTextView.setText receives the trimmed comment.
     */
    fun setCommentText(data: CommentsItem, tvComment: MentionTextView?) {

        if (data.comment?.isNotEmpty() == true && tvComment != null) {
            tvComment.setText(data.comment.toString().trim())
        }
    }

    /**
     * Shows the popup menu with the edit and delete options of a question.
     */
    fun showItemMenu(
        isOwner: Boolean,
        view: CustomThemeImageView, adapterPosition: Int,
        bindingHolder: RecyclerView.ViewHolder
    ) {
        // Owners get two entries: the download slot, relabelled EDIT with the edit icon and wired
        // to PopupEditListener, and the briefcase slot with the delete icon. The popup is created
        // focusable and shown below the clicked view before its entries are set up.
        if (isOwner) {
            val layoutBinding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                layoutBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.showAsDropDown(view)

            layoutBinding.downloadLabel.text = context.resources.getString(R.string.EDIT)

            layoutBinding.downloadIcon.visibility = View.VISIBLE
            layoutBinding.downloadIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_edit_booth))
            layoutBinding.downloadButton.setOnClickListener(
                PopupEditListener(8, bindingHolder, this, popupWindow)
            )

            layoutBinding.downloadButton.visibility = View.VISIBLE

            layoutBinding.briefcaseIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            layoutBinding.briefcaseIcon.visibility = View.VISIBLE
            // The delete entry's listener gets the adapter position, while the edit entry's
            // listener gets the holder.
            layoutBinding.briefcaseButton.setOnClickListener(
                PositionActionListener(this, adapterPosition, popupWindow, 5)
            )

        } else {
            // Non-owners get only the briefcase entry, with the delete icon and
            // PopupDeleteListener. The download slot is left as inflated.
            val layoutBinding = PopupMenuBinding.inflate(activity.layoutInflater)

            val popupWindow = PopupWindow(
                layoutBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            popupWindow.showAsDropDown(view)

            layoutBinding.briefcaseButton.setOnClickListener(
                PopupDeleteListener(5, this, bindingHolder, popupWindow)
            )


            layoutBinding.briefcaseIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            layoutBinding.briefcaseIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Fills an asker line and an avatar for a CommentsItem, and is used by both the main-stage
     * path and bindSessionQna. The first name is trimmed here, and authorship is tested on
     * data.user?.id. Either view may be null and is then skipped.
     */
    fun bindUserHeader(
        data: CommentsItem,
        ownerName: HDSBodyTextView?,
        userImage: HDSCustomAvatarCircularImageView?
    ) {
        // For example, firstName " Ann " and lastName "Lee " give "Ann Lee"; with both empty the
        // name is "" and the line shows only the verb.
        var userName = if (!data.user?.firstName.isNullOrEmpty()) {
            data.user?.firstName.toString().trim()
        } else ""


        if (data.user?.lastName?.isNotEmpty() == true) {
            userName += " " + (data.user?.lastName ?: "").trim()
        }

        // Moderators see the ASKED word lowercased with Locale.ROOT; other users see it unchanged.
        val commentedText = if (isModerator)
            context.resources.getString(R.string.ASKED).lowercase(Locale.ROOT)
        else
            context.resources.getString(R.string.ASKED)

        // A match with the stored "LoggedInUSerMongoId" preference shows YOU instead of the name.
        if (data.user?.id.toString() == PreferencesFactory.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "").toString()
        ) {
            ownerName?.text = "${context.resources.getString(R.string.YOU)} $commentedText"
        } else {
            ownerName?.text = "${userName.trim()} $commentedText"
        }


        // The thumb picture is preferred, then orignal; otherwise an empty URL is passed along
        // with the initials.
        var img = ""
        if (!data.user?.profilePictures?.thumb.isNullOrEmpty()) {
            img = data.user?.profilePictures?.thumb ?: ""
        } else if (!data.user?.profilePictures?.orignal.isNullOrEmpty()) {
            img = data.user?.profilePictures?.orignal ?: ""
        }

        // Avatar placeholder -->

        val placeHolder = userName.let { name -> StringUtils.getInitials(name) }
        // GlideHelper.loadAvatar takes the view's own context, the URL and the initials
        // placeholder.
        userImage?.let { imgUser ->
            GlideHelper.loadAvatar(
                imgUser, imgUser.context,
                img, placeHolder
            )
        }
        userImage?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * screenType is compared with ROOMS, SESSION_TYPE, MAIN_STAGE_QNA and SESSION_QNA, and isLiked
     * with LIKE_TEXT_YES. All of these are exact, case-sensitive string comparisons.
     */
    companion object {
        const val LIKE_TEXT_YES = "YES"
        const val ROOMS = "ROOMS"
        const val SESSION_TYPE = "SESSION_TYPE"
        const val MAIN_STAGE_QNA = "MAIN_STAGE_QNA"
        const val SESSION_QNA = "SessionQnA"
    }

    /**
     * binding is a nullable var even though the constructor sets it. answerWatcher holds the
     * watcher currently attached to edtAnswer, so that the next bind can remove it before adding
     * its own.
     */
    inner class QuestionViewHolder(binding: CommentEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: CommentEditBinding? = binding
        var answerWatcher: TextWatcher? = null
    }

    /**
     * Holds the main-stage binding as a non-null val, so the main-stage path reads its views
     * without null checks on the binding.
     */
    inner class MainStageViewHolder(val binding: MainStageQnaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
