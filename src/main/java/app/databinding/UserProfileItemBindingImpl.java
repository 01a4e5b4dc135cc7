/*
 * Concrete binding for a row layout. It maps four slots (root and three ids), passes three views
 * to the superclass, tags root with itself and then marks itself dirty. The rebind writes no
 * values.
 */
package app.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

public final class UserProfileItemBindingImpl extends UserProfileItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfilePic, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvEntityType, 3);
    }

    public UserProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 selects the superclass constructor that takes a field count, and that constructor
        // assigns by position: slot 1 goes to contentLayout, slot 3 to iconView and slot 2 to
        // overlayView.
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial one, with 0x1 before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
