/*
 * Binds a feed row: a RelativeLayout root wrapping a themed container that holds three included
 * layouts, plus a MentionTextView found by ID. Construction maps six slots, links the includes to
 * this binding and invalidates everything. After that, dirty checks, invalidation and execution
 * all fan out from this binding to the three includes.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public final class FeedItemBinding extends FeedItemBindingBase {

    /**
     * Its size of 6 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    // Pending-rebind flags; cleared when the bindings are executed.
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The three included layouts sit inside view 1 at binding indexes 2 to 4.
        INCLUDES.setIncludes(1,
                new String[] {"feed_name_title", "feed_like_count_layout", "feed_comment"},
                new int[] {2, 3, 4},
                new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.feedTime, 5);
    }

    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 the container, 2 to 4 the included bindings, 5 the MentionTextView.
        this(bindingComponent, root, FeedItemBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the includes in the order like-count (slot 3), comment (slot
        // 4), name-title (slot 2), so these arguments are not in slot order.
        super(bindingComponent, root, (FeedLikeCountLayoutBinding) bindings[3], (FeedCommentBinding) bindings[4],
                (FeedNameTitleBinding) bindings[2], (MentionTextView) bindings[5],
                (CustomThemeLinearLayout) bindings[1], (RelativeLayout) bindings[0]);
        dirtyFlags = -1L;

        // Registers each include as contained in this binding; the null checks let construction
        // continue when an include slot is empty.
        if (feedNameTitle != null) {
            setContainedBinding(feedNameTitle);
        }
        if (feedLikeCountLayout != null) {
            setContainedBinding(feedLikeCountLayout);
        }
        if (feedComment != null) {
            setContainedBinding(feedComment);
        }

        // Clears the tags that data binding placed on the root and container, now that mapBindings
        // has resolved them.
        feedContainerLayout.setTag(null);
        feedRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No variables are bound here. Executing only zeroes the flags and executes each include.
        executeBindingsOn(feedNameTitle);
        executeBindingsOn(feedLikeCountLayout);
        executeBindingsOn(feedComment);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, so this returns true until the parent and all
        // three includes are executed.
        if (feedNameTitle.hasPendingBindings()) {
            return true;
        }
        if (feedLikeCountLayout.hasPendingBindings()) {
            return true;
        }
        if (feedComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true. The includes are
            // invalidated before the rebind is requested, so the next pass refreshes all four
            // bindings.
            dirtyFlags = 8;
        }
        feedNameTitle.invalidateAll();
        feedLikeCountLayout.invalidateAll();
        feedComment.invalidateAll();
        requestRebind();
    }
}
