/*
 * Looks up the views of the feed detail screen once, in the constructor, from the root view, and
 * keeps each in a public final field for the screen's code to fill in. Repeated parts are wrapped:
 * the discussion, media, poll and link layouts each get a Header and an Actions built from their
 * own sub-root, and the introduction card gets an Intro, which in turn holds its own Header and
 * Actions. A wrapper searches only below the sub-root it is given, so the same ids can repeat in
 * every post layout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.MentionTextView;

/** Binding of activity_feed_detail: one post, drawn by its type, over its comments and the comment input. */
public class ActivityFeedDetailBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final TextView userNameTitle;
    public final ImageView optionsButton;
    public final NestedScrollView scrollView;
    public final LinearLayout discussionLayout;
    public final Header discussionHeader;
    public final MentionTextView discussionText;
    public final Actions discussionActions;
    public final LinearLayout mediaLayout;
    public final Header mediaHeader;
    public final MentionTextView mediaCaption;
    public final ImageView photoImage;
    public final ImageView videoThumbnail;
    public final PlayerView playerView;
    public final ImageView videoPlayButton;
    public final Actions mediaActions;
    public final LinearLayout pollLayout;
    public final Header pollHeader;
    public final MentionTextView activePollQuestion;
    public final MentionTextView endedPollQuestion;
    public final LinearLayout pollOptionsLayout;
    public final TextView pollVoteCount;
    public final TextView pollTimeLeft;
    public final Actions pollActions;
    public final LinearLayout linkLayout;
    public final Header linkHeader;
    public final MentionTextView linkInfo;
    public final ImageView linkImage;
    public final TextView linkTitle;
    public final TextView linkDescription;
    public final Actions linkActions;
    public final FrameLayout introContainer;
    public final Intro introLayout;
    public final ShimmerRecyclerView commentsRecyclerView;
    public final LinearLayout keyboardView;
    public final CustomEditTextWithCounter commentInput;
    public final ImageView sendButton;

    public ActivityFeedDetailBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // findViewById returns null for an id this layout lacks. A plain field then holds null,
        // but a Header, Actions or Intro given a null sub-root throws NullPointerException in its
        // constructor, so an include absent from the layout fails here rather than on first use.
        rootLayout = root.findViewById(R.id.rootLayout);
        backButton = root.findViewById(R.id.backButton);
        userNameTitle = root.findViewById(R.id.userNameTitle);
        // Lookups on root search the whole tree, which also holds each post header's
        // optionsButton. The toolbar button therefore has its own id, since a shared one would
        // return whichever match came first.
        optionsButton = root.findViewById(R.id.toolbarOptionsButton);
        scrollView = root.findViewById(R.id.scrollView);
        discussionLayout = root.findViewById(R.id.discussionLayout);
        // E.g. discussionHeader.avatar and mediaHeader.avatar are two views, though both come from
        // R.id.avatar, because each Header searches from a different sub-root.
        discussionHeader = new Header(root.findViewById(R.id.discussionHeader));
        discussionText = root.findViewById(R.id.discussionText);
        discussionActions = new Actions(root.findViewById(R.id.discussionActions));
        mediaLayout = root.findViewById(R.id.mediaLayout);
        mediaHeader = new Header(root.findViewById(R.id.mediaHeader));
        mediaCaption = root.findViewById(R.id.mediaCaption);
        photoImage = root.findViewById(R.id.photoImage);
        videoThumbnail = root.findViewById(R.id.videoThumbnail);
        playerView = root.findViewById(R.id.playerView);
        videoPlayButton = root.findViewById(R.id.videoPlayButton);
        mediaActions = new Actions(root.findViewById(R.id.mediaActions));
        pollLayout = root.findViewById(R.id.pollLayout);
        pollHeader = new Header(root.findViewById(R.id.pollHeader));
        activePollQuestion = root.findViewById(R.id.activePollQuestion);
        endedPollQuestion = root.findViewById(R.id.endedPollQuestion);
        pollOptionsLayout = root.findViewById(R.id.pollOptionsLayout);
        pollVoteCount = root.findViewById(R.id.pollVoteCount);
        pollTimeLeft = root.findViewById(R.id.pollTimeLeft);
        pollActions = new Actions(root.findViewById(R.id.pollActions));
        linkLayout = root.findViewById(R.id.linkLayout);
        linkHeader = new Header(root.findViewById(R.id.linkHeader));
        linkInfo = root.findViewById(R.id.linkInfo);
        linkImage = root.findViewById(R.id.linkImage);
        linkTitle = root.findViewById(R.id.linkTitle);
        linkDescription = root.findViewById(R.id.linkDescription);
        linkActions = new Actions(root.findViewById(R.id.linkActions));
        introContainer = root.findViewById(R.id.introContainer);
        introLayout = new Intro(root.findViewById(R.id.introLayout));
        commentsRecyclerView = root.findViewById(R.id.commentsRecyclerView);
        keyboardView = root.findViewById(R.id.keyboardView);
        commentInput = root.findViewById(R.id.commentInput);
        sendButton = root.findViewById(R.id.sendButton);
    }

    /** A post's header: the author's avatar and name, the time, and the options button. */
    public static class Header {
        public final ImageView avatar;
        public final TextView nameText;
        public final TextView timeText;
        public final ImageView optionsButton;

        /**
         * Not public, so only code in the bindings package can build one. Given the screen root
         * instead of the header's own view, these lookups would return the first header's views.
         */
        Header(View root) {
            avatar = root.findViewById(R.id.avatar);
            nameText = root.findViewById(R.id.nameText);
            timeText = root.findViewById(R.id.timeText);
            optionsButton = root.findViewById(R.id.optionsButton);
        }
    }

    /** A post's like and comment counts, with the like button. */
    public static class Actions {
        public final ImageView likeIcon;
        public final TextView likeCount;
        public final ImageView commentIcon;
        public final TextView commentCount;

        /**
         * Like Header, scoped to one row: with the screen root instead, likeIcon would resolve to
         * the first like icon in the tree.
         */
        Actions(View root) {
            likeIcon = root.findViewById(R.id.likeIcon);
            likeCount = root.findViewById(R.id.likeCount);
            commentIcon = root.findViewById(R.id.commentIcon);
            commentCount = root.findViewById(R.id.commentCount);
        }
    }

    /** An introduction post: its template card with the author, what they look for or offer, and the interest. */
    public static class Intro {
        public final View templateCard;
        public final Header header;
        public final ImageView moreOptions;
        public final ImageView avatar;
        public final TextView introTypeText;
        public final MentionTextView infoText;
        public final HDSCustomThemeButton interestedButton;
        public final TextView interestedCount;
        public final Actions actions;

        Intro(View root) {
            // The card keeps its sub-root itself, so hiding templateCard hides the header, info
            // and actions together.
            templateCard = root;
            // The header id is looked up inside the card only, so it need not be unique on the
            // screen.
            header = new Header(root.findViewById(R.id.header));
            moreOptions = root.findViewById(R.id.moreOptions);
            // The picture inside the card uses introAvatar, not avatar: the card's own Header also
            // holds an avatar, and findViewById returns the first match in the subtree, so a
            // shared id could return the header's image.
            avatar = root.findViewById(R.id.introAvatar);
            introTypeText = root.findViewById(R.id.introTypeText);
            infoText = root.findViewById(R.id.infoText);
            interestedButton = root.findViewById(R.id.interestedButton);
            interestedCount = root.findViewById(R.id.interestedCount);
            // This Actions is found under R.id.actions inside the card, apart from the four post
            // layouts' Actions, which use their own ids on the screen root.
            actions = new Actions(root.findViewById(R.id.actions));
        }
    }
}
