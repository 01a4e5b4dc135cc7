/*
 * Shows one feed post in full with its comments below, and lets the user like, vote, mark
 * interest, comment, delete or report, and follow mentions. The post comes either serialized in
 * the starting intent or, when opened from ViewAllNavigationActivity, loaded by id through
 * FeedViewModel. bindDiscussionFeed then picks the container for the post's type and fills it.
 * Server answers from FeedViewModel's LiveData streams come back through onFeedChanged, which
 * redraws the post, while comments are paged ten at a time into a CommentAdapter as the scroll
 * view reaches its bottom. Busy flags such as isLikeInProgress, isVoteInProgress and isLoadingMore
 * hold back repeat requests until an answer arrives, and one ExoPlayer instance is created on
 * first play and released in onDestroy.
 */
package com.torritra.ui.activity.feed

import activities.FeedDetailBaseActivity
import app.adapters.AttendeeListAdapter
import app.adapters.CommentAdapter
import app.adapters.FeedAdapter
import app.feed.FeedDetailClickListener
import adapters.MentionSuggestionAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ViewHelpers
import bindings.ActivityFeedDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import config.EventConfig
import app.timezone.AttendeeDialog
import extensions.initEventTheme
import formatting.TimeFormatter
import java.io.File
import kotlin.math.roundToInt
import listeners.OnTagDetectListener
import utils.ChatDateUtils
import app.utils.PreferenceStore
import app.utils.StringUtils
import utils.UrlHelper

/**
 * A single onTagDetected override answers both tag-detect interfaces by starting a tag search, and
 * onMentionClick receives mentions tapped inside comments. Most of the mutable fields below are
 * flags that click handlers set and LiveData observers clear, so their order of use matters more
 * than their initial values.
 */
class FeedDetailActivity : FeedDetailBaseActivity(), OnTagDetectListener,
    CommentAdapter.MentionClickListener,
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {
    /**
     * Holds the activity itself; the theme helpers and string lookups below pass it wherever a
     * Context is needed.
     */
    var context: FeedDetailActivity = this
    val feedViewModel: FeedViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val groupChatViewModel: GroupChatViewModel by viewModels()
    /**
     * Stays null until onCreate inflates the layout. Every view access goes through safe calls, so
     * any binding work that ran before inflation would change nothing on screen.
     */
    var binding: ActivityFeedDetailBinding? = null
    /**
     * Created on the first comments answer in loadComments and reused after that. Its list keeps
     * growing page by page until a page-1 answer clears it again.
     */
    private var adapter: CommentAdapter? = null
    /**
     * The post on screen. onFeedChanged replaces it with each fresh copy the server returns and
     * carries the old copy's list position over to the new one.
     */
    var feedItem: FeedsItem? = null
    /**
     * Makes sure the commentsResponse observer is registered only once, however many times
     * loadComments runs.
     */
    private var isObservingComments = false
    private var isFirstLoad = false
    /**
     * Set when a poll option is tapped and cleared at the start of every onFeedChanged call.
     * Further taps are ignored until some answer carrying the post arrives, whether a vote,
     * reload, interest, like or details answer.
     */
    private var isVoteInProgress = false
    /**
     * Keeps the scroll listener from asking for another page while one is still on its way; the
     * comments observer clears it when a page with data arrives.
     */
    private var isLoadingMore = false
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Points to the adapter's own list after every page. It is the same list object, so changes
     * made through the adapter show here too.
     */
    private var comments: ArrayList<CommentsItem>? = null

    /**
     * Blocks a second like or unlike until the likeResponse observer clears it.
     */
    private var isLikeInProgress = false
    /**
     * Becomes true once the page just loaded is at least the server's totalPages, which stops the
     * scroll listener from asking for more.
     */
    private var isCommentsLoaded = false
    private var isInitialized = true
    private var likeCountValue = 0
    private var commentCountValue = 0
    private var totalVoteCount = 0
    /**
     * Id of the signed-in user, read from the stored login data in onCreate. It is compared
     * case-sensitively with the author's id to set isOwnFeed.
     */
    private var loggedInUserId = ""
    /**
     * Decides Delete versus Report in showFeedOptions and keeps authors from tapping interest on
     * their own intro post.
     */
    private var isOwnFeed = false
    private var isVideoPlaying = false
    /**
     * Ensures likeResponse is observed once. Without it, every like would add another observer,
     * and each answer would run onFeedChanged several times.
     */
    private var isLikeObserverAttached = false
    /**
     * Built on the first tap of the play button and reused for later plays. It is paused in
     * onPause and released in onDestroy.
     */
    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * Holds the latest answer of fetchNavigateCall; it stays null when the answer has no success
     * data.
     */
    var navigateResponse: NavigateCallResponse? = null
    /**
     * The event id captured at creation, so onStart can tell whether the current event has changed
     * since then.
     */
    private var eventId: Int = 0
    /**
     * Request code that onActivityResult matches before seeking the player to a returned position.
     */
    private val videoRequestCode = 105
    /**
     * Backs the comment box's drop-down of tag suggestions, which the tagSearchResponse observer
     * refills.
     */
    private var mentionAdapter: MentionSuggestionAdapter? = null
    private var mentionSource = ""
    /**
     * Set to false when the screen is opened from FeedAdapter. Mention text in discussion, intro,
     * media and poll bodies is then drawn without clickable mentions; link bodies don't pass this
     * flag.
     */
    private var showMentions = true
    /**
     * The 1-based comments page. It goes back to 1 after a comment is added or deleted and is
     * raised by one for each further page that scrolling asks for.
     */
    private var currentPage = 1
    /**
     * Mentions tapped inside comments arrive here from CommentAdapter and are handled the same way
     * as mentions in the post body.
     */
    override fun onMentionClick(mentionData: MentionTextView.MentionData) {
        handleMentionClick(mentionData, source = "feed comment")
    }

    /**
     * Records the source, then acts on the mention's meta block. A mention without a cId is
     * ignored. A plain mention sends a hover lookup built from c and cId, and the hoverResponse
     * observer in onCreate shows its answer as a toast. A link mention opens c as a URL.
     */
    private fun handleMentionClick(
        mentionData: MentionTextView.MentionData,
        source: String
    ) {
        mentionSource = source
        when {
            // The safe-call chain makes a missing metaBlock or meta count the same as an empty
            // cId, so the method returns before any request.
            mentionData.metaBlock?.meta?.cId.isNullOrEmpty() -> return

            // Besides the HoverRequest, the mention data itself is handed to getHoverDetails.
            !mentionData.isLink -> {
                val hoverRequest = HoverRequest(
                    mentionData.metaBlock?.meta?.c,
                    mentionData.metaBlock?.meta?.cId
                )
                groupChatViewModel.getHoverDetails(
                    Request(Payload(hoverRequest)),
                    mentionData
                )
            }

            else -> {
                UrlHelper.openUrl(
                    this,
                    mentionData.metaBlock?.meta?.c ?: "",
                    null
                )
            }
        }
    }

    /**
     * Each detected tag starts a fresh search. The answer reaches the tagSearchResponse observer
     * in setupViews, which replaces mentionAdapter's contents and opens the drop-down only when it
     * has entries.
     */
    override fun onTagDetected(tag: String) {
        val tagSuggestionRequest = TagSuggestionRequest(tag, "", 0, 10)
        val payload = Payload(tagSuggestionRequest)
        groupChatViewModel.searchTags(Request(payload))
    }

    /**
     * Deletes one's own [comment] on the server; once its own answer says it is gone there (an
     * earlier deletion's answer is passed by), it leaves the list at [position], and the comments
     * are loaded again from the first page, as after a new comment.
     */
    fun deleteComment(comment: CommentsItem, position: Int) {
        // A new observer is added for each deletion and removes itself after its own answer.
        // LiveData hands a newly added observer its latest stored value at once, which is why the
        // id check is needed.
        feedViewModel.deleteCommentResponse.observe(this, object : androidx.lifecycle.Observer<CommonResponse<CommentsItem>> {
            override fun onChanged(value: CommonResponse<CommentsItem>) {
                if (value.success?.data?.id != comment.id) return
                feedViewModel.deleteCommentResponse.removeObserver(this)
                // remove returns false when the comment is no longer in the adapter's list, and
                // then nothing is notified or reloaded. position is used as given, so it must
                // match the adapter's index when the row was tapped.
                if (value.success != null && adapter?.comments?.remove(comment) == true) {
                    adapter?.notifyItemRemoved(position)
                    currentPage = 1
                    feedItem?.let { loadComments(feedItem = it) }
                    reloadFeedDetails()
                }
            }
        })
        // The request carries the post id in the constructor and the comment id set through apply.
        feedViewModel.deleteComment(
            lifecycleScope, Request(Payload(FeedRequest(feedId = feedItem?.id).apply { commentId = comment.id }))
        )
    }

    /**
     * Opens the attendee dialog for the given user id, passing the attendee adapter's class name
     * plus 0 and an empty string. The attendee click callback is empty, so tapping an entry does
     * nothing on this screen.
     */
    fun showAttendeeDialog(userId: String?) {
        val dialog = AttendeeDialog.getInstance(
            AttendeeListAdapter::class.java.simpleName,
            0, "", userId
        )
        dialog.dialogListener = object : AttendeeDialog.DialogListeners {
            override fun onAttendeeClick(attendee: LikedByItem) {
            }
        }
        dialog.show(supportFragmentManager, AttendeeDialog.TAG)
    }

    /**
     * Redraws the comment input card with the primary-colour fill, a corner radius from _12sdp,
     * and a stroke of the given width and theme colour key. setupViews uses STATE_STROKE_80 at
     * rest and ACCENT_COLOR while the input has focus.
     */
    private fun applyCardBackground(strokeWidth: Int, strokeColorKey: String) {
        binding?.commentInput?.let { cardView ->
            val primaryColor =
                HDSThemeColorHelper.getColorFromKey(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = HDSThemeColorHelper.getColorFromKey(context, strokeColorKey)
            cardView.background = ViewHelpers.shapeDrawable(
                primaryColor,
                resources.getDimension(R.dimen._12sdp),
                strokeWidth,
                strokeColor,
                0
            )
        }
    }

    /**
     * Draws a post of any type. It compares feedType with each FeedType's string and makes only
     * that type's container visible. Discussion and link posts are bound inline here, while photo,
     * video, poll and intro posts go to their own binders. onCreate, setupViews and onFeedChanged
     * all draw through this method, so every answer that carries the post ends up here.
     */
    private fun bindDiscussionFeed(feedData: FeedsItem) {
        if (feedData.feedType == FeedType.DISCUSSION.toString()) {
            binding?.discussionLayout?.visibility = View.VISIBLE
            // When the activity is already finishing, the discussion body is left unbound, though
            // its container has just been made visible.
            if (!isFinishing) {
                binding?.discussionHeader?.optionsButton?.visibility = View.GONE
                binding?.discussionText?.setMentionText(
                    feedData.mBlocks,
                    feedData.info ?: "",
                    isMentionClickable = showMentions
                )
                binding?.discussionText?.setOnMentionClickListener(object :
                    MentionTextView.OnMentionClickListener {
                    override fun onMentionClicked(item: MentionTextView.MentionData) {
                        handleMentionClick(item, source = "feed post")
                    }
                })
                // Chooses the singular or plural string from the count. Null shows the singular
                // form with 0, 0 shows the plural form, 1 or any negative value shows the
                // singular, and 2 or more the plural. The same rule is repeated for comment counts
                // and in every binder below.
                when {
                    (feedData.likeCount ?: 0) <= 1 &&
                            (feedData.likeCount == null || feedData.likeCount != 0) -> {
                        binding?.discussionActions?.likeCount?.text = context.getString(
                            R.string.COUNT_LIKE,
                            StringUtils.formatCount(feedData.likeCount ?: 0)
                        )
                    }

                    else -> {
                        binding?.discussionActions?.likeCount?.text = context.getString(
                            R.string.COUNT_LIKES,
                            StringUtils.formatCount(feedData.likeCount ?: 0)
                        )
                    }
                }

                when {
                    (feedData.commentCount ?: 0) <= 1 &&
                            (feedData.commentCount == null || feedData.commentCount != 0) -> {
                        binding?.discussionActions?.commentCount?.text = context.getString(
                            R.string.COUNT_COMMENT,
                            StringUtils.formatCount(feedData.commentCount ?: 0)
                        )
                    }

                    else -> {
                        binding?.discussionActions?.commentCount?.text = context.getString(
                            R.string.COUNT_COMMENTS,
                            StringUtils.formatCount(feedData.commentCount ?: 0)
                        )
                    }
                }

                // A liked post tints its like icon with the accent colour, otherwise with the
                // primary font colour. likeFeed reads the same isLiked to decide whether to send a
                // like or an unlike.
                if (feedData.isLiked == true) {
                    binding?.discussionActions?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getThemeColor(
                            this,
                            getString(R.string.ACCENT_COLOR)
                        )
                    )
                } else {
                    binding?.discussionActions?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getThemeColor(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                }

                // localCreatedAt is read as epoch milliseconds, and a missing value is passed as
                // 0.
                binding?.discussionHeader?.timeText?.text =
                    TimeFormatter.formatTimeAgo(feedData.localCreatedAt ?: 0L, context)

                // The title bar, header name and avatar are filled only when the author object
                // exists. String concatenation turns a null first or last name into the text null.
                if (feedData.userId != null) {
                    val userName =
                        feedData.userId.firstName + " " + feedData.userId.lastName
                    binding?.userNameTitle?.text = userName
                    binding?.discussionHeader?.nameText?.text = userName
                    binding?.discussionHeader?.avatar?.let { imageView ->
                        GlideHelper.loadImage(
                            imageView,
                            imageView.context,
                            feedData.userId.profilePictures?.thumb,
                            StringUtils.getInitials(userName)
                        )
                    }
                }

                binding?.discussionHeader?.avatar?.setOnClickListener {
                    showAttendeeDialog(feedData.userId?.id)
                }

                // The handler captures this copy of the post. Because each answer rebinds with the
                // server's copy, the next tap sees the updated isLiked.
                binding?.discussionActions?.likeIcon?.setOnClickListener {
                    likeFeed(feedItem = feedData)
                }
            }
        } else if (feedData.feedType == FeedType.PHOTO.toString()) {
            // Photo and video posts share one container; bindMediaFeed switches between a still
            // image and a thumbnail with a play button.
            binding?.mediaLayout?.visibility = View.VISIBLE
            bindMediaFeed(feedItem = feedData, isVideo = false)
        } else if (feedData.feedType == FeedType.VIDEO.toString()) {
            binding?.mediaLayout?.visibility = View.VISIBLE
            bindMediaFeed(feedItem = feedData, isVideo = true)
        } else if (feedData.feedType == FeedType.POLLS.toString()) {
            binding?.pollLayout?.visibility = View.VISIBLE
            bindPollFeed(feedData)
        } else if (feedData.feedType == FeedType.LINKS.toString()) {
            // Link bodies always get clickable mentions, because showMentions is not passed to
            // setMentionText here.
            binding?.linkLayout?.visibility = View.VISIBLE
            binding?.linkHeader?.optionsButton?.visibility = View.GONE
            binding?.linkInfo?.setMentionText(
                feedData.mBlocks,
                feedData.info ?: ""
            )
            binding?.linkInfo?.setOnMentionClickListener(object :
                MentionTextView.OnMentionClickListener {
                override fun onMentionClicked(item: MentionTextView.MentionData) {
                    handleMentionClick(item, source = "feed post")
                }
            })
            binding?.linkTitle?.text = feedData.title ?: ""
            binding?.linkDescription?.text = feedData.description

            when {
                (feedData.likeCount ?: 0) <= 1 &&
                        (feedData.likeCount == null || feedData.likeCount != 0) -> {
                    binding?.linkActions?.likeCount?.text = context.getString(
                        R.string.COUNT_LIKE,
                        StringUtils.formatCount(feedData.likeCount ?: 0)
                    )
                }

                else -> {
                    binding?.linkActions?.likeCount?.text = context.getString(
                        R.string.COUNT_LIKES,
                        StringUtils.formatCount(feedData.likeCount ?: 0)
                    )
                }
            }

            when {
                (feedData.commentCount ?: 0) <= 1 &&
                        (feedData.commentCount == null || feedData.commentCount != 0) -> {
                    binding?.linkActions?.commentCount?.text = context.getString(
                        R.string.COUNT_COMMENT,
                        StringUtils.formatCount(feedData.commentCount ?: 0)
                    )
                }

                else -> {
                    binding?.linkActions?.commentCount?.text = context.getString(
                        R.string.COUNT_COMMENTS,
                        StringUtils.formatCount(feedData.commentCount ?: 0)
                    )
                }
            }

            if (feedData.isLiked == true) {
                binding?.linkActions?.likeIcon?.setColorFilter(
                    HDSThemeColorHelper.getThemeColor(
                        this,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
            } else {
                binding?.linkActions?.likeIcon?.setColorFilter(
                    HDSThemeColorHelper.getThemeColor(
                        this,
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
            }

            binding?.linkActions?.likeIcon?.setOnClickListener {
                likeFeed(feedItem = feedData)
            }

            // Unlike the other types, link time comes from createdAt parsed as milliseconds. Text
            // that is not a number leaves the time view empty.
            binding?.linkHeader?.timeText?.text = feedData.createdAt?.let {
                it.toLongOrNull()?.let { milliSeconds ->
                    TimeFormatter.formatTimeAgo(milliSeconds, context)
                }
            }

            binding?.linkActions?.likeIcon?.setOnClickListener {
                likeFeed(feedItem = feedData)
            }

            if (feedData.userId != null) {
                val userName =
                    feedData.userId.firstName + " " + feedData.userId.lastName
                binding?.userNameTitle?.text = userName
                binding?.linkHeader?.nameText?.text = userName
                binding?.linkHeader?.avatar?.let { imageView ->
                    GlideHelper.loadImage(
                        imageView,
                        imageView.context,
                        feedData.userId.profilePictures?.thumb,
                        StringUtils.getInitials(userName)
                    )
                }
            }

            binding?.linkHeader?.avatar?.setOnClickListener {
                showAttendeeDialog(feedData.userId?.id)
            }

            // The preview image is loaded only when imageUrl is present, with Glide caching both
            // original and resized data on disk. Without a URL the view keeps whatever it showed
            // before.
            binding?.linkImage?.let { imageView ->
                val imageUrl = feedData.imageUrl
                if (imageView.context != null && imageUrl != null) {
                    Glide.with(imageView.context)
                        .load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
            }
        } else if (feedData.feedType == FeedType.INTRO.toString()) {
            binding?.introContainer?.visibility = View.VISIBLE
            bindIntroFeed(feedData)
        }
        // The comments list is shown whatever the post type, even when no type matched.
        binding?.commentsRecyclerView?.visibility = View.VISIBLE
    }

    /**
     * Fills an introduction post. It sets the header, counts and like tint, an intro line built
     * from the author's first name and introType, and an interested button whose label and colours
     * depend on the user's own interest and on authorship. It also loads a template image that
     * becomes the card background and sets the text colour once it arrives.
     */
    private fun bindIntroFeed(feedData: FeedsItem) {

        binding?.introLayout?.header?.optionsButton?.visibility = View.GONE
        binding?.introLayout?.moreOptions?.visibility = View.GONE
        binding?.introLayout?.infoText?.setMentionText(
            feedData.mBlocks,
            feedData.info ?: "",
            isMentionClickable = showMentions
        )
        binding?.introLayout?.infoText?.setOnMentionClickListener(object :
            MentionTextView.OnMentionClickListener {
            override fun onMentionClicked(item: MentionTextView.MentionData) {
                handleMentionClick(item, source = "feed post")
            }
        })

        when {
            (feedData.likeCount ?: 0) <= 1 &&
                    (feedData.likeCount == null || feedData.likeCount != 0) -> {
                binding?.introLayout?.actions?.likeCount?.text = context.getString(
                    R.string.COUNT_LIKE,
                    StringUtils.formatCount(feedData.likeCount ?: 0)
                )
            }

            else -> {
                binding?.introLayout?.actions?.likeCount?.text = context.getString(
                    R.string.COUNT_LIKES,
                    StringUtils.formatCount(feedData.likeCount ?: 0)
                )
            }
        }

        when {
            (feedData.commentCount ?: 0) <= 1 &&
                    (feedData.commentCount == null || feedData.commentCount != 0) -> {
                binding?.introLayout?.actions?.commentCount?.text = context.getString(
                    R.string.COUNT_COMMENT,
                    StringUtils.formatCount(feedData.commentCount ?: 0)
                )
            }

            else -> {
                binding?.introLayout?.actions?.commentCount?.text = context.getString(
                    R.string.COUNT_COMMENTS,
                    StringUtils.formatCount(feedData.commentCount ?: 0)
                )
            }
        }

        if (feedData.userId != null) {
            val userName = feedData.userId.firstName + " " + feedData.userId.lastName
            binding?.userNameTitle?.text = userName
            binding?.introLayout?.header?.nameText?.text = userName
        }

        binding?.introLayout?.header?.timeText?.text =
            TimeFormatter.formatTimeAgo(feedData.localCreatedAt ?: 0L, this)

        binding?.introLayout?.header?.timeText?.setTextColor(
            HDSThemeColorHelper.getThemeColor(
                this,
                getString(R.string.PRIMARY_FONT_COLOR), 60
            )
        )

        // When isIntrested converts to true, the button shows INTERESTED in tertiary font colour
        // with 0 and accent keys for background and border. Otherwise it shows I_AM_INTERESTED in
        // accent colour with 1, a primary fill key and an accent border key.
        if (feedData.isIntrested?.toBoolean() == true) {
            binding?.introLayout?.interestedButton?.text = getString(R.string.INTERESTED)
            binding?.introLayout?.interestedButton?.setTextColor(
                HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.TERTIARY_FONT_COLOR)
                )
            )

            binding?.introLayout?.interestedButton?.setButtonBgAndBorder(
                0,
                context.getString(R.string.ACCENT_COLOR),
                context.getString(R.string.ACCENT_COLOR)
            )
        } else {

            binding?.introLayout?.interestedButton?.text = getString(R.string.I_AM_INTERESTED)
            binding?.introLayout?.interestedButton?.setTextColor(
                HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.ACCENT_COLOR)
                )
            )

            binding?.introLayout?.interestedButton?.setButtonBgAndBorder(
                1,
                context.getString(R.string.PRIMARY_COLOR),
                context.getString(R.string.ACCENT_COLOR)
            )
        }

        // Authorship here is checked against the stored LoggedInUSerMongoId, ignoring case, not
        // against loggedInUserId, which isOwnFeed uses. The author sees the count of interested
        // people and a check-who-is-interested label that replaces the one set above.
        var isMyPost = false
        if (feedData.userId != null && feedData.userId.id != null) {
            isMyPost = feedData.userId.id.equals(
                PreferenceStore.getInstance(applicationContext)
                    ?.getString("LoggedInUSerMongoId", ""),
                ignoreCase = true
            )
        }

        if (isMyPost) {
            binding?.introLayout?.interestedCount?.visibility = View.VISIBLE
            binding?.introLayout?.interestedCount?.text = context.getString(
                R.string.PEOPLE_INTERESTED,
                StringUtils.formatCount(feedData.interested?.size ?: 0)
            )
            binding?.introLayout?.interestedButton?.text =
                context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)

            binding?.introLayout?.interestedButton?.setTextColor(
                HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.introLayout?.interestedButton?.setButtonBgAndBorder(
                1,
                context.getString(R.string.PRIMARY_COLOR),
                context.getString(R.string.ACCENT_COLOR)
            )
        } else {
            binding?.introLayout?.interestedCount?.visibility = View.GONE
        }

        // Same comparison again. The author's button is hidden while nobody has shown interest,
        // and it is visible in every other case, including for other users.
        var isMyPost1 = false
        if (feedData.userId != null && feedData.userId.id != null) {
            isMyPost1 = feedData.userId.id.equals(
                PreferenceStore.getInstance(applicationContext)
                    ?.getString("LoggedInUSerMongoId", ""),
                ignoreCase = true
            )
        }

        if (isMyPost1 && feedData.interested.isNullOrEmpty()) {
            binding?.introLayout?.interestedButton?.visibility = View.GONE
        } else {
            binding?.introLayout?.interestedButton?.visibility = View.VISIBLE
        }

        if (feedData.isLiked == true) {
            binding?.introLayout?.actions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.introLayout?.actions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }

        // The comparison is case-sensitive, so only exactly LOOK reads as looking for. Any other
        // value, null included, reads as offering, and a null first name shows as the text null.
        if (feedData.introType.equals("LOOK", ignoreCase = false)) {
            binding?.introLayout?.introTypeText?.text =
                "${feedData.userId?.firstName} ${getString(R.string.IS_LOOKING_FOR)}"
        } else {
            binding?.introLayout?.introTypeText?.text =
                "${feedData.userId?.firstName} ${getString(R.string.IS_OFFERING)}"
        }

        // Both the header avatar and the large intro avatar load the same thumbnail, with initials
        // taken from the first name alone.
        binding?.introLayout?.header?.avatar?.let { imageView ->
            GlideHelper.loadImage(
                imageView,
                imageView.context,
                feedData.userId?.profilePictures?.thumb,
                StringUtils.getInitials(feedData.userId?.firstName.toString())
            )
        }
        binding?.introLayout?.avatar?.let { imageView ->
            GlideHelper.loadImage(
                imageView,
                imageView.context,
                feedData.userId?.profilePictures?.thumb,
                StringUtils.getInitials(feedData.userId?.firstName.toString())
            )
        }

        // The template file name is appended under feed/default/ of the media base URL; a null
        // template name becomes the text null in the path.
        val introTemplateUrl =
            "${Store.mediaBaseUrl}feed/default/${feedData.feedIntroductionTemplate}"

        // The image is loaded as a Bitmap into a custom target instead of an ImageView, so it can
        // become the card's background and its pixels can be read.
        Glide.with(this).asBitmap().load(introTemplateUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The intro text colour follows the brightness of the template image
                    binding?.introLayout?.templateCard?.background =
                        BitmapDrawable(resources, resource)
                    // Only the centre pixel is sampled. For example, a 200 by 100 image is read at
                    // (100, 50); a luminance of 0.3 there gives white text, while 0.7 gives black.
                    val centerPixel = resource.getPixel(resource.width / 2, resource.height / 2)
                    val textColor =
                        if (ColorUtils.calculateLuminance(centerPixel) < 0.5) Color.WHITE else Color.BLACK
                    // The image arrives after the binding above, so these colours override the
                    // like icon and text tints that were set earlier.
                    applyIntroTextColor(textColor, feedData.isLiked == true)
                }

                // Nothing is undone when Glide clears the target; the card keeps the drawable it
                // already has.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        binding?.introLayout?.header?.avatar?.setOnClickListener {
            showAttendeeDialog(feedData.userId?.id)
        }

        // Clips the card's content to its outline, so the template background follows the card's
        // shape.
        binding?.introLayout?.templateCard?.setClipToOutline(true)

        binding?.introLayout?.actions?.likeIcon?.setOnClickListener {
            likeFeed(feedItem = feedData)
        }

        // Authors cannot mark interest in their own post. For anyone else, the tap sends
        // interestedFeed, and interestedResponse redraws the post with the new state.
        binding?.introLayout?.interestedButton?.setOnClickListener {
            if (!isOwnFeed) {
                feedViewModel.interestedFeed(lifecycleScope, Request(Payload(FeedRequest(feedId = feedData.id))))
            }
        }
    }

    /** Draws the post again as the server now has it, keeping its place in the list. */
    private fun onFeedChanged(feed: FeedsItem?) {
        // Cleared even for an answer without data, so a failed vote does not leave the poll
        // options locked.
        isVoteInProgress = false
        feed ?: return
        // The old position is copied over because onFeedDelete reads it from feedItem when it
        // reports which row was deleted.
        feed.position = feedItem?.position
        feedItem = feed
        bindDiscussionFeed(feedData = feed)
    }

    /**
     * A comment was stored: the input is cleared, the comments are loaded again from the first
     * page, and the first comment on a post gets its message.
     */
    fun onCommentAdded(isFirstComment: Boolean) {
        binding?.commentInput?.editTextView?.setText("")
        currentPage = 1
        feedItem?.let { loadComments(feedItem = it) }
        reloadFeedDetails()
        if (isFirstComment) Toast.makeText(this, R.string.FIRST_COMMENT_MSG, Toast.LENGTH_LONG).show()
    }

    /**
     * Asks the server for the post again, so that its header counts its comments as they now are;
     * the answer comes apart from the post's first load, whose observer loads the comments too.
     */
    private fun reloadFeedDetails() = feedItem?.let {
        // When the post has no id, an empty string is sent as the feed id.
        feedViewModel.reloadFeedDetails(lifecycleScope, Request(Payload(FeedDetailsRequst().apply { feedId = it.id.orEmpty() })))
    }

    /** The post's options: its author may delete it, anyone else may report it. */
    private fun showFeedOptions(anchor: View) {
        val feed = feedItem ?: return
        val request = Request(Payload(FeedRequest(feedId = feed.id)))
        // The menu holds exactly one entry, and each handler returns true to mark the click as
        // handled. deleteResponse leads on to onFeedDelete, and reportResponse shows the returned
        // message.
        PopupMenu(this, anchor).apply {
            if (isOwnFeed) {
                menu.add(R.string.DELETE).setOnMenuItemClickListener { feedViewModel.deleteFeed(lifecycleScope, request); true }
            } else {
                menu.add(R.string.REPORT).setOnMenuItemClickListener { feedViewModel.reportFeed(lifecycleScope, request); true }
            }
        }.show()
    }

    /**
     * Applies the colour picked from the template image to every intro text and to the comment
     * icon. The like icon takes that colour only when the post is not liked, so a liked post keeps
     * its accent tint on any background.
     */
    private fun applyIntroTextColor(textColor: Int, isLiked: Boolean) {
        binding?.introLayout?.introTypeText?.setTextColor(textColor)
        binding?.introLayout?.infoText?.setTextColor(textColor)
        binding?.introLayout?.header?.nameText?.setTextColor(textColor)
        binding?.introLayout?.actions?.likeCount?.setTextColor(textColor)
        binding?.introLayout?.actions?.commentCount?.setTextColor(textColor)
        binding?.introLayout?.interestedCount?.setTextColor(textColor)
        if (isLiked) {
            binding?.introLayout?.actions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.introLayout?.actions?.likeIcon?.setColorFilter(textColor)
        }
        binding?.introLayout?.actions?.commentIcon?.setColorFilter(textColor)
    }

    /**
     * Binds a photo or video post. For video, imageUrl holds the file name used both for the
     * thumbnail under videos/thumb/ and for the stream under videos/, each inside the current
     * event's feed folder of the media base URL.
     */
    private fun bindMediaFeed(feedItem: FeedsItem, isVideo: Boolean) {
        binding?.mediaHeader?.optionsButton?.visibility = View.GONE
        binding?.mediaCaption?.setMentionText(
            feedItem.mBlocks,
            feedItem.info ?: "",
            isMentionClickable = showMentions
        )
        binding?.mediaCaption?.setOnMentionClickListener(object :
            MentionTextView.OnMentionClickListener {
            override fun onMentionClicked(item: MentionTextView.MentionData) {
                handleMentionClick(item, source = "feed post")
            }
        })
        // A caption that is null, empty or only whitespace hides the caption view.
        if (feedItem.info.isNullOrEmpty() || feedItem.info?.isBlank() == true) {
            binding?.mediaCaption?.visibility = View.GONE
        } else {
            binding?.mediaCaption?.visibility = View.VISIBLE
        }

        if (feedItem.userId != null) {
            val userName =
                feedItem.userId.firstName + " " + feedItem.userId.lastName

            binding?.userNameTitle?.text = userName
            binding?.mediaHeader?.nameText?.text = userName
        }

        binding?.mediaHeader?.timeText?.text =
            TimeFormatter.formatTimeAgo(feedItem.localCreatedAt ?: 0L, context)

        when {
            (feedItem.likeCount ?: 0) <= 1 &&
                    (feedItem.likeCount == null || feedItem.likeCount != 0) -> {
                binding?.mediaActions?.likeCount?.text = context.getString(
                    R.string.COUNT_LIKE,
                    StringUtils.formatCount(feedItem.likeCount ?: 0)
                )
            }

            else -> {
                binding?.mediaActions?.likeCount?.text = context.getString(
                    R.string.COUNT_LIKES,
                    StringUtils.formatCount(feedItem.likeCount ?: 0)
                )
            }
        }

        when {
            (feedItem.commentCount ?: 0) <= 1 &&
                    (feedItem.commentCount == null || feedItem.commentCount != 0) -> {
                binding?.mediaActions?.commentCount?.text = context.getString(
                    R.string.COUNT_COMMENT,
                    StringUtils.formatCount(feedItem.commentCount ?: 0)
                )
            }

            else -> {
                binding?.mediaActions?.commentCount?.text = context.getString(
                    R.string.COUNT_COMMENTS,
                    StringUtils.formatCount(feedItem.commentCount ?: 0)
                )
            }
        }

        if (feedItem.isLiked == true) {
            binding?.mediaActions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.mediaActions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }

        // Used below to ask Glide for a square photo of this size. For example, 1080 by 1080 when
        // the helper returns 1080.
        val width = StringUtils.getScreenWidth(this)

        if (isVideo) {
            binding?.videoPlayButton?.visibility = View.VISIBLE
            binding?.photoImage?.visibility = View.GONE
            binding?.videoThumbnail?.visibility = View.VISIBLE

            // The thumbnail loads only when the view has a context, with every cache form kept on
            // disk.
            binding?.videoThumbnail?.let { imageView ->
                val imageUrl =
                    Store.mediaBaseUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/thumb/" + feedItem.imageUrl
                imageView.context?.let {
                    Glide.with(it).load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
            }
        } else {
            binding?.photoImage?.visibility = View.VISIBLE
            binding?.videoThumbnail?.visibility = View.GONE
            binding?.videoPlayButton?.visibility = View.GONE
            // Photos load the image's thumb name from the event folder, not imageUrl.
            binding?.photoImage?.let { imageView ->
                val imageUrl =
                    Store.mediaBaseUrl + "feed/" + EventConfig.getEventId() + File.separator + feedItem.image?.thumb

                imageView.context?.let {
                    Glide.with(it).load(imageUrl).override(width, width)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                }
            }
        }

        // Later taps reuse the same player: setMediaItem replaces its item, prepare loads it, and
        // setPlayWhenReady(true) starts it once ready. The thumbnail and button are then hidden,
        // so only the player view remains.
        binding?.videoPlayButton?.setOnClickListener {
            val player = videoPlayer ?: SimpleExoPlayer.Builder(this).build().also { videoPlayer = it }
            player.setMediaItem(
                MediaItem.fromUri(Store.mediaBaseUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/" + feedItem.imageUrl)
            )
            player.prepare()
            player.setPlayWhenReady(true)
            binding?.playerView?.player = player
            binding?.playerView?.visibility = View.VISIBLE
            binding?.videoThumbnail?.visibility = View.GONE
            binding?.videoPlayButton?.visibility = View.GONE
        }

        // Unlike the other binders, the avatar loads only when profile pictures exist, with
        // initials taken from the first name.
        if (feedItem.userId?.profilePictures != null) {
            val userName = feedItem.userId.firstName
            binding?.mediaHeader?.avatar?.let { imageView ->
                GlideHelper.loadImage(
                    imageView, imageView.context,
                    feedItem.userId?.profilePictures?.thumb, StringUtils.getInitials(userName.toString())
                )
            }
        }

        binding?.mediaHeader?.avatar?.setOnClickListener {
            showAttendeeDialog(feedItem.userId?.id)
        }

        binding?.mediaActions?.likeIcon?.setOnClickListener {
            likeFeed(feedItem = feedItem)
        }
    }

    /**
     * Binds a poll. It sets the counts and like tint, the time left or an ended label, and the
     * question in both question views. It then builds one row per option in code, with a progress
     * bar behind the title and its percentage. Options take taps only while the poll is open.
     */
    private fun bindPollFeed(feedItem: FeedsItem) {
        binding?.pollHeader?.optionsButton?.visibility = View.GONE
        // Old option rows are removed first, so each rebind after a vote or reload rebuilds the
        // rows instead of adding more.
        binding?.pollOptionsLayout?.let {
            if (it.childCount > 0) binding?.pollOptionsLayout?.removeAllViews()
        }

        when {
            (feedItem.likeCount ?: 0) <= 1 &&
                    (feedItem.likeCount == null || feedItem.likeCount != 0) -> {
                binding?.pollActions?.likeCount?.text = context.getString(
                    R.string.COUNT_LIKE,
                    StringUtils.formatCount(feedItem.likeCount ?: 0)
                )
            }

            else -> {
                binding?.pollActions?.likeCount?.text = context.getString(
                    R.string.COUNT_LIKES,
                    StringUtils.formatCount(feedItem.likeCount ?: 0)
                )
            }
        }

        when {
            (feedItem.commentCount ?: 0) <= 1 &&
                    (feedItem.commentCount == null || feedItem.commentCount != 0) -> {
                binding?.pollActions?.commentCount?.text = context.getString(
                    R.string.COUNT_COMMENT,
                    StringUtils.formatCount(feedItem.commentCount ?: 0)
                )
            }

            else -> {
                binding?.pollActions?.commentCount?.text = context.getString(
                    R.string.COUNT_COMMENTS,
                    StringUtils.formatCount(feedItem.commentCount ?: 0)
                )
            }
        }

        binding?.pollHeader?.timeText?.text =
            TimeFormatter.formatTimeAgo(feedItem.localCreatedAt ?: 0L, context)
        if (feedItem.userId != null) {
            val userName =
                feedItem.userId.firstName + " " + feedItem.userId.lastName

            binding?.userNameTitle?.text = userName
            binding?.pollHeader?.nameText?.text = userName

            binding?.pollHeader?.avatar?.let { imageView ->
                GlideHelper.loadImage(
                    imageView,
                    imageView.context,
                    feedItem.userId.profilePictures?.thumb,
                    StringUtils.getInitials(userName)
                )
            }
        }

        binding?.pollHeader?.avatar?.setOnClickListener {
            showAttendeeDialog(feedItem.userId?.id)
        }

        // pollEndMilli is read as epoch milliseconds. A missing value counts as 0, so the poll
        // shows as ended. An end 90000 ms after now gives a timeLeft of 90000 and an open poll.
        val expiryTime = feedItem.pollEndMilli ?: 0L
        val timeLeft = expiryTime - System.currentTimeMillis()

        if (timeLeft > 0) {
            binding?.endedPollQuestion?.visibility = View.GONE
            binding?.activePollQuestion?.visibility = View.VISIBLE
            // Exactly one vote uses the singular string; 0 and anything above one use the plural.
            if ((feedItem.totalVotes ?: 0) == 1) {
                binding?.pollVoteCount?.text = getString(
                    R.string.COUNT_VOTE,
                    StringUtils.formatCount(feedItem.totalVotes ?: 0)
                )
            } else {
                binding?.pollVoteCount?.text = getString(
                    R.string.COUNT_VOTES,
                    StringUtils.formatCount(feedItem.totalVotes ?: 0)
                )
            }
            binding?.pollTimeLeft?.visibility = View.VISIBLE
            binding?.pollTimeLeft?.text = ChatDateUtils.getRemainingTime(timeLeft, context)
        } else {
            binding?.endedPollQuestion?.visibility = View.VISIBLE
            binding?.activePollQuestion?.visibility = View.GONE
            binding?.pollTimeLeft?.visibility = View.GONE
            if ((feedItem.totalVotes ?: 0) == 1) {
                binding?.pollVoteCount?.text = "${getString(R.string.POLL_ENDED)} - ${
                    getString(
                        R.string.COUNT_VOTE,
                        StringUtils.formatCount(feedItem.totalVotes ?: 0)
                    )
                }"
            } else {
                binding?.pollVoteCount?.text = "${getString(R.string.POLL_ENDED)} - ${
                    getString(
                        R.string.COUNT_VOTES,
                        StringUtils.formatCount(feedItem.totalVotes ?: 0)
                    )
                }"
            }
        }

        if (feedItem.isLiked == true) {
            binding?.pollActions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.pollActions?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }

        binding?.endedPollQuestion?.setMentionText(
            feedItem.mBlocks,
            feedItem.pollQuestion ?: "",
            isMentionClickable = showMentions
        )
        binding?.activePollQuestion?.setMentionText(
            feedItem.mBlocks,
            feedItem.pollQuestion ?: "",
            isMentionClickable = showMentions
        )
        binding?.endedPollQuestion?.setOnMentionClickListener(
            object : MentionTextView.OnMentionClickListener {
                override fun onMentionClicked(item: MentionTextView.MentionData) {
                    handleMentionClick(item, source = "feed post")
                }
            }
        )
        binding?.activePollQuestion?.setOnMentionClickListener(object :
            MentionTextView.OnMentionClickListener {
            override fun onMentionClicked(item: MentionTextView.MentionData) {
                handleMentionClick(item, source = "feed post")
            }
        })

        binding?.pollActions?.likeIcon?.setOnClickListener {
            likeFeed(feedItem = feedItem)
        }

        // A null option list gives zero rows.
        val choiceCount = feedItem.option?.size ?: 0

        for (index in 0 until choiceCount) {
            val voted = feedItem.option?.get(index)?.isVote == true

            var pollProgressColor = HDSThemeColorHelper.getColorFromKey(
                context, context.getString(R.string.PRIMARY_COLOR)
            )
            var choiceBackground = HDSThemeColorHelper.getColorFromKey(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            )
            var textColor = HDSThemeColorHelper.getColorFromKey(
                context,
                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
            var strokeColor = HDSThemeColorHelper.getColorFromKey(
                context, context.getString(R.string.STATE_STROKE_80)
            )

            // The user's own choice gets accent text and stroke on an accent-pressed fill. Another
            // option that has voters gets a hover-state fill. An option without voters keeps the
            // main background. Every row uses the primary colour for the progress layer.
            if (voted) {
                pollProgressColor = HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.PRIMARY_COLOR)
                )
                choiceBackground = HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                )
                textColor = HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.ACCENT_COLOR)
                )
                strokeColor = HDSThemeColorHelper.getColorFromKey(
                    context, context.getString(R.string.ACCENT_COLOR)
                )
            } else {

                val votesList = feedItem.option?.get(index)?.voters

                if (!votesList.isNullOrEmpty()) {
                    pollProgressColor = HDSThemeColorHelper.getColorFromKey(
                        context, context.getString(R.string.PRIMARY_COLOR)
                    )
                    choiceBackground = HDSThemeColorHelper.getColorFromKey(
                        context, context.getString(R.string.STATE_HOVER_90)
                    )
                    textColor = HDSThemeColorHelper.getColorFromKey(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                    strokeColor = HDSThemeColorHelper.getColorFromKey(
                        context, context.getString(R.string.STATE_STROKE_80)
                    )
                }
            }

            // Each row is a RelativeLayout of fixed height _36sdp with 4 dp margins above and
            // below and 1 dp at the sides. The progress bar fills the row, and the title row draws
            // over it because it is added second.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._36sdp).toInt()
            )
            val relativeLayout = RelativeLayout(context)
            layoutParams.topMargin = HelperFunctionality.dpToPx(resources, 4)
            layoutParams.bottomMargin = HelperFunctionality.dpToPx(resources, 4)
            layoutParams.leftMargin = HelperFunctionality.dpToPx(resources, 1)
            layoutParams.rightMargin = HelperFunctionality.dpToPx(resources, 1)
            val padding = context.resources.getDimension(R.dimen._1sdp).toInt()
            relativeLayout.setPadding(
                padding,
                padding,
                padding,
                padding
            )
            relativeLayout.layoutParams = layoutParams

            val linearLayout = LinearLayout(context)
            val relativeLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayout.gravity = Gravity.CENTER_VERTICAL
            relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            linearLayout.layoutParams = relativeLayoutParams

            // Apply background and stroke to the layout
            relativeLayout.background = HelperFunctionality.createBorderDrawable(
                pollProgressColor,
                strokeColor,
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                context.resources.getDimension(R.dimen._10sdp),
                0
            )
            // Zero width with weight 1 lets the title take all the space the percentage text
            // leaves at the end.
            val textViewParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                marginStart = HelperFunctionality.dpToPx(resources, 12)
            }

            val font = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)

            val textView = TextView(context)
            textView.text = feedItem.option?.get(index)?.title
            textView.typeface = font
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textView.gravity = Gravity.NO_GRAVITY
            textViewParams.gravity = Gravity.NO_GRAVITY
            textView.layoutParams = textViewParams
            linearLayout.addView(textView)

            val percentageTextParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = HelperFunctionality.dpToPx(resources, 12)
            }

            val percentageText = TextView(context)
            // result maps option ids, as strings, to percentages, and the value is rounded, so
            // 66.6 becomes 67. An option missing from the map shows 0%, and a null id looks up the
            // key null.
            val resultValue = ((feedItem.result?.get(
                feedItem.option?.get(index)?.id.toString()
            ))
                ?.roundToInt() ?: 0)
            percentageText.text = StringUtils.formatCount(resultValue) + "%"
            percentageText.typeface = font
            percentageText.setTextColor(textColor)
            percentageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            percentageText.gravity = Gravity.NO_GRAVITY
            textViewParams.gravity = Gravity.NO_GRAVITY
            percentageText.layoutParams = percentageTextParams
            linearLayout.addView(percentageText)

            textView.setTextColor(textColor)

            // The percentage sets the bar against a maximum of 100. progress_drawable is cast to
            // LayerDrawable, so it must be a layer list with at least two layers or this throws.
            // Layer 0 takes the progress colour and layer 1 the row's background colour.
            val progressBar = ProgressBar(
                context,
                null,
                android.R.attr.progressBarStyleHorizontal
            ).apply {
                progress = resultValue
                max = 100
                this.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                progressDrawable =
                    ContextCompat.getDrawable(
                        this@FeedDetailActivity,
                        R.drawable.progress_drawable
                    )
                val layerDrawable = progressDrawable as LayerDrawable
                val backgroundDrawable = layerDrawable.getDrawable(0)
                val foregroundDrawable = layerDrawable.getDrawable(1)
                backgroundDrawable.setColorFilter(
                    pollProgressColor,
                    PorterDuff.Mode.SRC_IN
                )
                foregroundDrawable.setColorFilter(
                    choiceBackground,
                    PorterDuff.Mode.SRC_IN
                )
            }
            relativeLayout.addView(progressBar)
            relativeLayout.addView(linearLayout)
            binding?.pollOptionsLayout?.addView(relativeLayout)
            // Only open polls get a click handler. The busy flag drops taps until onFeedChanged
            // clears it, and voteResponse redraws the poll with the new results.
            if (timeLeft > 0) {
                linearLayout.setOnClickListener {
                    if (!isVoteInProgress) {
                        isVoteInProgress = true
                        val voteRequest = FeedRequest(feedId = feedItem.id)
                        voteRequest.optionId = feedItem.option?.get(index)?.id
                        feedViewModel.voteFeed(lifecycleScope, Request(Payload(voteRequest)))
                    }
                }
            }
        }
    }

    /**
     * Sends a broadcast carrying the server's message and the post's list position, which is -1
     * when it has none, and then leaves the screen.
     */
    override fun onFeedDelete(feedPosition: Int, message: String?) {
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", message)
        intent.putExtra("DeleteFeedPosition", feedPosition)
        sendBroadcast(intent)
        onBackPressed()
    }

    /**
     * When the player screen started with videoRequestCode returns OK with data, playback jumps to
     * its videoDuration extra, or 0 when it is absent, within the current window. Without a
     * player, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode) {
            videoPlayer?.takeIf { data != null }?.let {
                val videoDuration = data!!.getLongExtra("videoDuration", 0L)
                val currentWindow = it.currentWindowIndex
                it.seekTo(currentWindow, videoDuration)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dark status bar colour, with luminance under 0.5, clears the light-status-bar flag so
        // the icons draw light; a bright colour sets the flag so they draw dark. The flag exists
        // from API 23 on, and older versions keep their flags unchanged.
        window.statusBarColor = HDSThemeColorHelper.getStatusBarColor(this)
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        val decor = window.decorView
        var flags = decor.systemUiVisibility

        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isColorDark) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else flags
        decor.systemUiVisibility = flags

        // The answer to this call is kept in navigateResponse by the observer right after it.
        navigationViewModel.fetchNavigateCall()

        navigationViewModel.navigateCallResponse.observe(this) {
            navigateResponse = it.success?.data
        }

        // A post passed in the extras is used directly. Opening from ViewAllNavigationActivity
        // with FEED_ID instead loads the post by id, and its observer binds it and loads comments.
        // Opening from FeedAdapter turns off clickable mentions.
        intent?.extras?.let { extras ->
            if (extras.containsKey("FeedsItem")) {
                feedItem =
                    extras.getSerializable("FeedsItem") as FeedsItem?
            }
            if (extras.containsKey("camefrom")) {
                val camefrom = extras.getString("camefrom", "")
                if (camefrom == "ViewAllNavigationActivity") {
                    if (extras.containsKey("FEED_ID")) {
                        val feedId = extras.getString("FEED_ID", "")

                        feedId?.let {
                            val feedData = FeedDetailsRequst()
                            feedData.feedId = it
                            val feedRequest = Request(Payload(feedData))

                            feedViewModel.getFeedDetails(lifecycleScope, feedRequest)

                            // LiveData delivers only once the activity has started, after onCreate
                            // has set loggedInUserId, so the comparison uses the real id. The
                            // general feedDetailsResponse observer added below receives this
                            // answer as well and redraws through onFeedChanged.
                            feedViewModel.feedDetailsResponse.observe(
                                this
                            ) { response ->
                                response.success?.data?.let { feed ->
                                    feedItem = feed
                                    // Set again here because the post was not known when isOwnFeed
                                    // was first computed below.
                                    isOwnFeed = feed.userId?.id?.equals(loggedInUserId, false) ?: false
                                    bindDiscussionFeed(feedData = feed)
                                    loadComments(feedItem = feed)
                                }
                            }
                        }
                    }
                } else if (camefrom == FeedAdapter::class.java.simpleName) {
                    // Only turns off clickable mentions; the post itself still comes from the
                    // FeedsItem extra.
                    showMentions = false
                }
            }
        }

        val prefModel = PreferenceStore.getInstance(this)
        val currentUserJson = prefModel?.getString("LoggedInUserData", "")

        // The signed-in user is parsed from the JSON stored under LoggedInUserData.
        val currentUser: LoginResponse? =
            Gson().fromJson(currentUserJson, LoginResponse::class.java)
        // A missing user or id becomes the text null, which then matches no author id.
        loggedInUserId = currentUser?.id.toString()
        // Covers a post passed in the extras; for a post loaded by id, the observer above sets it
        // again.
        isOwnFeed = feedItem?.userId?.id?.equals(loggedInUserId, false) ?: false


        // The layout is inflated only after the extras are read, and setupViews, which binds the
        // post, runs after this.
        binding =
            DataBindingUtil.setContentView<ActivityFeedDetailBinding>(this, R.layout.activity_feed_detail)
        // Tagging is disabled unless the stored TAGGING_ENABLED value is true; a missing
        // preference counts as false.
        if (PreferenceStore.getInstance(this)?.getBoolean(
                "TAGGING_ENABLED", false
            ) == true
        )
            binding?.commentInput?.editTextView?.setTagDisable(false)
        else
            binding?.commentInput?.editTextView?.setTagDisable(true)
        // Captured so onStart can detect a switch to another event.
        eventId = EventConfig.getEventId()
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Rows are separated by a divider drawn with a spacing drawable; the !! throws at start-up
        // if that drawable can't be loaded.
        binding?.commentsRecyclerView?.apply {
            val itemDecoration =
                DividerItemDecoration(this@FeedDetailActivity, RecyclerView.VERTICAL)
            itemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    this@FeedDetailActivity, R.drawable.recyclerview_item_drawable_space
                )!!
            )
            addItemDecoration(itemDecoration)
        }
        binding?.commentsRecyclerView?.also {
            it.setLayoutManager(layoutManager)
        }

        initEventTheme(this, false, EventConfig.getEventId())

        // Starts empty; the tagSearchResponse observer in setupViews fills it.
        mentionAdapter = MentionSuggestionAdapter(this, ArrayList())
        binding?.commentInput?.editTextView?.setAdapter(mentionAdapter)
        binding?.commentInput?.let { StringUtils.setupCommentCounter(applicationContext, it) }

        binding?.backButton?.setOnClickListener {
            onBackPressed()
        }

        // Needs binding to exist, and runs the first bind and comment load for a post passed in
        // the extras.
        setupViews()

        // Taps on the like count of every post type go to FeedDetailClickListener with a second
        // argument of 0; the send button below uses 1.
        binding?.mediaActions?.likeCount?.setOnClickListener {
            FeedDetailClickListener(this, 0).onClick(it)
        }

        binding?.discussionActions?.likeCount?.setOnClickListener {
            FeedDetailClickListener(this, 0).onClick(it)
        }

        binding?.linkActions?.likeCount?.setOnClickListener {
            FeedDetailClickListener(this, 0).onClick(it)
        }

        binding?.pollActions?.likeCount?.setOnClickListener {
            FeedDetailClickListener(this, 0).onClick(it)
        }

        binding?.introLayout?.actions?.likeCount?.setOnClickListener {
            FeedDetailClickListener(this, 0).onClick(it)
        }

        binding?.optionsButton?.setOnClickListener {
            showFeedOptions(it)
        }

        binding?.rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener {
        }

        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }
        )

        binding?.sendButton?.setOnClickListener {
            FeedDetailClickListener(this, 1).onClick(it)
        }

        // Mention hover answers show the person's name and designation, skipping whichever is
        // null.
        groupChatViewModel.hoverResponse.observe(this) {
            it.success?.data?.let { entity ->
                Toast.makeText(this, listOfNotNull(entity.name, entity.designation).joinToString(", "), Toast.LENGTH_LONG).show()
            }
        }
        // Every answer that returns the whole post, whether details, reload, vote or interest,
        // redraws it through onFeedChanged.
        feedViewModel.feedDetailsResponse.observe(this) { onFeedChanged(it.success?.data) }
        feedViewModel.reloadedFeedResponse.observe(this) { onFeedChanged(it.success?.data) }
        feedViewModel.voteResponse.observe(this) { onFeedChanged(it.success?.data) }
        feedViewModel.interestedResponse.observe(this) { onFeedChanged(it.success?.data) }
        // A successful delete of the post passes its list position, or -1, and the server's data
        // as text to onFeedDelete.
        feedViewModel.deleteResponse.observe(this) {
            if (it.success != null) onFeedDelete(feedItem?.position ?: -1, it.success?.data?.toString())
        }
        feedViewModel.reportResponse.observe(this) {
            it.success?.data?.let { message -> Toast.makeText(this, message.toString(), Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Disposes the view model's subscriptions, then stops and releases the player. Once disposed,
     * that CompositeDisposable disposes at once anything added to it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedViewModel.compositeDisposable.dispose()
        val player = videoPlayer
        if (player != null) {
            if (player.isPlaying) {
                videoPlayer?.setPlayWhenReady(false)
            }
            videoPlayer?.release()
        }
    }

    /**
     * Playback is paused but not released, so it can go on from the same place.
     */
    override fun onPause() {
        super.onPause()
        val player = videoPlayer
        if (player != null && player.isPlaying) {
            videoPlayer?.setPlayWhenReady(false)
        }
    }

    /**
     * In the multi-event app, returning to this screen after the current event has changed opens
     * MainActivity. A stored eventId of 0 skips the check.
     */
    override fun onStart() {
        super.onStart()
        if (Store.appType == "MULTI") {
            if (eventId != 0 && eventId != EventConfig.getEventId()) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }


    /**
     * Wires the comment list and input. It passes shimar_comment_row_layout to
     * setDemoLayoutReference, hooks tag detection and paging on scroll, observes tag suggestions,
     * binds and loads comments for a post already known, and sets the input card's stroke to
     * follow focus.
     */
    private fun setupViews() {
        val actionBar = supportActionBar
        actionBar?.elevation = 0f
        binding?.commentsRecyclerView?.setDemoLayoutReference(R.layout.shimar_comment_row_layout)
        binding?.commentInput?.editTextView?.setOnTagDetectListener(this)
        // Near the end of the page, the next page of comments is asked for while there are more.
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            // canScrollVertically(1) false means the bottom has been reached. With a totalPages of
            // 3, pages 2 and 3 are requested in turn, and after page 3 arrives isCommentsLoaded
            // stops further requests.
            if (binding?.scrollView?.canScrollVertically(1) == false && !isLoadingMore && !isCommentsLoaded) {
                isLoadingMore = true
                currentPage++
                feedItem?.let { loadComments(feedItem = it) }
            }
        }

        groupChatViewModel.tagSearchResponse.observe(this) {
            mentionAdapter?.clear()
            mentionAdapter?.addAll(it.success?.data.orEmpty())
            if (mentionAdapter?.isEmpty == false) binding?.commentInput?.editTextView?.showDropDown()
        }

        // Only a post from the extras is bound here; a post loaded by id is bound later by its own
        // observer.
        feedItem?.let { item ->
            bindDiscussionFeed(feedData = item)
            feedItem?.let { loadComments(feedItem = it) }
        }

        applyCardBackground(
            resources.getDimension(R.dimen._1sdp).toInt(),
            getString(R.string.STATE_STROKE_80)
        )

        // The stroke turns to the accent colour while the input has focus and back to the resting
        // stroke when focus leaves.
        binding?.commentInput?.editTextView?.onFocusChangeListener =
            View.OnFocusChangeListener { _, flag ->
                if (flag) {
                    applyCardBackground(
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        getString(R.string.ACCENT_COLOR)
                    )
                } else {
                    applyCardBackground(
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        getString(R.string.STATE_STROKE_80)
                    )
                }
            }
    }


    /**
     * Requests page currentPage with ten comments per page, and registers the page observer the
     * first time it runs. When an answer arrives, the observer reads currentPage as it is at that
     * moment: page 1 replaces the list and later pages are appended.
     */
    private fun loadComments(feedItem: FeedsItem) {

        val feedRequest =
            FeedRequest(feedId = feedItem.id, current_Page = currentPage, limit = 10)
        feedViewModel.getComments(lifecycleScope, Request(Payload(feedRequest)))

        if (!isObservingComments) {
            isObservingComments = true
            feedViewModel.commentsResponse.observe(this) { response ->
                val page = response.success?.data ?: return@observe
                if (adapter == null) {
                    adapter = CommentAdapter(this, this)
                    binding?.commentsRecyclerView?.adapter = adapter
                }
                // Clearing on page 1 lets a reload after adding or deleting a comment replace
                // every row, so no older rows are left over.
                if (currentPage == 1) adapter?.comments?.clear()
                adapter?.comments?.addAll(page.comments.orEmpty())
                adapter?.notifyDataSetChanged()
                comments = adapter?.comments
                // A missing totalPages counts as 0, so paging stops after the first page; with a
                // totalPages of 2, loading page 2 makes this true.
                isCommentsLoaded = currentPage >= (page.totalPages ?: 0)
                isLoadingMore = false
            }
        }
    }

    /**
     * Toggles the like on the given copy of the post, once at a time. The flag blocks repeat taps
     * until likeResponse answers, and the single observer attached on first use redraws the post
     * with the server's copy.
     */
    private fun likeFeed(feedItem: FeedsItem) {
        if (!isLikeInProgress) {
            isLikeInProgress = true
            // Before the request, the post's list position is stored in preferences by passing the
            // position and itemPosition to putInt.
            feedItem.position?.let { position ->
                PreferenceStore.getInstance(this)
                    ?.putInt(position, "itemPosition")
            }

            val feedPayload = FeedRequest(feedId = feedItem.id)
            // A liked post sends NO and anything else sends YES, so a null isLiked is treated as
            // not liked.
            if (feedItem.isLiked == true) {
                feedPayload.like = "NO"
            } else {
                feedPayload.like = "YES"
            }
            val request = Request(Payload(feedPayload))

            feedViewModel.likeFeed(lifecycleScope, request)
            // The observer is added after the first request is sent, so any value likeResponse
            // already holds is delivered to it as well.
            if (!isLikeObserverAttached) {
                isLikeObserverAttached = true
                feedViewModel.likeResponse.observe(this) {
                    isLikeInProgress = false
                    onFeedChanged(it.success?.data)
                }
            }
        }
    }

}
