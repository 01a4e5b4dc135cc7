/*
 * Handles taps on the feed detail screen, with behaviour fixed by the mode given at construction.
 * In comment mode it reads the text and mention blocks from the activity's binding, logs an
 * analytics event and hides the keyboard. It then wraps a FeedRequest in Payload and Request,
 * sends it through the view model's repository, and delivers the resulting states to
 * CommentResultHandler on the main thread.
 */
package app.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsEvent
import app.handler.CommentResultHandler
import app.repository.CommentErrorMapper
import app.repository.CommentResponseMapper
import app.repository.ErrorFunction
import app.repository.FeedRepository
import app.repository.ResultConsumer
import app.rx.MapFunction
import app.timezone.FeedCommentDialog
import app.utils.BooleanUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.ui.activity.feed.FeedDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/*Click listener for the feed detail screen: mode 0 opens the likes list, any other mode posts the typed comment*/
class FeedDetailClickListener(
        val activity: FeedDetailActivity,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // A null feed item or like count counts as 0, so no dialog opens.
                if ((activity.feedItem?.likeCount ?: 0) > 0) {
                    FeedCommentDialog.newInstance(activity.feedItem?.id, false, activity.navigateResponse)
                            .show(activity.supportFragmentManager, FeedCommentDialog.TAG)
                }
            }
            else -> {
                // This check uses the raw text, so whitespace-only input still logs analytics and
                // hides the keyboard, but the trimmed check below stops it from being sent.
                if (activity.binding?.commentInput?.text.isNullOrEmpty().not()) {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("action", "comment")
                    jsonObject.put("post id", activity.feedItem?.id)
                    // Falls back to an empty list so the addAll below never receives null.
                    val metaBlockArrayList: List<MetaBlocks> = activity.binding?.commentInput?.editTextView?.mentionText
                            ?: ArrayList()
                    // "has tag" depends on metaBlocksEntity, not on the mentionText list that is
                    // sent with the comment, so the two can disagree.
                    if (activity.binding?.commentInput?.editTextView?.metaBlocksEntity.isNullOrEmpty()) {
                        jsonObject.put("has tag", "N")
                    } else {
                        jsonObject.put("has tag", "Y")
                        jsonObject.put("entity tagged", activity.binding?.commentInput?.editTextView?.metaBlocksEntity)
                    }
                    // Logged before the request is built, whether or not a comment is actually
                    // sent.
                    AnalyticsEvent().logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject)
                    val view: View? = activity.binding?.keyboardView
                    if (view != null) {
                        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // The toString of a null text is the string "null", but the outer check
                    // already requires non-empty text.
                    val comment = activity.binding?.commentInput?.text.toString().trim()
                    if (comment.isNotEmpty()) {
                        val feedRequest = FeedRequest()
                        feedRequest.feedId = activity.feedItem?.id
                        feedRequest.feedComment = comment
                        feedRequest.metaBlocks.addAll(metaBlockArrayList)
                        val payload = Payload(feedRequest)
                        val request = Request(payload)
                        val model = activity.feedViewModel
                        BooleanUtils.isNetworkAvailable(activity)
                        // Send the comment off the main thread and hand the results to the view model
                        val source = model.feedRepository.api.addComment(request).toObservable()
                        val mapped = source.map(MapFunction(CommentResponseMapper, 3))
                        // onErrorReturn turns a failure into an ordinary emitted value, so the
                        // consumer receives a result item instead of an error signal. startWith
                        // makes Loading the first state the handler sees.
                        val observable = mapped.onErrorReturn(ErrorFunction(CommentErrorMapper, 3))
                                .startWith(FeedRepository.State.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        val observer = observable.subscribe(ResultConsumer(CommentResultHandler(model), 28))
                        // Registering the subscription with the view model lets it be disposed
                        // together with the model's other work.
                        model.compositeDisposable.add(observer)
                        // The flag is set before observing, so this observer is attached only once
                        // per activity, however many comments are posted. The observation follows
                        // the activity's lifecycle.
                        if (!activity.firstCommentDialogShowed) {
                            activity.firstCommentDialogShowed = true
                            activity.feedViewModel.showFirstCommentMsgLiveData.observe(activity, FeedDetailObserver(activity, 1))
                        }
                    }
                }
            }
        }
    }

}
