/*
 * Runs one of eight click behaviours picked by the integer action, reading owner, payload and
 * extra as different types in each branch, so whoever builds the listener must pass the types that
 * match its action or the hard casts throw ClassCastException. The branches dismiss or build
 * popups, open dialog fragments, log analytics events, or send a lounge-table join request through
 * RxJava and rewire LiveData observers. Two branches disable the tapped view and post a delayed
 * re-enable on the main looper, so taps that come too quickly are dropped. Nothing is kept between
 * clicks except the four constructor values.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.main.MainActivity
import app.session.ui.ClickActionListener
import app.booth.ExhibitorDetailFragment
import app.speakers.WhatsHappeningFragment
import survey.ui.OptionSelectListener
import survey.ui.QuizAdapter
import survey.ui.SurveyQuestionFragment
import app.dorterex.ExhibitorBoothAdapter
import app.dorterex.ExhibitorListener
import app.timezone.JoinResultHandler
import app.timezone.LeaveResultHandler
import app.timezone.LoungeTableBottomSheet
import app.timezone.OptionPickerDialog
import app.timezone.RoomDialogFragment
import app.databinding.CardImageBinding
import app.databinding.ExhibitorBoothBinding
import app.databinding.SuffixFieldsBinding
import app.analytics.AnalyticsEvent
import app.utils.BooleanUtils
import app.repository.ResultConsumer
import app.repository.ErrorFunction
import app.repository.LoungeErrorMapper
import app.repository.LoungeRepository
import app.repository.LoungeResponseMapper
import app.rx.MapFunction
import app.observers.LoungeUpdateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import app.productfiles.ProductFilesFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Click listener shared by several lists and sheets.
 *
 * action selects what to do on click:
 *   0 = remove item + dismiss menu                      (ItemListAdapter)
 *   1 = show per-user moderation menu                   (SpectatorPresenter)
 *   2 = disable the room card + open the room dialog    (RoomsFragment)
 *   3 = pass the tapped quiz to the adapter's callback  (QuizAdapter)
 *   4 = open option picker                              (SurveyQuestionFragment)
 *   5 = track analytics + open booth profile            (ExhibitorBoothAdapter)
 *   6 = track analytics + leave the table or request a seat (LoungeTableBottomSheet)
 *   any other = hide/unhide a product file              (ProductFilesFragment)
 */
class ClickDispatcher(
    val action: Int,
    val owner: Any?,
    val payload: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * The action is fixed at construction, so each click of a given instance always takes the same
     * branch; a wrong argument type fails at that branch's first cast rather than when the
     * listener is created.
     */
    override fun onClick(v: View) {
        when (action) {
            // ItemListAdapter: owner = adapter, payload = holder, extra = reference to the popup window
            0 -> {
                val adapter = owner as ItemListAdapter
                val holder = payload as RecyclerView.ViewHolder
                // A Kotlin Ref.ObjectRef boxes a captured var, and its element is read only at
                // click time, so the popup may be assigned after this listener is built; by the
                // first click it must hold a PopupWindow.
                val popupWindowRef = extra as Ref.ObjectRef<*>
                // bindingAdapterPosition is read when the click happens, so removal uses the
                // holder's current position and not the one it had when bound; for a holder no
                // longer bound, RecyclerView reports NO_POSITION (-1).
                adapter.onItemRemoved(holder.bindingAdapterPosition)
                (popupWindowRef.element as PopupWindow).dismiss()
            }
            // SpectatorPresenter: owner = item, payload = presenter, extra = holder
            1 -> {
                val item = owner as LiveUserDataItem
                val presenter = payload as SpectatorPresenter
                val holder = extra as SpectatorPresenter.ParticipantViewHolder
                // A null or empty userId skips this whole block, so no menu appears for that
                // participant.
                if (!item.userId.isNullOrEmpty()) {
                    val itemview = holder.layoutParticipateListItemBinding!!.imgMore
                    val userId = item.userId!!
                    // The position and userId are captured now and handed to ClickActionListener,
                    // so the later remove or ban action uses these values even if the list changes
                    // while the menu is open.
                    val position = holder.absoluteAdapterPosition
                    val popMenu = PopupWindow(presenter.context)
                    val view = LayoutInflater.from(presenter.context)
                        .inflate(R.layout.participant_pop_up_layout, null)
                    // Being focusable and outside-touchable, with a background drawable set, lets
                    // a tap outside the popup dismiss it.
                    popMenu.isFocusable = true
                    popMenu.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popMenu.isOutsideTouchable = true
                    popMenu.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    popMenu.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    popMenu.contentView = view

                    val location = IntArray(2)
                    // location[1] is the top of the more icon in window coordinates, compared
                    // below against a fraction of the screen height.
                    itemview.getLocationInWindow(location)
                    val y = location[1]
                    println("Position Y:$y")
                    val displayMetrics: DisplayMetrics = presenter.context.resources.displayMetrics
                    val height: Int
                    val tablet: Boolean = presenter.context.resources.getBoolean(R.bool.isTablet)
                    // Threshold example: on a 1920-pixel-tall screen a phone uses 1920 * 2.2 / 3 =
                    // 1408 and a tablet uses 1920 * 2.4 / 3 = 1536.
                    height = if (tablet) {
                        (displayMetrics.heightPixels * 2.4 / 3).toInt()
                    } else {
                        (displayMetrics.heightPixels * 2.2 / 3).toInt()
                    }
                    println("Height:$height")
                    // menuHeight feeds the downward offset: a 60-pixel icon gives 60 - 20 = 40,
                    // and the offset below is 40 / 2 - 25 = -5.
                    val menuHeight: Int = itemview.height - 20
                    println("Menu:" + popMenu.contentView.measuredHeight)
                    if (!popMenu.isShowing) {
                        // When the icon's bottom edge passes the threshold, the menu is shifted up
                        // by a fixed pixel amount (115 on tablets, 150 on phones) so it opens
                        // above the icon instead of near the screen bottom.
                        if (itemview.height + y > height) {
                            if (tablet) {
                                popMenu.showAsDropDown(itemview, 0, -115)
                            } else {
                                popMenu.showAsDropDown(itemview, 0, -150)
                            }
                            println("Open Top")
                        } else {
                            popMenu.showAsDropDown(itemview, 0, (menuHeight / 2) - 25)
                            println("Open Bottom")
                        }
                    }

                    // The popup's window has no parents until it is shown, so this lookup has to
                    // follow showAsDropDown; above API 22 the view holding the WindowManager
                    // layout params sits one level higher than the content view's direct parent.
                    var container: View? = null
                    if (Build.VERSION.SDK_INT > 22) {
                        container = popMenu.contentView.parent.parent as View
                    } else {
                        container = popMenu.contentView.parent as View
                    }
                    val windowManager: WindowManager = presenter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val params: WindowManager.LayoutParams = container!!.layoutParams as WindowManager.LayoutParams
                    // FLAG_DIM_BEHIND is set with a dim amount of 0, so the flag is on but the
                    // screen behind is not darkened; updateViewLayout applies the change to the
                    // window that is already showing.
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    params.dimAmount = 0.0f
                    windowManager.updateViewLayout(container, params)
                    val removeFromThisRoomPop = popMenu.contentView.findViewById<ConstraintLayout>(R.id.clRemoveFromThisRoomParent)
                    val removeFromThisRoomTextView = popMenu.contentView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)
                    // Any roomType other than Participants or Spectators keeps the layout's
                    // default label.
                    if (presenter.roomType.equals("Participants")) {
                        removeFromThisRoomTextView.text = presenter.context.resources.getString(R.string.REMOVE_FROM_THIS_ROOM)
                    } else if (presenter.roomType.equals("Spectators")) {
                        // For Spectators the label follows presenter.isBanned: the ban text when
                        // the user is not banned and the unban text when they are.
                        if (!presenter.isBanned) removeFromThisRoomTextView.text = presenter.context.resources.getString(R.string.BAN_FROM_THIS_ROOM) else removeFromThisRoomTextView.text = presenter.context.resources.getString(R.string.UNBAN_FROM_THIS_ROOM)
                    }
                    removeFromThisRoomTextView.movementMethod = ScrollingMovementMethod()
                    // Tapping the label delegates to ClickActionListener with action 4, passing
                    // the popup so that handler can dismiss it along with the captured userId and
                    // position.
                    removeFromThisRoomTextView.setOnClickListener(ClickActionListener(popMenu, presenter, userId, position, 4))
                }
            }
            // RoomsFragment: owner = binding, payload = item, extra = parent
            2 -> {
                val binding = owner as CardImageBinding
                val item: RoomsItem = payload as RoomsItem
                val parent = extra as RoomsFragment
                // The card stays disabled for 200 ms after the dialog is shown, so a second tap in
                // that window cannot open a second room dialog.
                binding.topCard.isEnabled = false
                val tag = RoomDialogFragment.TAG
                // A null room id is passed as an empty string.
                val dialog = RoomDialogFragment.newInstance(item, item.id ?: "", "")
                // The host fragment must be attached; a null activity fails the cast to
                // FragmentActivity.
                dialog.show((parent.activity as FragmentActivity).supportFragmentManager, tag)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.topCard.isEnabled = true
                }, 200)
            }
            // QuizAdapter: owner = adapter, payload = item, extra = holder
            3 -> {
                val adapter = owner as QuizAdapter
                val item = payload as GeneralQuizListItem
                val holder = extra as QuizAdapter.QuizViewHolder
                // onQuizClick is optional: with no callback set the tap does nothing, and
                // otherwise it gets the item and the holder's position at click time.
                adapter.onQuizClick?.invoke(item, holder.absoluteAdapterPosition)
            }
            // SurveyQuestionFragment: owner = binding, payload = parentFragment, extra = question
            4 -> {
                val binding = owner as SuffixFieldsBinding
                val parent = payload as SurveyQuestionFragment
                val question = extra as SurveyQuestionsListItem
                // Whatever text the field shows now is passed to the picker under option_name.
                val optionNameJoin = binding.primaryField.text.toString()
                val bundle = Bundle()
                bundle.putString("TITLE", parent.requireActivity().getString(R.string.SELECT_DROP_DOWN_TITLE))
                bundle.putString("option_name", optionNameJoin)
                // The question's options must be a Serializable list; a null or non-serializable
                // value fails this cast before the dialog is created.
                bundle.putSerializable("options", question.options as java.io.Serializable)
                val dialog = OptionPickerDialog()
                dialog.arguments = bundle
                val tag = OptionPickerDialog.TAG
                dialog.show(parent.requireActivity().supportFragmentManager, tag)
                // The listener is set right after show(); because a fragment transaction commits
                // asynchronously, it is in place before the picker's views are built.
                dialog.setOptionListener(OptionSelectListener(parent, binding, question))
            }
            // ExhibitorBoothAdapter: owner = item, payload = adapter, extra = binding
            5 -> {
                val item = owner as ExhibitorsItem
                val adapter = payload as ExhibitorBoothAdapter
                val binding = extra as ExhibitorBoothBinding
                val bundle = Bundle()
                val properties = JSONObject()
                // These four properties form the analytics event payload, while the Bundle passed
                // beside them stays empty.
                properties.put("source", "reception")
                properties.put("booth id", item.exhibitorId)
                properties.put("booth name", item.name)
                properties.put("booth type", item.boothSize)
                AnalyticsEvent().logEvent(adapter.activity, AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", adapter.cameFrom, bundle, properties)
                // A null exhibitorId throws here, after the analytics event has already been
                // logged.
                val dialog = ExhibitorDetailFragment.newInstance(item.exhibitorId!!.toInt())
                dialog.show((adapter.activity as FragmentActivity).supportFragmentManager, ExhibitorDetailFragment.TAG)
                dialog.onBoothListener = ExhibitorListener(item)
                // The action button is disabled only after the detail dialog is shown and is
                // re-enabled 50 ms later.
                binding.actionButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.actionButton.isEnabled = true
                }, 50)
            }
            // LoungeTableBottomSheet: owner = sheet, payload = listener, extra = reference to the current user item
            6 -> {
                val sheet = owner as LoungeTableBottomSheet
                val listener = payload as LoungeTableBottomSheet.JoinLeaveCallback
                // The current user is boxed and read at click time; if it is still null, an empty
                // ChannelUsersItem is passed on leave.
                val currentUserRef = extra as Ref.ObjectRef<*>
                val bundle = Bundle()
                val property = JSONObject()
                property.put("table id", sheet.table?.id)
                property.put("table name", sheet.table?.tableName)
                // The source is picked by priority: a WhatsHappeningFragment caller wins, then a
                // non-empty tagSource, else lounge; for example, that caller with tagSource "x"
                // logs only "whats happening" and no tag source.
                if (sheet.callerName == WhatsHappeningFragment::class.java.simpleName) {
                    property.put("source", "whats happening")
                } else if (sheet.tagSource.isNotEmpty()) {
                    property.put("source", "tag")
                    property.put("tag source", sheet.tagSource)
                } else {
                    property.put("source", "lounge")
                }
                AnalyticsEvent().logEvent(sheet.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "grab seat", LoungeTableBottomSheet::class.java.simpleName, bundle, property)

                val activity = sheet.requireActivity()
                val b = sheet.layoutBottomSheetBinding
                // The submit button's tag chooses the mode: a tag equal to the LEAVE_TABLE string
                // means leave, and any other tag, null included, means join.
                if (b.submitButton.tag == activity.resources.getString(R.string.LEAVE_TABLE)) {
                    // The bottom bar is restored only when the host is MainActivity; other hosts
                    // are left as they are.
                    if (sheet.requireActivity() is MainActivity) {
                        val baseActivity = sheet.requireActivity() as MainActivity
                        baseActivity.setBottomBarVisible(true)
                    }
                    // The listener receives the leave string and the user before the sheet is
                    // dismissed.
                    listener.onTableAction(activity.resources.getString(R.string.LEAVE_TABLE), (currentUserRef.element as ChannelUsersItem?) ?: ChannelUsersItem())
                    sheet.dismiss()
                } else {
                    // With no table the join path stops here, but the grab-seat event above has
                    // already been logged.
                    val item = sheet.table ?: return
                    val binding = sheet.layoutBottomSheetBinding
                    binding.submitButton.setLoading(false)
                    val addSeatRequest = LoungeJoinRequest().apply {
                        loungeTableId = item.id
                        sourceId = item.sourceId
                        // The seat number is the count of users already seated: a table with 3
                        // channel users requests seat 3, and a null or empty list requests seat 1.
                        seatNumber = if (!item.channelUsers.isNullOrEmpty()) {
                            item.channelUsers!!.size
                        } else {
                            1
                        }
                    }
                    val payload = Payload(addSeatRequest)
                    val request = Request(payload)
                    val viewModel = sheet.viewModel
                    BooleanUtils.showLoader(sheet.requireContext())
                    // Join request: map the response and errors to results, emitting Loading first
                    val repository = viewModel.loungeRepository
                    // The API call is turned into an observable, each response is mapped by
                    // LoungeResponseMapper, and an error becomes a value through LoungeErrorMapper
                    // instead of reaching the consumer as onError. Loading is emitted first, the
                    // work runs on the io scheduler and results arrive on the main thread.
                    val joinObservable = ObservableOnErrorReturn(
                        ObservableMap(repository.apiService.joinLoungeTable(request).toObservable(), MapFunction(LoungeResponseMapper, 15)),
                        ErrorFunction(LoungeErrorMapper, 14)
                    ).startWith(LoungeRepository.LoungeResult.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = joinObservable.subscribe(ResultConsumer(LoungeUpdateConsumer(viewModel), 28))
                    // Adding the subscription to the view model's composite disposable ties its
                    // cancellation to that container rather than to the sheet.
                    viewModel.compositeDisposable.add(disposable)
                    val joinResultHandler = JoinResultHandler(sheet, item)
                    // Both observers are owned by the activity rather than the sheet, so they keep
                    // receiving results after the sheet is dismissed. Each join tap replaces the
                    // handlers of earlier taps, and they start from Loading rather than from the
                    // previous tap's result.
                    viewModel.joinResult.removeObservers(sheet.requireActivity())
                    viewModel.joinResult.value = LoungeRepository.LoungeResult.Loading
                    viewModel.joinResult.observe(sheet.requireActivity()) { joinResultHandler(it) }
                    // The leave observer is also reset here, on the join path, so a later leave
                    // result reaches a handler bound to this sheet.
                    val leaveResultHandler = LeaveResultHandler(sheet)
                    viewModel.leaveResult.removeObservers(sheet.requireActivity())
                    viewModel.leaveResult.value = LoungeRepository.LoungeResult.Loading
                    viewModel.leaveResult.observe(sheet.requireActivity()) { leaveResultHandler(it) }
                }
            }
            // Default: ProductFilesFragment popup action
            else -> {
                val popupWindow = owner as PopupWindow
                val productFile = payload as ProductFilesModel
                val parent = extra as ProductFilesFragment
                // The toggle runs only while the popup is still showing, so a second tap after it
                // has been dismissed does nothing.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                    // isHidden "YES" requests "UNHIDDEN"; any other value, null included, requests
                    // "HIDE".
                    if (productFile.isHidden == "YES") {
                        parent.updateVisibility(productFile, "UNHIDDEN")
                    } else {
                        parent.updateVisibility(productFile, "HIDE")
                    }
                }
            }
        }
    }
}
