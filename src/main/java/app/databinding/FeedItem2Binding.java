/*
 * Binds a feed item. Three included layouts (name title, like count and comment) sit inside the
 * view in slot 1, with their bindings in slots 2, 3 and 4. The id table fills slots 5 to 9 with
 * the post time text and the link preview's container, thumbnail, title and description, and slot
 * 0 is the root RelativeLayout, giving ten slots. The constructor links the three includes, clears
 * the lookup tags, tags the root and invalidates. Later calls cascade through the name title, like
 * count and comment in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public final class FeedItem2Binding extends FeedItem2BindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayouts = new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"};
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // A single setIncludes call covers all three includes because they share the container in
        // slot 1. The arrays line up by index, so feed_comment binds at slot 4.
        sIncludes.setIncludes(1, includeLayouts, new int[]{2, 3, 4}, new int[]{com.torritra.dcxsummit23.R.layout.feed_name_title, com.torritra.dcxsummit23.R.layout.feed_like_count_layout, com.torritra.dcxsummit23.R.layout.feed_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.feedTime, 5);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llLinkDetailContainer, 6);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivLinkThumb, 7);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvLinkTitle, 8);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvLinkDescription, 9);
    }

    public FeedItem2Binding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedItem2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds views and included bindings side by side, so slots 2 to 4 are cast to
        // binding types while the other slots are cast to view types.
        super(bindingComponent, root, (FeedCommentBinding) bindings[4], (FeedLikeCountLayoutBinding) bindings[3],
                (FeedNameTitleBinding) bindings[2], (MentionTextView) bindings[5], (RoundishImageView) bindings[7],
                (RelativeLayout) bindings[0], (HDSCaptionTextView) bindings[9], (HDSHeadingTextView) bindings[8]);
        // Included layouts are linked back to this binding.
        // Linking happens only when the include is present; a null one is skipped.
        if (this.includeFeedComment != null) {
            setContainedBinding(this.includeFeedComment);
        }
        if (this.includeFeedLikeCount != null) {
            setContainedBinding(this.includeFeedLikeCount);
        }
        if (this.includeFeedNameTitle != null) {
            setContainedBinding(this.includeFeedNameTitle);
        }
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        // Clears the tag on the root view in slot 0, then stores this binding on the root under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks this binding as pending before the three includes are
            // invalidated in turn.
            this.mDirtyFlags = 8;
        }
        // The includes are called without a null check, so all three must be present by this
        // point.
        this.includeFeedNameTitle.invalidateAll();
        this.includeFeedLikeCount.invalidateAll();
        this.includeFeedComment.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending at the first include that has work, after checking this binding's own
        // flag.
        if (this.includeFeedNameTitle.hasPendingBindings()) {
            return true;
        }
        if (this.includeFeedLikeCount.hasPendingBindings()) {
            return true;
        }
        if (this.includeFeedComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Each include's pending bindings run after this binding's flag is reset to 0.
        executeBindingsOn(this.includeFeedNameTitle);
        executeBindingsOn(this.includeFeedLikeCount);
        executeBindingsOn(this.includeFeedComment);
    }
}
