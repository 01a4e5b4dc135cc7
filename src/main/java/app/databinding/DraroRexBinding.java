/*
 * Binds a layout that embeds three included contest layouts. A post name title and a like count
 * sit inside the view in slot 1, and a comment sits inside slot 2. Seven slots hold the root
 * RelativeLayout (0), the two containers (1 and 2), the three included bindings (3 to 5) and a
 * description text view (6). The constructor links the three includes, clears the tags and tags
 * the root. invalidateAll, hasPendingBindings and executeBindings then cascade to the name title,
 * the like count and the comment, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class DraroRexBinding extends DraroRexBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayouts = new String[]{"contest_post_name_title", "contest_like_count_layout"};
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // One container can hold several includes, and the three arrays line up by index:
        // contest_post_name_title binds at slot 3 and contest_like_count_layout binds at slot 4.
        sIncludes.setIncludes(1, includeLayouts, new int[]{3, 4}, new int[]{com.torritra.dcxsummit23.R.layout.contest_post_name_title, com.torritra.dcxsummit23.R.layout.contest_like_count_layout});
        String[] includeLayouts2 = new String[]{"contest_comment"};
        sIncludes.setIncludes(2, includeLayouts2, new int[]{5}, new int[]{com.torritra.dcxsummit23.R.layout.contest_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvContestDescription, 6);
    }

    public DraroRexBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DraroRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContestCommentBinding) bindings[5], (ContestLikeCountLayoutBinding) bindings[4],
                (CustomThemeLinearLayout) bindings[1], (LinearLayoutCompat) bindings[2],
                (ContestPostNameTitleBinding) bindings[3], (RelativeLayout) bindings[0], (HDSBodyTextView) bindings[6]);
        // Included layouts are linked back to this binding.
        if (this.includeContestComment != null) {
            setContainedBinding(this.includeContestComment);
        }
        if (this.includeContestLikeCount != null) {
            setContainedBinding(this.includeContestLikeCount);
        }
        // Clears the lookup tags on the two views that hold the includes, slots 1 and 2.
        this.headerContainer.setTag(null);
        this.commentContainer.setTag(null);
        // nameContainer holds the post-name-title include's binding, not a view, so it is linked
        // as a contained binding like the other two includes.
        if (this.nameContainer != null) {
            setContainedBinding(this.nameContainer);
        }
        this.rootLayout.setTag(null);
        root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks this binding as pending; each include gets its own
            // invalidation next.
            this.mDirtyFlags = 8;
        }
        // All three includes are called without a null check, and the same order (name, like
        // count, comment) is used again in hasPendingBindings and executeBindings.
        this.nameContainer.invalidateAll();
        this.includeContestLikeCount.invalidateAll();
        this.includeContestComment.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any one of the three includes is pending, so the later ones are
        // not asked.
        if (this.nameContainer.hasPendingBindings()) {
            return true;
        }
        if (this.includeContestLikeCount.hasPendingBindings()) {
            return true;
        }
        if (this.includeContestComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding's flag is cleared before each include runs its own pending bindings.
        executeBindingsOn(this.nameContainer);
        executeBindingsOn(this.includeContestLikeCount);
        executeBindingsOn(this.includeContestComment);
    }
}
