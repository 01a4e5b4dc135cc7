/*
 * Shows one contest entry in detail, with its media or text, its like and comment counts, and a
 * paged list of comments with an input for adding more. onCreateView reads the entry and its
 * settings from the arguments. onViewCreated then sets up the list and the input, binds the entry
 * through bindContestItem, starts the navigation fetch and loads the first comment page. Results
 * from the contest and options view models come back through observers registered once per view,
 * guarded by flags that onDestroyView clears. A held video player is paused in onPause and
 * released when the view or the fragment is destroyed.
 */
package drarorex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import actions.ActionClickListener
import app.adapters.AttendeeListAdapter
import app.buttons.SubmitClickListener
import app.clicks.ContentClickListener
import app.speakers.BaseFragment
import app.utils.ViewHelpers
import config.EventConfig
import app.contest.ContestDeleteListener
import app.databinding.PostDetailBinding
import app.feed.FeedItemClickListener
import app.feed.ScrollListener
import app.handlers.ItemClickListener
import app.utils.DateFormatter
import app.likes.LikeObserver
import app.observers.ResponseObserver
import app.quiz.ContestAdapter
import app.quiz.ContestFeedAdapter
import app.speakers.ScrollChangeListener
import app.timezone.AttendeeDialog
import app.timezone.FocusChangeListener
import app.utils.PreferenceStore
import app.utils.StringUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel

import java.io.File

/**
 * Acts as a ContestDeleteListener: onContestDeleted announces the deletion to the host activity
 * and leaves this screen.
 */
class DraroRexFragment : BaseFragment(), ContestDeleteListener {

    var isPaused = false
    var pageCount = 0
    var totalPages = 0
    var isOwnContest = false
    var isLikeRequested = false
    var videoPlayer: SimpleExoPlayer? = null
    var navigateCallResponse: NavigateCallResponse? = null
    var binding: PostDetailBinding? = null
    var fragmentContext: Context? = null
    var fragmentActivity: FragmentActivity? = null
    var contestItemFeed: ResponseContestItem? = null
    var contentAdapter: ContestAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var contestItems: ArrayList<ResponseContestItem>? = null
    val contestViewModel: ContestViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()
    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()
    var isContestRequested = false
    val navigationCallViewModel: NavigationCallViewModel by viewModels()
    var isRefreshing = false
    var isLoadingMore = false
    /**
     * The page index that loadComments sends with each request. onDestroyView resets it to 0, so a
     * new view starts again from the first page.
     */
    var page = 0
    var retryCount = 0
    var contestTitle = ""
    var contestStatus = ""
    var isFirstLoad = true

    /**
     * A value of 1 shows the comment container, the separator and the like layouts; any other
     * value hides them. It stays 1 unless the arguments carry "isAllowComment".
     */
    var isAllowComment = 1
    /**
     * onActivityResult compares incoming results against this code; a result with any other
     * request code is ignored.
     */
    val videoRequestCode = 106

    /** Launches api call to fetch the content for the contest */
    fun loadComments() {
            // Asks for 10 items of page `page` for the entry's contest and feed ids. With no entry
            // both ids would be null, but onViewCreated calls this only when contestItemFeed is
            // set.
            val contestRequest = ContestRequest(
                    contestId = contestItemFeed?.contestId,
                    feedId = contestItemFeed?.id,
                    limit = 10, page = page
            )

            contestViewModel.fetchContests(Request(Payload(contestRequest)))
            // The observer is attached only on the first call for each view. Later calls just
            // start another fetch, and the result arrives through the same observer, so each page
            // is handled once instead of once per registered observer.
            if (!isContestRequested) {
                isContestRequested = true

                contestViewModel.contestsLiveData.observe(viewLifecycleOwner, ResponseObserver(4, this))
            }

    }

    /** Launches api call to send the like */
    fun toggleLike(contest: ResponseContestItem) {
            val request = FeedRequest(feedId = contest.id)
            // Sends the opposite of the current state: "YES" or "yes" sends "NO", and any other
            // value, including "NO", sends "YES".
            if (contest.isLiked.equals("YES", true)) request.like = "NO" else request.like = "YES"
            contestOptionsViewModel.sendLike(Request(Payload(request)))
            // As with comments, the observer is registered once for each view. It keeps the
            // contest object passed on the first call, and later calls reuse that observer.
            if (!isLikeRequested) {
                isLikeRequested = true

                contestOptionsViewModel.likeLiveData.observe(viewLifecycleOwner, LikeObserver(1, this, contest))
            }

    }

    /** Deletes one's own [comment] of the entry; the answer, the entry as it now is, is drawn as a sent comment's is. */
    fun deleteComment(comment: ResponseContestItem) =
        contestOptionsViewModel.deleteComment(Request(Payload(FeedRequest(feedId = contestItemFeed?.id).apply { commentId = comment.id })))

    /** Shows the attendee dialog for the given attendee id */
    fun showAttendee(attendeeId: String?) {
            // Opens the dialog keyed by the attendee adapter's class name, with 0 and an empty
            // string as the other arguments, and sets a fresh
            // ContestFeedAdapter.AttendeeSelectListener as its listener.
            val attendeeDialog = AttendeeDialog.getInstance(
                    AttendeeListAdapter::class.java.simpleName,
                    0,
                    "",
                    attendeeId
            ).apply { dialogListener = ContestFeedAdapter.AttendeeSelectListener() }
            // Must run while the fragment is attached to a FragmentActivity, because the cast
            // needs a non-null host.
            attendeeDialog.show((activity as FragmentActivity).supportFragmentManager, AttendeeDialog.TAG)
    }

    /** Sets the comment input background from the primary color and the given theme color */
    fun setCardBackground(strokeWidth: Int, secondaryColor: String) {
        binding?.commentInput?.apply {
            // Both colours are looked up by theme name. The fill uses the name in
            // R.string.PRIMARY_COLOR, and the second colour uses the name the caller passes;
            // onViewCreated passes STATE_STROKE_80.
            val primary = HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.PRIMARY_COLOR))
            val secondary = HDSThemeColorHelper.getThemeColor(requireContext(), secondaryColor)
            // Rebuilds the whole background on each call, with the 12sdp dimension as the corner
            // value. Nothing happens when the binding or commentInput is null.
            background = ViewHelpers.shapeDrawable(
                    primary,
                    this@DraroRexFragment.resources.getDimension(R.dimen._12sdp),
                    strokeWidth,
                    secondary,
                    0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 106 moves the player. Without a player or
        // without result data nothing changes.
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode) {
            videoPlayer?.let { player ->
                data?.let { data ->
                    val timeStamp = data.getLongExtra("videoDuration", 0L)
                    // Stays in the current window and jumps to the returned position. If the
                    // "videoDuration" extra is missing, it defaults to 0L, so 0 restarts the video
                    // from the beginning.
                    player.seekTo(player.getCurrentWindowIndex(), timeStamp)
                }
            }
        }
    }

    /** Binds the required data from the contest detail to the corresponding views */
    fun bindContestItem() {
        // Types are tested in the order video, photo, discussion, and the first match wins. The
        // match is a case-sensitive substring test on feedType. With no item or no feedType,
        // as with anything matching none of the three, only playerView shows.
        if (contestItemFeed?.feedType?.contains(FeedType.VIDEO.toString(), false) == true) {
            // In the video branch the comment layout becomes visible, and the first footer and
            // button group are filled in.
            binding?.commentLayout?.visibility = View.VISIBLE
            contestItemFeed!!.run {
                binding?.leftIcon?.let { imageView ->
                    val context = imageView.context
                    // Builds the file URL as baseUrl, then "contest/", the event id, a separator,
                    // "videos/" and the video name. For a video "a.mp4" this gives baseUrl +
                    // "contest/<eventId>/videos/a.mp4" once the separator becomes "/".
                    val fileUrl = buildString {
                        append(Store.baseUrl)
                        append("contest/")
                        append(EventConfig.getEventId())
                        append(File.separator)
                        append("videos/")
                        append(video)
                    }
                    if (context != null) {
                        Glide.with(context).load(fileUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }

                binding?.footerInclude?.apply {
                    // localCreatedAt and fragmentContext must be non-null here; fragmentContext is
                    // set in onCreateView.
                    timeText?.text = DateFormatter.format(localCreatedAt!!, fragmentContext!!)
                    imgMore?.visibility = View.GONE
                }
                // Picks singular or plural text. For likes = 1 the COUNT_LIKE text is used, while
                // 0 and 5 both take COUNT_LIKES. likes must not be null when this branch runs.
                if (likes!! <= 1 && likes!! != 0) {
                    binding?.firstIncludedButton?.likeCountText?.text =
                        getString(R.string.COUNT_LIKE, StringUtils.formatCount(likes ?: 0))
                } else {
                    binding?.firstIncludedButton?.likeCountText?.text =
                        getString(R.string.COUNT_LIKES, StringUtils.formatCount(likes ?: 0))
                }

                // A like layout is visible only when isAllowComment is 1, so turning comments off
                // also hides likes.
                if (isAllowComment == 1) {
                    binding?.firstIncludedButton?.likeLayout?.visibility = View.VISIBLE
                } else {
                    binding?.firstIncludedButton?.likeLayout?.visibility = View.GONE
                }
                // Uses the same singular and plural rule as the likes: a commentCount of 1 is
                // singular, and 0 or 2 is plural.
                if (commentCount!! <= 1 && commentCount!! != 0) {
                    binding?.firstIncludedButton?.commentCountText?.text =
                        getString(R.string.COUNT_COMMENT, StringUtils.formatCount(commentCount ?: 0))
                } else {
                    binding?.firstIncludedButton?.commentCountText?.text =
                        getString(R.string.COUNT_COMMENTS, StringUtils.formatCount(commentCount ?: 0))
                }

                // A liked entry tints the icon with the accent colour, and an unliked one with the
                // primary font colour. The comparison ignores case.
                if (isLiked.equals("YES", true)) {
                    binding?.firstIncludedButton?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getTintColor(
                            requireContext(),
                            requireContext().getString(R.string.ACCENT_COLOR)
                        )
                    )

                } else {
                    binding?.firstIncludedButton?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getTintColor(
                            requireContext(),
                            requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )

                }
                user?.run {
                    // Joins the first and last names with a space. The same joined name supplies
                    // the initials shown when no profile thumb can be loaded.
                    val name = "$firstName $lastName"
                    binding?.footerInclude?.userNameText?.text = name
                    GlideHelper.loadProfileImage(
                        binding?.footerInclude?.userAvatar!!,
                        binding?.footerInclude?.userAvatar!!.context,
                        profilePictures?.thumb,
                        StringUtils.getInitials(name)
                    )
                }
                // The listener gets the entry as bound now, so a later change to contestItemFeed
                // does not reach it.
                binding?.footerInclude?.userAvatar?.setOnClickListener(
                    ActionClickListener(
                        12, this@DraroRexFragment,
                        this
                    )
                )
                // Empty or missing info hides the caption. Otherwise the caption text is rendered
                // as HTML.
                if (info.isNullOrEmpty()) {
                    binding?.captionText?.visibility = View.GONE
                } else {
                    StringUtils.setHtmlText(hostContext, info, binding?.captionText)
                }
                // The title and like icon listeners are given 0 in this branch, while the photo
                // branch passes 1 to the same listener classes.
                binding?.titleText?.setOnClickListener(
                    ContestClickListener(
                        this@DraroRexFragment,
                        this,
                        0
                    )
                )
                binding?.firstIncludedButton?.likeIcon?.setOnClickListener(
                    ContestLikeClickListener(
                        this@DraroRexFragment,
                        this,
                        0
                    )
                )
            }

        } else if (contestItemFeed?.feedType?.contains(FeedType.PHOTO.toString(), false) == true) {
            // In the photo branch the share layout becomes visible, and the second footer and
            // button group are filled in.
            binding?.shareLayout?.visibility = View.VISIBLE
            contestItemFeed!!.run {
                // The screen width is used for both sides, so the image is requested as a square
                // as wide as the screen.
                val iconSize: Int = StringUtils.getScreenWidth(requireActivity())
                with(binding?.leftIconButton) {
                    this?.let {
                        val context = it.context
                        // Uses the same base as the video URL but without a "videos/" folder, and
                        // it loads the image's thumb rather than a full file.
                        val imageUrl =
                            "${Store.baseUrl}contest/${EventConfig.getEventId()}${File.separator}${image?.thumb}"
                        if (context != null) {
                            Glide.with(context).load(imageUrl)
                                .override(iconSize, iconSize)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(it)
                        }
                    }
                }
                binding?.photoFooterInclude?.timeText?.apply {
                    this.text = DateFormatter.format(localCreatedAt!!, fragmentContext!!)
                }
                binding?.photoFooterInclude?.imgMore?.visibility =
                    View.GONE
                if (likes!! <= 1 && likes!! != 0) {
                    binding?.secondIncludedButton?.likeCountText?.text =
                        getString(R.string.COUNT_LIKE, StringUtils.formatCount(likes ?: 0))

                } else {
                    binding?.secondIncludedButton?.likeCountText?.text =
                        getString(R.string.COUNT_LIKES, StringUtils.formatCount(likes ?: 0))

                }
                if (isAllowComment == 1) {
                    binding?.secondIncludedButton?.likeLayout?.visibility = View.VISIBLE
                } else {
                    binding?.secondIncludedButton?.likeLayout?.visibility = View.GONE
                }
                if (commentCount!! <= 1 && commentCount!! != 0) {
                    binding?.secondIncludedButton?.commentCountText?.text =
                        getString(R.string.COUNT_COMMENT, StringUtils.formatCount(commentCount ?: 0))

                } else {
                    binding?.secondIncludedButton?.commentCountText?.text =
                        getString(R.string.COUNT_COMMENTS, StringUtils.formatCount(commentCount ?: 0))

                }

                if (isLiked.equals("YES", true)) {
                    binding?.secondIncludedButton?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getTintColor(
                            requireContext(),
                            requireContext().getString(R.string.ACCENT_COLOR)
                        )
                    )

                } else {
                    binding?.secondIncludedButton?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getTintColor(
                            requireContext(),
                            requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )

                }
                user?.run {
                    val name = "$firstName $lastName"
                    binding?.photoFooterInclude?.userNameText?.text = name
                    GlideHelper.loadProfileImage(
                        binding?.photoFooterInclude?.userAvatar!!,
                        binding?.photoFooterInclude?.userAvatar!!.context,
                        profilePictures?.thumb,
                        StringUtils.getInitials(name)
                    )
                }
                // Unlike the video branch, a tap on the avatar here goes through
                // ContestClickListener with 1, not ActionClickListener.
                binding?.photoFooterInclude?.userAvatar?.setOnClickListener(
                    ContestClickListener(
                        this@DraroRexFragment,
                        this,
                        1
                    )
                )
                binding?.secondIncludedButton?.likeIcon?.setOnClickListener(
                    ContestLikeClickListener(
                        this@DraroRexFragment,
                        this,
                        1
                    )
                )
                // The caption rule matches the video branch, but it acts on photoCaptionText.
                if (info.isNullOrEmpty()) {
                    binding?.photoCaptionText?.visibility = View.GONE
                } else {
                    StringUtils.setHtmlText(hostContext, info, binding?.photoCaptionText)
                }
            }

        } else if (contestItemFeed?.feedType?.contains(FeedType.DISCUSSION.toString(), false) == true) {
            // The discussion branch shows the content layout and uses the secondary footer and the
            // third button group.
            binding?.contentLayout?.visibility = View.VISIBLE
            contestItemFeed!!.run {
                with(binding?.bodyText) {
                    // The entry's info is set as plain text here and is not rendered as HTML, and
                    // the body text is never hidden.
                    this?.text = this@run.info
                }
                binding?.secondaryInclude?.apply {
                    imgMore?.visibility = View.GONE
                    user?.run {
                        val name = "$firstName $lastName"
                        userNameText?.text = name
                        GlideHelper.loadProfileImage(
                            userAvatar!!,
                            userAvatar!!.context,
                            profilePictures?.thumb,
                            StringUtils.getInitials(name)
                        )
                    }
                }
                binding?.secondaryInclude?.imgMore?.visibility = View.GONE
                binding?.secondaryInclude?.timeText?.apply {
                    this.text = DateFormatter.format(localCreatedAt!!, fragmentContext!!)
                }
                // Like visibility follows the same isAllowComment rule as in the other two
                // branches.
                if (isAllowComment == 1) {
                    binding?.thirdIncludedButton?.likeLayout?.visibility = View.VISIBLE
                } else {
                    binding?.thirdIncludedButton?.likeLayout?.visibility = View.GONE
                }
                // The count texts follow the same rule as the other branches, but in this branch
                // the like icon's tint is left unset.
                if (likes!! <= 1 && likes!! != 0) {
                    binding?.thirdIncludedButton?.likeCountText?.text =
                        getString(R.string.COUNT_LIKE, StringUtils.formatCount(likes ?: 0))

                } else {
                    binding?.thirdIncludedButton?.likeCountText?.text =
                        getString(R.string.COUNT_LIKES, StringUtils.formatCount(likes ?: 0))

                }
                if (commentCount!! <= 1 && commentCount!! != 0) {
                    binding?.thirdIncludedButton?.commentCountText?.text =
                        getString(R.string.COUNT_COMMENT, StringUtils.formatCount(commentCount ?: 0))

                } else {
                    binding?.thirdIncludedButton?.commentCountText?.text =
                        getString(R.string.COUNT_COMMENTS, StringUtils.formatCount(commentCount ?: 0))

                }
                // In the discussion branch, avatar taps are routed through ItemClickListener with
                // 22.
                binding?.secondaryInclude?.userAvatar?.setOnClickListener(
                    ItemClickListener(
                        22,
                        this@DraroRexFragment,
                        this
                    )
                )
                // Like taps in the discussion branch go through FeedItemClickListener with 18, not
                // ContestLikeClickListener.
                binding?.thirdIncludedButton?.likeIcon?.setOnClickListener(
                    FeedItemClickListener(18, this@DraroRexFragment, this)
                )
            }
        } else {
            // Reached when there is no entry or no feedType, or when the feedType contains none of
            // the three type names.
            binding?.playerView?.visibility = View.VISIBLE
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated from hostContext rather than the inflater passed in. Its root is
        // not attached to the container, because the container is returned to the framework to
        // attach.
        val layoutInflater = LayoutInflater.from(hostContext)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contest_detail, null, false)
            arguments?.run {
                // Read once: a later view of this fragment keeps the entry as likes and comments
                // have since left it.
                if (containsKey("ResponseContestItem") && contestItemFeed == null) {
                    contestItemFeed = getSerializable("ResponseContestItem") as ResponseContestItem?

                }
                if (containsKey("contestStatus")) {
                    // Here `toString()` on a stored null produces the text "null". When the key is
                    // absent, the status stays an empty string.
                    contestStatus = getString("contestStatus").toString()
                }
                if (containsKey("isAllowComment")) {
                    // Without the "isAllowComment" key the default 1 is kept, so comments stay
                    // allowed.
                    isAllowComment = getInt("isAllowComment")
                }
                if (containsKey("contestTitle")) {
                    contestTitle = getString("contestTitle").toString()
                }
            }
            // These are kept for later use: bindContestItem formats dates with fragmentContext,
            // and onContestDeleted broadcasts through fragmentActivity.
            fragmentActivity = requireActivity()
            fragmentContext = requireContext()

        return binding?.root
    }

    /**
     * Stops playback if it is running and then releases the player when the fragment itself goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (videoPlayer != null) {
            if (videoPlayer?.isPlaying()!!) {
                videoPlayer?.setPlayWhenReady(false)
            }
            videoPlayer?.release()
        }
    }

    /**
     * Does the same player shutdown as onDestroy, because the player's view is gone even when the
     * fragment instance stays.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (videoPlayer != null) {
            if (videoPlayer?.isPlaying()!!) {
                videoPlayer?.setPlayWhenReady(false)
            }
            videoPlayer?.release()
        }
        // The comments' and the like's observers go with the view, and the comments' adapter with
        // its list, so a new view of this fragment registers them again and loads the first page.
        isContestRequested = false
        isLikeRequested = false
        contentAdapter = null
        page = 0
    }

    /**
     * Only pauses the player and keeps it for later. onResume does not restart playback.
     */
    override fun onPause() {
        super.onPause()
        if (videoPlayer != null) {
            if (videoPlayer!!.isPlaying()) {
                videoPlayer!!.setPlayWhenReady(false)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Passes the title read from the arguments, which is an empty string when the arguments
        // carry none.
        getOrDefaultStatus(contestTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragmentContext is set in onCreateView, which the framework runs before this method.
        layoutManager = LinearLayoutManager(fragmentContext!!, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        // The divider drawable must exist; a missing resource would fail on the `!!` during setup.
        binding?.recyclerView?.addItemDecoration(
            DividerItemDecoration(
                fragmentContext!!,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        fragmentContext!!,
                        R.drawable.recyclerview_item_drawable_space
                    )!!
                )
            }
        )
        // Gives the comment input a 1sdp stroke in the STATE_STROKE_80 colour.
        this.setCardBackground(
            resources.getDimension(R.dimen._1sdp).toInt(),
            getString(R.string.STATE_STROKE_80)
        )

        // The focus listener is attached even when the comment container is later hidden.
        binding?.commentInput?.editTextView?.onFocusChangeListener = FocusChangeListener(this, 1)
        if (isAllowComment == 1) {
            binding?.commentContainer?.visibility = View.VISIBLE
            binding?.commentSeparator?.visibility = View.VISIBLE
        } else {
            binding?.commentContainer?.visibility = View.GONE
            binding?.commentSeparator?.visibility = View.GONE
        }

        // An ended contest matches regardless of case. Disabling the field, hiding the cursor and
        // removing the key listener together stop any typing.
        if (contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
            binding?.commentInput?.editTextView?.isEnabled = false
            binding?.commentInput?.editTextView?.isCursorVisible = false
            binding?.commentInput?.editTextView?.keyListener = null
        }
        val prefs = PreferenceStore.getInstance(requireContext())!!
        // Compares the stored logged-in id with the entry owner's id, ignoring case. When no id is
        // stored, the empty default matches no owner id.
        isOwnContest = prefs.getString("LoggedInUSerMongoId", "")
            .equals(contestItemFeed?.user?.id, true)
        // Binding runs only after isAllowComment and the entry have been read from the arguments,
        // because each branch depends on both.
        bindContestItem()

        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(
            ScrollListener(
                2,
                this@DraroRexFragment
            )
        )
        // This observer is registered on every new view and is tied to viewLifecycleOwner, so it
        // ends with that view.
        navigationCallViewModel.fetchNavigateCall()
        navigationCallViewModel.navigateCallResponse.observe(
            viewLifecycleOwner,
            Observer(NavigationHandler(this))
        )

        // Without an entry, no comments are requested and the list stays empty.
        if (contestItemFeed != null) {
            loadComments()
        }

        // Taps on the like count are wired only for the photo and video button groups, with 26 and
        // 21. The discussion group's count gets no tap listener.
        binding?.secondIncludedButton?.likeCountText?.setOnClickListener(
            ContentClickListener(
                26, this
            )
        )

        binding?.firstIncludedButton?.likeCountText?.setOnClickListener(
            ContentClickListener(
                21, this
            )
        )
        binding?.scrollView?.setOnScrollChangeListener(
            ScrollChangeListener(this, 1)
        )
        // The submit button is wired even when the comment container is hidden or the contest has
        // ended.
        binding?.submitButton?.setOnClickListener(SubmitClickListener(22, this))
    }

    override fun onContestDeleted(
        contestId: String,
        contestTitle: String?
    ) {
        // Sends the deleted contest's id and title as a broadcast. The navigate-back step after it
        // needs fragmentActivity to be a ContestNavigationActivity, or the cast throws.
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", contestTitle)
        intent.putExtra("DeleteContestWithId", contestId)
        fragmentActivity?.sendBroadcast(intent)
        (fragmentActivity as ContestNavigationActivity).backNavigator?.goBack()

    }
}
