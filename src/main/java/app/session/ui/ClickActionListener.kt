/*
 * Routes clicks from several screens through one listener. Each instance carries an action code,
 * three untyped slots (target, host, payload) and a position, and onClick casts the slots to the
 * types that code expects before acting. The codes cover adding a session to the schedule,
 * starting a file download, registering or unregistering for a session, confirming a comment
 * delete, banning or muting a room participant, rebuilding a poll's option rows for editing, and
 * appending a poll option row; any other code opens a contest item's more action. All fields are
 * fixed at construction, so a listener always repeats the same action on the same objects. Code 5
 * creates code 6 listeners for the last option row, chaining the poll editing steps.
 */
package app.session.ui

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import app.adapters.OptionFocusListener
import app.adapters.OptionTextWatcher
import app.adapters.PollAdapter
import app.adapters.SpectatorPresenter
import app.analytics.AnalyticsEvent
import app.utils.BooleanUtils
import app.databinding.DraroRexBindingBase
import app.databinding.FileItemBaseBinding
import app.databinding.ItemPollBinding as PollItemBinding
import app.feed.DeleteCommentListener
import app.quiz.ContestFeedAdapter
import app.session.ui2.SessionViewHolder as AgendaViewHolder
import app.session.ui2.FilesAdapter
import app.utils.PreferenceStore
import app.utils.StringUtils

import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.response.AgendaX
import com.torritra.ui.activity.feed.FeedDetailActivity

import org.json.JSONObject

/**
 * All state is held in read-only vals set by a constructor. If a slot holds the wrong object type
 * for the chosen code, this only shows up when the view is clicked, as a ClassCastException from
 * the as casts in onClick.
 */
class ClickActionListener : View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0 through 6 are handled explicitly, and every other
     * value falls through to the contest-feed branch.
     */
    val actionType: Int
    /**
     * The meaning of host, target and payload depends on actionType. For example, code 1 expects a
     * FileItemBaseBinding as target, a FilesAdapter as host and a MultipleFileItemDetail (or null)
     * as payload.
     */
    val host: Any?
    val target: Any?
    val payload: Any?
    val position: Int

    /**
     * Takes position third and payload fourth. A call binds to this form when its third argument
     * is an Int.
     */
    constructor(target: Any?, host: Any?, position: Int, payload: Any?, actionType: Int) {
        this.actionType = actionType
        this.target = target
        this.host = host
        this.position = position
        this.payload = payload
    }

    /**
     * Takes payload third and position fourth. The poll code below uses this form, so the
     * PollAdapter is stored as payload and the poll index as position, as code 6 expects.
     */
    constructor(target: Any?, host: Any?, payload: Any?, position: Int, actionType: Int) {
        this.actionType = actionType
        this.target = target
        this.host = host
        this.payload = payload
        this.position = position
    }

    /**
     * Fixes the code to 2 for a session call-to-action button. The holder becomes host, the
     * session becomes target and the nullable temporary session id becomes payload.
     */
    constructor(position: Int, session: AgendaX, holder: AgendaViewHolder, tempSessionId: Int?) {
        this.actionType = 2
        this.host = holder
        this.target = session
        this.payload = tempSessionId
        this.position = position
    }

    /**
     * Every branch reads the slots only through casts and none writes back into this listener, so
     * repeated clicks rerun the same step with the same objects.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val session: AgendaX = target as AgendaX
                val viewHolder: SessionViewHolder = host as SessionViewHolder
                // The cast to Int? accepts a null payload; a null id is replaced with -1 when the
                // callback is made.
                val tempSessionId = payload as Int?
                val index: Int = position
                // The session is marked as scheduled and the buttons are switched before the
                // callback, so the UI changes even when no sessionClickListener is attached.
                session.isInMySchedule = true
                viewHolder.binding.btnAddToCalender.setVisibility(View.GONE)
                viewHolder.binding.btnAddedToCalender.setVisibility(View.VISIBLE)
                if (viewHolder.sessionClickListener != null) {
                    // A missing session id is sent as 0 and a missing temporary id as -1. Code 2
                    // uses the same defaults.
                    viewHolder.sessionClickListener.onSessionAction(
                        session.id ?: 0,
                        SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE,
                        tempSessionId ?: -1,
                        index,
                        session
                    )
                }
            }

            1 -> {
                // The download icon stays disabled for 200 ms on the main thread, so repeated taps
                // in that window are ignored. The listener is found through the holder's bound
                // adapter, which must be a FilesAndDocumentsAdapter or the cast throws. If that
                // adapter has no fileActionListener, the icon is still disabled and re-enabled but
                // nothing is downloaded.
                val binding: FileItemBaseBinding = target as FileItemBaseBinding
                val holder: FilesAdapter = host as FilesAdapter
                val fileData: MultipleFileItemDetail? = payload as MultipleFileItemDetail?
                binding.ivDownload.setEnabled(false)
                (holder.bindingAdapter as FilesAndDocumentsAdapter).fileActionListener
                    ?.onFileAction(
                        FilesAndDocumentsAdapter.FileAndDocumentActionType.DOWNLOAD.toString(),
                        fileData
                    )
                // Re-enable the download button shortly after the click
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.ivDownload.setEnabled(true) },
                    200L
                )
            }

            2 -> {
                val holder: AgendaViewHolder = host as AgendaViewHolder
                val session: AgendaX = target as AgendaX
                val tempSessionId = payload as Int?
                val index: Int = position
                // The action is chosen from the button's current label, compared against localized
                // strings. REGISTER sends REGISTER, UN_REGISTER or WITHDRAW both send UNREGISTER,
                // and any other label does nothing. Whatever code sets the label therefore decides
                // what this click does.
                if (holder.binding.btnSessionActionCTA.getText()
                        .equals(holder.context.resources.getString(R.string.REGISTER))
                ) {
                    // With no actionHandler the click is ignored even though the label matched.
                    if (holder.actionHandler != null) {
                        holder.actionHandler!!.onInteractionClick(
                            session.id ?: 0,
                            SessionEnum.SessionInteractionClickAction.REGISTER,
                            tempSessionId ?: -1,
                            index,
                            session
                        )
                    }
                } else if (holder.binding.btnSessionActionCTA.getText()
                        .equals(holder.context.resources.getString(R.string.UN_REGISTER)) ||
                    holder.binding.btnSessionActionCTA.getText()
                        .equals(holder.context.resources.getString(R.string.WITHDRAW))
                ) {
                    if (holder.actionHandler != null) {
                        holder.actionHandler!!.onInteractionClick(
                            session.id ?: 0,
                            SessionEnum.SessionInteractionClickAction.UNREGISTER,
                            tempSessionId ?: -1,
                            index,
                            session
                        )
                    }
                }
            }

            3 -> {
                val window: PopupWindow = target as PopupWindow
                val activity: FeedDetailActivity = host as FeedDetailActivity
                val comment: CommentsItem = payload as CommentsItem
                val commentPosition: Int = position
                // The branch runs only while the popup is still showing, so a click arriving after
                // the menu has closed does not open a second dialog.
                if (window.isShowing()) {
                    window.dismiss()
                    // Nothing is deleted here. The comment and its position are handed to
                    // DeleteCommentListener, which the confirmation dialog receives as its
                    // listener.
                    StringUtils.showConfirmationDialog(
                        activity,
                        activity.getString(R.string.DELETE_THIS_COMMENT),
                        activity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                        activity.getString(R.string.CONFIRM),
                        activity.getString(R.string.CANCEL),
                        DeleteCommentListener(activity, comment, commentPosition)
                    )
                }
            }

            4 -> {
                val window: PopupWindow = target as PopupWindow
                val presenter: SpectatorPresenter = host as SpectatorPresenter
                val targetUserId: String = payload as String
                val itemPosition: Int = position
                // Unlike code 3, the popup is only closed if it is showing, and the request below
                // is sent even when the popup was already closed.
                if (window.isShowing()) {
                    window.dismiss()
                }
                // In the spectators room the request is a ban: action "YES" when the person is not
                // banned yet, and that case alone is logged to analytics. For a banned person the
                // action is "NO" (let back in). Any other room type sends an audio/video-off
                // request with no action set.
                if (presenter.roomType == "Spectators") {
                    val action: String
                    if (!presenter.isBanned) {
                        // The Bundle stays empty. The room id and name go into the JSON
                        // properties, read from PreferenceStore with an empty-string default.
                        val eventProperties: Bundle = Bundle()
                        val eventJson: JSONObject = JSONObject().put("action", "ban")
                        eventJson.put(
                            "room id",
                            PreferenceStore.getInstance(presenter.context)!!.getString("roomId", "")
                        )
                        eventJson.put(
                            "room name",
                            PreferenceStore.getInstance(presenter.context)!!.getString("roomNAME", "")
                        )
                        AnalyticsEvent().logEvent(
                            presenter.context,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            presenter.screenName,
                            eventProperties,
                            eventJson
                        )
                        action = "YES"
                    } else {
                        action = "NO"
                    }
                    // Room id and channel id come from PreferenceStore with empty-string defaults,
                    // so if no room is stored, empty ids are sent rather than the call failing.
                    // getInstance must return non-null or the !! throws.
                    val userInteractionRequest: UserInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.roomId =
                        PreferenceStore.getInstance(presenter.context)!!.getString("roomId", "")
                    userInteractionRequest.roomChannelId =
                        PreferenceStore.getInstance(presenter.context)!!.getString("roomChannelId", "")
                    userInteractionRequest.targetId = targetUserId
                    userInteractionRequest.action = action
                    val requestPayload = Payload(userInteractionRequest)
                    val requestObj = Request(requestPayload)
                    // The callback is told the row position before the request goes out, and is
                    // skipped when null. viewModel must be set, since it is dereferenced with !!.
                    presenter.callback?.onActionClick(itemPosition)
                    // The third argument is the network availability at click time, passed along
                    // to sendRequest.
                    presenter.viewModel!!.sendRequest(
                        requestObj,
                        "ROOM_BAN_USER",
                        BooleanUtils.isNetworkAvailable(presenter.context)
                    )
                } else {
                    // Built the same way as the ban request but with no action field, and sent
                    // under the moderator audio/video-off request type.
                    val userInteractionRequest: UserInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.roomId =
                        PreferenceStore.getInstance(presenter.context)!!.getString("roomId", "")
                    userInteractionRequest.roomChannelId =
                        PreferenceStore.getInstance(presenter.context)!!.getString("roomChannelId", "")
                    userInteractionRequest.targetId = targetUserId
                    val requestPayload = Payload(userInteractionRequest)
                    val requestObj = Request(requestPayload)
                    presenter.callback?.onActionClick(itemPosition)
                    presenter.viewModel!!.sendRequest(
                        requestObj,
                        "ROOM_OFF_AV_BY_MODERATOR",
                        BooleanUtils.isNetworkAvailable(presenter.context)
                    )
                }
            }

            5 -> {
                val holder: PollAdapter.PollItemViewHolder = target as PollAdapter.PollItemViewHolder
                val adapter: PollAdapter = host as PollAdapter
                val pollPosition: Int = position
                val popUpWindow: PopupWindow = payload as PopupWindow
                val itemBinding: PollItemBinding? = holder.binding
                // Switches the poll item into edit mode: submit is enabled; edit, add, cancel,
                // results and chart are hidden; close and the option list are shown. The option
                // list is then cleared and rebuilt from the adapter's data rather than reused from
                // the old views.
                itemBinding?.btnSubmit?.setEnabled(true)
                itemBinding?.btnEdit?.setVisibility(View.GONE)
                itemBinding?.btnAddOption?.setVisibility(View.GONE)
                itemBinding?.btnCancel?.setVisibility(View.GONE)
                itemBinding?.labelResults?.setVisibility(View.GONE)
                itemBinding?.chartView?.setVisibility(View.GONE)
                itemBinding?.btnClose?.setVisibility(View.VISIBLE)
                itemBinding?.llOptions?.setVisibility(View.VISIBLE)
                itemBinding?.llOptions?.removeAllViews()
                // The poll's option list must not be null here, or the !! throws. len fixes the
                // row count before the loop, giving one row per option. For example, with 3
                // options, rows 0 and 1 get a bare trailing image and row 2 gets the add button.
                val len: Int = adapter.pollItems.get(pollPosition).option!!.size
                var i: Int = 0
                while (i < len) {
                    val optionsContainer = holder.binding?.llOptions
                    // If the binding or its option container is null, no rows are added, but the
                    // loop still counts up to len and the popup is still dismissed afterwards.
                    if (optionsContainer != null) {
                        // A null option or null title gives an empty field.
                        val itemName: String = adapter.pollItems.get(pollPosition).option
                            ?.get(i)?.title ?: ""
                        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Each row is a horizontal LinearLayout with a 12 dp top margin. It holds
                        // a weighted RelativeLayout (field plus counter) followed by the trailing
                        // image.
                        val optionLayout: LinearLayout = LinearLayout(adapter.context)
                        layoutParams.topMargin = HelperFunctionality.toPixels(adapter.context.resources, 12)
                        layoutParams.gravity = Gravity.CENTER_VERTICAL
                        optionLayout.setLayoutParams(layoutParams)
                        optionLayout.setOrientation(LinearLayout.HORIZONTAL)
                        // Width 0 with weight 1 lets the field's container take all the row width
                        // left after the 36 dp image.
                        val containerLayout: RelativeLayout = RelativeLayout(adapter.context)
                        containerLayout.setGravity(Gravity.CENTER_VERTICAL)
                        containerLayout.setLayoutParams(
                            LinearLayout.LayoutParams(
                                0,
                                HelperFunctionality.toPixels(adapter.context.resources, 36),
                                1f
                            )
                        )
                        val editTextLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            HelperFunctionality.toPixels(adapter.context.resources, 36)
                        )
                        val etQuestion: EditText = EditText(adapter.context)
                        etQuestion.setLayoutParams(editTextLayoutParams)
                        etQuestion.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        etQuestion.setTypeface(
                            Typeface.createFromAsset(
                                adapter.context.getAssets(),
                                "fonts/circular_std_book.ttf"
                            )
                        )
                        etQuestion.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                adapter.context,
                                adapter.context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                        etQuestion.setEnabled(true)
                        etQuestion.setTextSize(12f)
                        etQuestion.setHint(adapter.context.getResources().getString(R.string.TYPE_OPTION_HERE))
                        // Input is capped at 30 characters. The counter below is created with the
                        // same 30.
                        etQuestion.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
                        etQuestion.setText(itemName)
                        etQuestion.setHintTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                adapter.context,
                                adapter.context.getString(R.string.PRIMARY_FONT_COLOR),
                                30
                            )
                        )
                        etQuestion.setImeOptions(EditorInfo.IME_ACTION_DONE)
                        etQuestion.setRawInputType(InputType.TYPE_CLASS_TEXT)
                        etQuestion.setBackground(
                            HelperFunctionality.createRoundedBackground(
                                HDSThemeColorHelper.getThemeColor(
                                    adapter.context,
                                    adapter.context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                ),
                                HDSThemeColorHelper.getThemeColor(
                                    adapter.context,
                                    adapter.context.getString(R.string.STATE_STROKE_80)
                                ), 1, adapter.context.resources.getDimension(R.dimen._500sdp), 0
                            )
                        )
                        etQuestion.setPadding(
                            HelperFunctionality.toPixels(adapter.context.resources, 14), 0,
                            HelperFunctionality.toPixels(adapter.context.resources, 14), 0
                        )
                        // The counter sits inside the field's RelativeLayout, aligned to the end
                        // with a 20 dp margin, so it overlays the right side of the field. Its
                        // starting text comes from StringUtils.generatePlaceholder(30), and the
                        // OptionTextWatcher attached below updates it as the text changes.
                        val optionCount: TextView = TextView(adapter.context)
                        val countLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        optionCount.setText(StringUtils.generatePlaceholder(30))
                        countLayoutParams.setMarginEnd(HelperFunctionality.toPixels(adapter.context.resources, 20))
                        countLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                        countLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                        optionCount.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                adapter.context,
                                adapter.context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                        optionCount.setLayoutParams(countLayoutParams)
                        // The focus listener receives the field together with the poll index and
                        // this option's index i.
                        etQuestion.setOnFocusChangeListener(
                            OptionFocusListener(
                                etQuestion,
                                adapter,
                                pollPosition,
                                i
                            )
                        )
                        val removeLayoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                            HelperFunctionality.toPixels(adapter.context.resources, 36),
                            HelperFunctionality.toPixels(adapter.context.resources, 36)
                        )
                        // Every row gets this image, but only the last row's is given an icon,
                        // size, background and click action. On other rows it is added as a bare
                        // ImageView with no layout params set here.
                        var removeOption: ImageView = ImageView(adapter.context)
                        // Only the last option row gets the "add option" button
                        if (i == (adapter.pollItems.get(pollPosition)
                                .option?.size ?: 0) - 1
                        ) {
                            removeOption.setImageResource(R.drawable.ic_add)
                            removeOption.setColorFilter(
                                HDSThemeColorHelper.getThemeColor(
                                    adapter.context,
                                    adapter.context.getString(R.string.ACCENT_COLOR)
                                )
                            )
                            removeLayoutParams.setMarginStart(HelperFunctionality.toPixels(adapter.context.resources, 12))
                            removeOption.setLayoutParams(removeLayoutParams)
                            removeOption.setPadding(
                                HelperFunctionality.toPixels(adapter.context.resources, 2),
                                HelperFunctionality.toPixels(adapter.context.resources, 2),
                                HelperFunctionality.toPixels(adapter.context.resources, 2),
                                HelperFunctionality.toPixels(adapter.context.resources, 2)
                            )
                            removeOption.setBackground(
                                HelperFunctionality.createRoundedBackground(
                                    HDSThemeColorHelper.getThemeColor(
                                        adapter.context,
                                        adapter.context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                    ),
                                    HDSThemeColorHelper.getThemeColor(
                                        adapter.context,
                                        adapter.context.getString(R.string.STATE_STROKE_80)
                                    ),
                                    1, adapter.context.resources.getDimension(R.dimen._500sdp), 0
                                )
                            )
                            // Clicking the add icon runs code 6. The icon becomes target, the
                            // option container becomes host, the adapter becomes payload and the
                            // poll index becomes position.
                            removeOption.setOnClickListener(
                                ClickActionListener(
                                    removeOption,
                                    optionsContainer,
                                    adapter,
                                    pollPosition,
                                    6
                                )
                            )
                        }
                        etQuestion.addTextChangedListener(
                            OptionTextWatcher(
                                etQuestion,
                                optionCount
                            )
                        )
                        // The field is added before the counter, so the counter draws above the
                        // field within the RelativeLayout.
                        containerLayout.addView(etQuestion)
                        containerLayout.addView(optionCount)
                        optionLayout.addView(containerLayout)
                        optionLayout.addView(removeOption)
                        optionsContainer.addView(optionLayout)
                    }
                    i += 1
                }
                // The popup that started edit mode is closed only after all rows have been built.
                popUpWindow.dismiss()
            }

            6 -> {
                val removeOptionView: ImageView = target as ImageView
                val optionsContainer: LinearLayout? = host as LinearLayout?
                val adapter: PollAdapter = payload as PollAdapter
                val positionInList: Int = position
                // The clicked icon is hidden whether or not a new row is added below.
                removeOptionView.setVisibility(View.GONE)
                // The container is capped at 10 children. With 9 rows a tenth is appended; with 10
                // rows nothing is added. A null container also adds nothing. The new row comes
                // from the adapter's createAddOptionRow, given the poll index and the container.
                if (optionsContainer != null && optionsContainer.getChildCount() < 10) {
                    optionsContainer.addView(
                        adapter.createAddOptionRow(
                            positionInList,
                            optionsContainer
                        )
                    )
                }
            }

            else -> {
                // Any code other than 0 to 6 lands here. The binding's more icon view, the
                // position and the contest item are passed to the adapter's fragment through
                // onMoreClicked.
                val contestFeedAdapter: ContestFeedAdapter = target as ContestFeedAdapter
                val itemBinding: DraroRexBindingBase = host as DraroRexBindingBase
                val pos: Int = position
                val item: ResponseContestItem = payload as ResponseContestItem
                contestFeedAdapter.fragment.onMoreClicked(itemBinding.nameContainer.imgMore, pos, item)
            }
        }
    }
}
