/*
 * Keeps final references to a feed post's three include bindings and its time, container and root
 * views, all handed in once by a subclass. The include fields are bindings, so the views inside
 * them are reached through those bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

/** Holder of a feed post row: its name-title, like-count and comment includes, its time and its layouts. */
public abstract class FeedItemBindingBase extends ViewDataBinding {

    public final FeedLikeCountLayoutBinding feedLikeCountLayout;

    public final FeedCommentBinding feedComment;

    public final FeedNameTitleBinding feedNameTitle;

    public final MentionTextView feedTime;

    public final CustomThemeLinearLayout feedContainerLayout;

    public final RelativeLayout feedRootLayout;

    /**
     * Like-count comes before comment and name-title here, unlike FeedItem2BindingBase, so
     * arguments must follow this list and not that one.
     */
    public FeedItemBindingBase(Object bindingComponent, View root, FeedLikeCountLayoutBinding feedLikeCountLayout,
            FeedCommentBinding feedComment, FeedNameTitleBinding feedNameTitle, MentionTextView feedTime,
            CustomThemeLinearLayout feedContainerLayout, RelativeLayout feedRootLayout) {
        super(0, root, bindingComponent);
        this.feedLikeCountLayout = feedLikeCountLayout;
        this.feedComment = feedComment;
        this.feedNameTitle = feedNameTitle;
        this.feedTime = feedTime;
        this.feedContainerLayout = feedContainerLayout;
        this.feedRootLayout = feedRootLayout;
    }
}
