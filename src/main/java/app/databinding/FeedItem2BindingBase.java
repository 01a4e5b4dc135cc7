/*
 * Holds the mapped parts of a feed link post for FeedItem2Binding, which fills each field from its
 * mapBindings slots and then links the three include bindings back as contained bindings. The
 * fields are final and set once, and the include bindings are the ones that subclass invalidates,
 * checks and executes along with itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.MentionTextView;

/** Holder of a feed link-post row: the three feed includes, its time and the link's thumbnail, title and text. */
public abstract class FeedItem2BindingBase extends ViewDataBinding {

    public final FeedCommentBinding includeFeedComment;

    public final FeedLikeCountLayoutBinding includeFeedLikeCount;

    public final FeedNameTitleBinding includeFeedNameTitle;

    public final MentionTextView feedTime;

    public final RoundishImageView ivLinkThumb;

    public final RelativeLayout rootLayout;

    public final HDSCaptionTextView tvLinkDescription;

    public final HDSHeadingTextView tvLinkTitle;

    /**
     * FeedItem2Binding passes comment slot 4, like-count 3, name-title 2, time 5, thumbnail 7,
     * root 0, description 9 and title 8; the link container mapped to slot 6 has no field here.
     */
    public FeedItem2BindingBase(Object bindingComponent, View root, FeedCommentBinding includeFeedComment,
            FeedLikeCountLayoutBinding includeFeedLikeCount, FeedNameTitleBinding includeFeedNameTitle, MentionTextView feedTime,
            RoundishImageView ivLinkThumb, RelativeLayout rootLayout, HDSCaptionTextView tvLinkDescription,
            HDSHeadingTextView tvLinkTitle) {
        super(0, root, bindingComponent);
        this.includeFeedComment = includeFeedComment;
        this.includeFeedLikeCount = includeFeedLikeCount;
        this.includeFeedNameTitle = includeFeedNameTitle;
        this.feedTime = feedTime;
        this.ivLinkThumb = ivLinkThumb;
        this.rootLayout = rootLayout;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
    }
}
