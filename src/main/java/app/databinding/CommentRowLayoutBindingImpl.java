/*
 * Binds a comment row. A seven-entry id table gives the avatar, comment container, name,
 * designation, post time, comment text and a more icon slots 1 to 7, and slot 0 is the root
 * ConstraintLayout. The constructor maps the tree once into eight slots, casts them into the base
 * fields, tags the root with this binding and invalidates it. The dirty flag only records pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

public final class CommentRowLayoutBindingImpl extends CommentRowLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.llComment, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvDesignation, 4);
        sViewsWithIds.put(R.id.tvPostTime, 5);
        sViewsWithIds.put(R.id.tvComment, 6);
        sViewsWithIds.put(R.id.ivSelfMore, 7);
    }

    public CommentRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CommentRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 all hold HDSCaptionTextView, so the argument order must match the base
        // constructor exactly. A swap would still compile but would put the designation, time and
        // name text into the wrong fields.
        super(bindingComponent, root, (CustomThemeImageView) bindings[7], (CustomThemeConstraintLayout) bindings[2],
                (HDSCustomAvatarCircularImageView) bindings[1], (MentionTextView) bindings[6],
                (HDSCaptionTextView) bindings[4], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the library look this binding up from the
        // row's view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
