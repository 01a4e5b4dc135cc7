/*
 * Renders a list of contest entries as RecyclerView rows and wires each row's controls to click
 * handlers. getItemViewType turns each item's feedType into a number through
 * StringUtils.feedViewType. onCreateViewHolder maps 1, 2, 3 and 6 to the text, image, video and
 * header layouts, and any other number to an empty-list layout. onBindViewHolder then fills the
 * matching holder from the shared items list. It also reads the fragment's status and
 * detailResponse at bind time, so a change to either shows only after the affected rows are bound
 * again. Every listener receives this adapter, which gives handlers access to its public members
 * such as dismissBottomSheet and showAttendeeDialog.
 */
package app.quiz

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import actions.ActionClickListener
import config.EventConfig
import app.databinding.DraroRexBindingBase
import app.databinding.ContestImagePostBinding
import app.databinding.ContestRowHeaderBinding
import app.databinding.ContestVideoPostBinding
import app.databinding.EmptyContestListBinding
import app.listeners.CodedClickListener
import app.session.ui.ClickActionListener
import app.session.ui.PostItemActionListener
import app.theme.ThemeTint
import app.utils.DateFormatter
import app.timezone.AttendeeDialog
import app.timezone.ContestBottomSheet
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.LikedByItem
import com.torritra.utils.GlideHelper
import drarorex.ContestFragment
import java.io.File

/**
 * The activity parameter is typed FragmentActivity even though the field keeps it as Activity, and
 * that is what makes the cast in showAttendeeDialog hold. bottomSheet and fragmentTag are read
 * only by dismissBottomSheet; row binding never touches them.
 */
class ContestFeedAdapter(
    activity: FragmentActivity,
    val context: Context,
    val fragment: ContestFragment,
    val bottomSheet: ContestBottomSheet?,
    val fragmentTag: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as a plain Activity. showAttendeeDialog casts it back to reach the support fragment
     * manager, and imageSize receives it to size image loads.
     */
    val activity: Activity = activity
    /**
     * The caller fills and replaces this list. Nothing in this class calls any notify method, so
     * whoever changes the list must signal the change. Bind positions index straight into it, so
     * it must not shrink between a notify and the next bind.
     */
    var items: ArrayList<ResponseContestItem> = ArrayList()
    /**
     * Filled once in init. A later change to the stored profile reaches the comment-box avatar
     * only when a new adapter is built.
     */
    val userThumb: String
    val userInitials: String

    // Logged-in user's avatar and initials, shown next to each post's comment box
    init {
        // The store can come back null, so every read falls back to an empty string. The user's
        // initials come from the first name alone, while post authors get initials from their full
        // name.
        val prefs = PreferenceStore.PrefsFactory.create(context)
        val firstName = prefs?.getString("LoggedInUserFirstName", "") ?: ""
        userThumb = prefs?.getString("LoggedInUserProfileThumb", "") ?: ""
        userInitials = StringUtils.getInitials(firstName)
    }

    /**
     * An empty list yields no rows at all. The empty-list layout appears only for an item whose
     * feedType maps to a number outside 1, 2, 3 and 6.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Calling toString means a null feedType reaches feedViewType as the text "null" rather
        // than failing here.
        val feedType = item.feedType.toString()
        // The returned number has to match a branch in onCreateViewHolder. An unrecognised value
        // gets the empty-list layout rather than an error.
        return StringUtils.feedViewType(feedType)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Stamps the row index onto the item itself. Code that holds the item, such as the
        // listeners created below, can then read which row it sits in.
        items[holder.bindingAdapterPosition].apply {
            this.position = holder.bindingAdapterPosition
        }
        // Passed as imageRes to both the image load and the video thumbnail load below.
        val placeholder = R.drawable.ic_bg_contest_placeholder


        // EmptyViewHolder has no branch, so empty-list rows get nothing bound and show their
        // layout as inflated.
        when (holder) {
            is ImagePostViewHolder -> {
                val binding = holder.binding
                val item = items[position]
                // Only image posts pass a size into the load options; the video thumbnail below is
                // requested without one.
                val imageSize = StringUtils.imageSize(activity)
                // The URL is plain concatenation: base URL, "contest/", the event id, a separator,
                // then the thumbnail name. With event id 42 and thumb a.jpg it ends in
                // contest/42/a.jpg, because File.separator is "/" on Android. A null image or
                // thumb is appended as the text "null".
                GlideHelper.loadImage(
                    binding?.imgPost,
                    binding?.imgPost?.context,
                    Store.mediaBaseUrl + "contest/" + EventConfig.getEventId() + File.separator + item.image?.thumb,
                    GlideHelper.imageOptions(
                        imageRes = placeholder,
                        size = imageSize,
                    )
                )

                // The !! throws if localCreatedAt is null, so every image, video and text item
                // must carry it before it reaches the list.
                binding?.nameContainer?.timeText?.text = DateFormatter.format(item.localCreatedAt!!, context)
                // The status match ignores case against the enum's name. INVISIBLE keeps the imgMore
                // slot in the layout so the header row does not shift, while GONE removes
                // commentContainer entirely.
                if (fragment.status.equals(ContestStatus.ENDED.toString(), true)) {
                    binding?.nameContainer?.imgMore?.visibility = View.INVISIBLE
                    binding?.commentContainer?.visibility = View.GONE
                } else {
                    binding?.nameContainer?.imgMore?.visibility = View.VISIBLE
                    binding?.commentContainer?.visibility = View.VISIBLE
                }
                // The info field is rendered as HTML. A null or empty value collapses the
                // description view so it leaves no gap in the row.
                if (!item.info.isNullOrEmpty()) {
                    binding?.tvContestDescription?.visibility = View.VISIBLE
                    StringUtils.setHtmlText(context, item.info, binding?.tvContestDescription)
                } else {
                    binding?.tvContestDescription?.visibility = View.GONE
                }
                binding?.nameContainer?.timeText?.text = DateFormatter.format(item.localCreatedAt!!, context)
                // Chooses singular or plural wording. Traced: 0 and 5 take COUNT_LIKES and 1 takes
                // COUNT_LIKE. A null count fails both tests, because null is not equal to 0, so it
                // lands in the singular branch with 0 formatted. The comment count below follows
                // the same shape.
                if ((item.likes ?: 0) > 1 || item.likes == 0) {
                    binding?.includeContestLikeCount?.likeCountText?.text =
                        context.getString(
                            R.string.COUNT_LIKES,
                            StringUtils.formatCount(item.likes ?: 0)
                        )
                } else {
                    binding?.includeContestLikeCount?.likeCountText?.text =
                        context.getString(R.string.COUNT_LIKE, StringUtils.formatCount(item.likes ?: 0))
                }
                if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
                    binding?.includeContestLikeCount?.commentCountText?.text = context.getString(
                        R.string.COUNT_COMMENTS,
                        StringUtils.formatCount(item.commentCount ?: 0)
                    )
                } else binding?.includeContestLikeCount?.commentCountText?.text = context.getString(
                    R.string.COUNT_COMMENT,
                    StringUtils.formatCount(item.commentCount ?: 0)
                )
                // isLiked is a string flag. Only "YES", in any letter case, gets the accent tint;
                // anything else, null included, gets the muted body colour.
                if (item.isLiked.equals("YES", ignoreCase = true)) {
                    binding?.includeContestLikeCount?.likeIcon?.let {
                        ThemeTint.applyColor(
                            context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)",
                            HDSThemeColorHelper, context, it
                        )
                    }
                } else {
                    binding?.includeContestLikeCount?.likeIcon?.let {
                        ThemeTint.applyColor(
                            context, R.string.SECONDARY_FONT_COLOR_BODY_20,
                            "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                            HDSThemeColorHelper, context, it
                        )
                    }
                }
                if (item.user != null) {
                    // The display name is the first and last name joined by one space. Its
                    // initials become the avatar fallback when the author has no thumbnail.
                    val nameOnly = "${item.user?.firstName} ${item.user?.lastName}"
                    binding?.nameContainer?.userNameText?.text = nameOnly
                    GlideHelper.loadAvatar(
                        view = binding?.nameContainer?.userAvatar,
                        context = binding?.nameContainer?.userAvatar?.context,
                        thumb = item.user?.profilePictures?.thumb,
                        fallbackText = StringUtils.getInitials(nameOnly),
                    )
                    // viewType tells the listener which layout it came from: 0 for image rows here
                    // and 1 for video rows. Text rows use CodedClickListener for the avatar
                    // instead.
                    binding?.nameContainer?.userAvatar?.setOnClickListener(
                        ProfileClickListener(
                            viewType = 0,
                            item = item,
                            adapter = this@ContestFeedAdapter,
                        )
                    )
                }
                // Elvis binds tighter than ==, so this reads (isAttendeeCanComment ?: 0) == 1.
                // Only the value 1 shows the comment box. A missing detail response or a null flag
                // counts as 0. This check runs after the ENDED check and hides commentContainer
                // where comments are not allowed; an ended contest keeps it hidden even when they
                // are.
                if (fragment.detailResponse?.isAttendeeCanComment ?: 0 == 1) {
                    if (!fragment.status.equals(ContestStatus.ENDED.toString(), true)) binding?.commentContainer?.visibility = View.VISIBLE
                    // The like row follows comment permission only, not contest status. An ended
                    // contest that allows comments still shows likes and counts.
                    binding?.includeContestLikeCount?.likeLayout?.visibility = View.VISIBLE

                } else {
                    // This branch also hides the like row, so whenever comments are not allowed
                    // the like icon, the like count and the comment count all disappear together.
                    binding?.commentContainer?.visibility = View.GONE
                    binding?.includeContestLikeCount?.likeLayout?.visibility = View.GONE
                }
                // The comment box always shows the logged-in user loaded in init, never the post's
                // author.
                GlideHelper.loadAvatar(
                    view = binding?.includeContestComment?.imgAvatar,
                    context = binding?.includeContestComment?.imgAvatar?.context,
                    thumb = userThumb,
                    fallbackText = userInitials,
                )
                // Draws the comment-box avatar through a hardware layer, which is an off-screen
                // GPU texture, instead of drawing it directly into the row.
                binding?.includeContestComment?.imgAvatar?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // Tapping the header passes the item with viewType 0, so the handler can tell the
                // tap came from an image row.
                binding?.headerContainer?.setOnClickListener(
                    ContentClickListener(
                        viewType = 0,
                        item = item,
                        adapter = this@ContestFeedAdapter
                    )
                )
                // The like count and the like icon get separate listeners, so tapping the number
                // and tapping the icon lead to different handlers.
                binding?.includeContestLikeCount?.likeCountText?.setOnClickListener(
                    LikesCountClickListener(
                        viewType = 0,
                        item = item,
                        adapter = this@ContestFeedAdapter
                    )
                )

                binding?.includeContestLikeCount?.likeIcon?.setOnClickListener(
                    LikeButtonClickListener(
                        viewType = 0,
                        item = item,
                        adapter = this@ContestFeedAdapter
                    )
                )

                if (item.isLiked.equals("YES", true)) {
                    binding?.includeContestLikeCount?.likeIcon?.let {
                        ThemeTint.applyColor(
                            context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)",
                            HDSThemeColorHelper, context, it
                        )
                    }
                } else {
                    binding?.includeContestLikeCount?.likeIcon?.let {
                        ThemeTint.applyColor(
                            context, R.string.SECONDARY_FONT_COLOR_BODY_20,
                            "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                            HDSThemeColorHelper, context, it
                        )
                    }
                }

                // PostItemActionListener takes a non-null binding, which is why this check is
                // needed. feedType 4 marks image posts and 5 marks video posts; text rows use
                // ClickActionListener with 7. The position is the bind-time index and stays fixed
                // in the listener until the row is bound again.
                if (binding != null) {
                    binding.nameContainer?.imgMore?.setOnClickListener(
                        PostItemActionListener(
                            adapter = this,
                            binding = binding,
                            position = position,
                            item = item,
                            feedType = 4
                        )
                    )
                }
            }

            is VideoPostViewHolder -> {
                val binding = holder.binding
                val item = items[position]
                // If the holder's binding is null, all video binding is skipped. Inside this block
                // the fields are read without safe calls.
                if (binding != null) {
                    // The thumbnail request uses the item's video value under a "videos/" folder,
                    // with the placeholder and no size. With event id 42 and video clip.mp4 the
                    // URL ends in contest/42/videos/clip.mp4.
                    GlideHelper.loadImage(
                        binding.imgThumbnail,
                        binding.imgThumbnail.context,
                        Store.mediaBaseUrl + "contest/" + EventConfig.getEventId() + File.separator + "videos/" + item.video,
                        GlideHelper.imageOptions(
                            imageRes = placeholder,
                        )
                    )
                    if (!item.info.isNullOrEmpty()) {
                        binding.tvContestDescription.visibility = View.VISIBLE
                        StringUtils.setHtmlText(context, item.info, binding.tvContestDescription)
                    } else {
                        binding.tvContestDescription.visibility = View.GONE
                    }
                    // Same ended-contest rule as image rows. The menu keeps its space as an
                    // invisible placeholder and the comment box is removed.
                    if (fragment.status.equals(ContestStatus.ENDED.toString(), true)) {
                        binding.nameContainer.imgMore.visibility = View.INVISIBLE
                        binding.commentContainer?.visibility = View.GONE
                    } else {
                        binding.nameContainer.imgMore.visibility = View.VISIBLE
                        binding.commentContainer?.visibility = View.VISIBLE
                    }
                    binding.nameContainer.timeText.text = DateFormatter.format(item.localCreatedAt!!, context)

                    binding.nameContainer.timeText.text = DateFormatter.format(item.localCreatedAt!!, context)
                    // Same precedence as image rows: this reads (isAttendeeCanComment ?: 0) == 1,
                    // and an ended contest keeps the comment box hidden even when comments are
                    // allowed.
                    if (fragment.detailResponse?.isAttendeeCanComment ?: 0 == 1) {
                        if (!fragment.status.equals(ContestStatus.ENDED.toString(), true)) binding.commentContainer?.visibility = View.VISIBLE
                        binding.includeContestLikeCount.likeLayout.visibility = View.VISIBLE
                    } else {
                        binding.commentContainer?.visibility = View.GONE
                        binding.includeContestLikeCount.likeLayout.visibility = View.GONE
                    }
                    // A null likes counts as 0, as for image and text posts. commentCount below
                    // follows the same rule.
                    if ((item.likes ?: 0) > 1 || item.likes == 0) {
                        binding.includeContestLikeCount.likeCountText.text =
                            context.getString(
                                R.string.COUNT_LIKES,
                                StringUtils.formatCount(item.likes ?: 0)
                            )
                    } else {
                        binding.includeContestLikeCount.likeCountText.text =
                            context.getString(R.string.COUNT_LIKE, StringUtils.formatCount(item.likes ?: 0))
                    }
                    if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
                        binding.includeContestLikeCount.commentCountText.text = context.getString(
                            R.string.COUNT_COMMENTS,
                            StringUtils.formatCount(item.commentCount ?: 0)
                        )
                    } else binding.includeContestLikeCount.commentCountText.text = context.getString(
                        R.string.COUNT_COMMENT,
                        StringUtils.formatCount(item.commentCount ?: 0)
                    )
                    if (item.isLiked.equals("YES", ignoreCase = true)) {
                        ThemeTint.applyColor(
                            context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)",
                            HDSThemeColorHelper, context, binding.includeContestLikeCount.likeIcon
                        )
                    } else {
                        ThemeTint.applyColor(
                            context, R.string.SECONDARY_FONT_COLOR_BODY_20,
                            "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                            HDSThemeColorHelper, context, binding.includeContestLikeCount.likeIcon
                        )
                    }
                    GlideHelper.loadAvatar(
                        view = binding.includeContestComment.imgAvatar,
                        context = binding.includeContestComment.imgAvatar.context,
                        thumb = userThumb,
                        fallbackText = userInitials,
                    )
                    binding.includeContestComment.imgAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    if (item.user != null) {
                        val nameOnly = "${item.user!!.firstName} ${item.user!!.lastName}"
                        binding.nameContainer.userNameText.text = nameOnly
                        GlideHelper.loadAvatar(
                            view = binding.nameContainer.userAvatar,
                            context = binding.nameContainer.userAvatar.context,
                            thumb = item.user!!.profilePictures?.thumb,
                            fallbackText = StringUtils.getInitials(nameOnly),
                        )
                        // viewType 1 marks the video layout for the profile, header, like-count
                        // and like-icon listeners in this branch.
                        binding.nameContainer.userAvatar.setOnClickListener(
                            ProfileClickListener(
                                viewType = 1,
                                item = item,
                                adapter = this@ContestFeedAdapter,
                            )
                        )
                    }
                    binding.headerContainer.setOnClickListener(
                        ContentClickListener(
                            viewType = 1,
                            item = item,
                            adapter = this@ContestFeedAdapter
                        )
                    )
                    binding.includeContestLikeCount.likeCountText.setOnClickListener(
                        LikesCountClickListener(
                            viewType = 1,
                            item = item,
                            adapter = this@ContestFeedAdapter
                        )
                    )
                    binding.includeContestLikeCount.likeIcon.setOnClickListener(
                        LikeButtonClickListener(
                            viewType = 1,
                            item = item,
                            adapter = this@ContestFeedAdapter
                        )
                    )
                    if (item.isLiked.equals("YES", true)) {
                        ThemeTint.applyColor(
                            context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)",
                            HDSThemeColorHelper, context, binding.includeContestLikeCount.likeIcon
                        )
                    } else {
                        ThemeTint.applyColor(
                            context, R.string.SECONDARY_FONT_COLOR_BODY_20,
                            "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                            HDSThemeColorHelper, context, binding.includeContestLikeCount.likeIcon
                        )
                    }
                    // Here the binding is the video layout's, and feedType 5 identifies the post
                    // kind to the menu handler.
                    binding.nameContainer.imgMore.setOnClickListener(
                        PostItemActionListener(
                            adapter = this,
                            binding = binding,
                            position = position,
                            item = item,
                            feedType = 5
                        )
                    )
                }
            }

            is TextPostViewHolder -> {

                // The holder's binding is nullable only by declaration. The constructor sets it,
                // so the !! holds as long as nothing clears it.
                val binding = holder.binding!!
                val item = items[position]
                // Unlike image and video rows, the description is always rendered here, even when
                // info is null or empty, and its visibility is never changed.
                StringUtils.setHtmlText(context, item.info, binding.tvContestDescription)
                if (item.user != null) {
                    val nameOnly = "${item.user?.firstName} ${item.user?.lastName}"
                    binding.nameContainer.userNameText.text = nameOnly
                    GlideHelper.loadAvatar(
                        view = binding.nameContainer.userAvatar,
                        context = binding.nameContainer.userAvatar.context,
                        thumb = item.user?.profilePictures?.thumb,
                        fallbackText = StringUtils.getInitials(nameOnly),
                    )

                    // Avatar taps on text rows go through CodedClickListener with code 15 instead
                    // of ProfileClickListener.
                    binding.nameContainer.userAvatar.setOnClickListener(
                        CodedClickListener(15, this@ContestFeedAdapter, item)
                    )
                }
                // Same ended-contest rule as the other post layouts: the menu becomes an invisible
                // placeholder and the comment box is removed.
                if (fragment.status.equals(ContestStatus.ENDED.toString(), true)) {
                    binding.nameContainer.imgMore.visibility = View.INVISIBLE
                    binding.commentContainer.visibility = View.GONE
                } else {
                    binding.nameContainer.imgMore.visibility = View.VISIBLE
                    binding.commentContainer.visibility = View.VISIBLE
                }
                // The text layout uses commentContainer for the comment box. It follows the same rule
                // as image and video: the status check runs first, then comment permission hides it
                // where comments are not allowed, and an ended contest keeps it hidden.
                if (fragment.detailResponse?.isAttendeeCanComment ?: 0 == 1) {
                    if (!fragment.status.equals(ContestStatus.ENDED.toString(), true)) binding.commentContainer.visibility = View.VISIBLE
                    binding.includeContestLikeCount.likeLayout.visibility = View.VISIBLE
                } else {
                    binding.commentContainer.visibility = View.GONE
                    binding.includeContestLikeCount.likeLayout.visibility = View.GONE
                }
                GlideHelper.loadAvatar(
                    view = binding.includeContestComment.imgAvatar,
                    context = binding.includeContestComment.imgAvatar.context,
                    thumb = userThumb,
                    fallbackText = userInitials,
                )
                binding.includeContestComment.imgAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                binding.nameContainer.timeText.text = DateFormatter.format(item.localCreatedAt!!, context)
                if ((item.likes ?: 0) > 1 || item.likes == 0) {
                    binding.includeContestLikeCount.likeCountText.text =
                        context.getString(
                            R.string.COUNT_LIKES,
                            StringUtils.formatCount(item.likes ?: 0)
                        )
                } else {
                    binding.includeContestLikeCount.likeCountText.text =
                        context.getString(R.string.COUNT_LIKE, StringUtils.formatCount(item.likes ?: 0))
                }
                if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
                    binding.includeContestLikeCount.commentCountText.text = context.getString(
                        R.string.COUNT_COMMENTS,
                        StringUtils.formatCount(item.commentCount ?: 0)
                    )
                } else binding.includeContestLikeCount.commentCountText.text = context.getString(
                    R.string.COUNT_COMMENT,
                    StringUtils.formatCount(item.commentCount ?: 0)
                )
                // viewType 2 marks text rows for the header handler.
                binding.headerContainer.setOnClickListener(
                    ContentClickListener(
                        viewType = 2,
                        item = item,
                        adapter = this@ContestFeedAdapter
                    )
                )
                // No viewType is passed here, so this listener and the like-icon listener below
                // run with whatever default their constructors declare.
                binding.includeContestLikeCount.likeCountText.setOnClickListener(
                    LikesCountClickListener(
                        item = item,
                        adapter = this@ContestFeedAdapter
                    )
                )
                binding.includeContestLikeCount.likeIcon.setOnClickListener(
                    LikeButtonClickListener(
                        item = item,
                        adapter = this@ContestFeedAdapter
                    )
                )
                if (item.isLiked.equals("YES", true)) {
                    ThemeTint.applyColor(
                        context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)",
                        HDSThemeColorHelper, context, binding.includeContestLikeCount.likeIcon
                    )
                } else {
                    ThemeTint.applyColor(
                        context, R.string.SECONDARY_FONT_COLOR_BODY_20,
                        "context.getString(R.stri\u2026NDARY_FONT_COLOR_BODY_20)",
                        HDSThemeColorHelper, context, binding.includeContestLikeCount.likeIcon
                    )
                }
                // ClickActionListener receives the adapter, the binding, the bind-time position,
                // the item and code 7 for the text layout's menu.
                binding.nameContainer.imgMore.setOnClickListener(
                    ClickActionListener(this, binding, position, item, 7)
                )
            }

            is HeaderViewHolder -> {
                // Header rows only wire the close button. Code 9 tells ActionClickListener which
                // action to run.
                val binding = holder.binding
                binding?.imgClose?.setOnClickListener(ActionClickListener(9, this@ContestFeedAdapter))
            }
        }
    }

    /**
     * Maps the number from getItemViewType to a layout: 1 text, 2 image, 3 video, 6 header, and
     * anything else the empty-list layout. These numbers are separate from the viewType values 0,
     * 1 and 2 handed to the click listeners.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The bindings below are inflated with no parent, so each root's XML layout_width and
        // layout_height are not applied and the layout manager supplies default layout params.
        val parentLayoutInflater = LayoutInflater.from(parent.context)

        when (viewType) {
            1 -> {

                val view = DraroRexBindingBase.inflate(parentLayoutInflater)
                return TextPostViewHolder(view)
            }

            2 -> {
                val view = ContestImagePostBinding.inflate(parentLayoutInflater)
                return ImagePostViewHolder(view)
            }

            3 -> {
                val view = ContestVideoPostBinding.inflate(parentLayoutInflater)
                return VideoPostViewHolder(view)
            }

            6 -> {
                val view = ContestRowHeaderBinding.inflate(parentLayoutInflater)
                return HeaderViewHolder(view)
            }

            else -> {
                val view = EmptyContestListBinding.inflate(parentLayoutInflater)
                return EmptyViewHolder(view)
            }
        }
    }


    /**
     * Holds no binding, and onBindViewHolder has no branch for it.
     */
    inner class EmptyViewHolder(binding: EmptyContestListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * binding is a nullable var, but this class sets it once in the constructor and never clears
     * it. Binding code reaches it with !! or safe calls.
     */
    inner class TextPostViewHolder(binding: DraroRexBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: DraroRexBindingBase? = binding
    }

    inner class ImagePostViewHolder(binding: ContestImagePostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ContestImagePostBinding? = binding
    }

    inner class VideoPostViewHolder(binding: ContestVideoPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ContestVideoPostBinding? = binding
    }

    inner class HeaderViewHolder(binding: ContestRowHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ContestRowHeaderBinding? = binding
    }

    /**
     * Dismisses only when fragmentTag equals the simple name of ContestBottomSheet. A different or
     * null tag, or a null sheet, makes this a no-op.
     */
    fun dismissBottomSheet() {
        if (fragmentTag == ContestBottomSheet::class.java.simpleName)
            bottomSheet?.dismiss()
    }

    /**
     * Opens the attendee dialog for one attendee id. The first argument is the attendee-list
     * adapter's simple name, followed by 0 and an empty string.
     */
    fun showAttendeeDialog(attendeeId: String) {
        val attendeeDialog: AttendeeDialog =
            AttendeeDialog.getInstance(AttendeeListAdapter::class.java.simpleName, 0, "", attendeeId)
        attendeeDialog.dialogListener = AttendeeSelectListener()
        // The cast back to FragmentActivity cannot fail because the constructor accepts only a
        // FragmentActivity. The dialog is shown under AttendeeDialog.TAG.
        attendeeDialog.show(
            (activity as FragmentActivity).supportFragmentManager,
            AttendeeDialog.TAG,
        )
    }

    class AttendeeSelectListener : AttendeeDialog.DialogListeners {
        override fun onAttendeeClick(attendee: LikedByItem) {
        }
    }
}
