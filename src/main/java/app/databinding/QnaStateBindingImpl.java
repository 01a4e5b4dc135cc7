/*
 * Concrete binding that maps seven views, root included, passes all seven to the superclass, tags
 * root with this binding and marks it dirty. executeBindings writes no values to the views.
 */
package app.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

public final class QnaStateBindingImpl extends QnaStateBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relSort, 1);
        sViewsWithIds.put(R.id.txtSort, 2);
        sViewsWithIds.put(R.id.rvQNAState, 3);
        sViewsWithIds.put(R.id.lnEmptyImage, 4);
        sViewsWithIds.put(R.id.ivEmptyImage, 5);
        sViewsWithIds.put(R.id.tvEmptyText, 6);
    }

    public QnaStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array: slot 0 gets root, and slots 1 to 6 get the views
        // whose ids are listed in sViewsWithIds. The null argument means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private QnaStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[3]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[2]
            );
        // Clears the plain tag of the view held in the superclass's scrollView field. The keyed
        // tag set on root below is stored separately and is not affected.
        this.scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1. Either way,
                // hasPendingBindings reports true until executeBindings sets the flag to 0.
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
