/*
 * Wraps a two-view row layout by mapping view ids to array slots and handing the rounded container
 * and the text view to its base class. It also registers itself on the root view and tracks a
 * single dirty bit that a rebind pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class InterestItemBinding extends app.databinding.InterestItemBaseBinding  {

    /**
     * Slot 0 is left for the root layout, so the two ids take slots 1 and 2, and mapBindings is
     * asked for an array of size 3.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.relRounded, 1);
        VIEW_INDICES.put(R.id.txtInterest, 2);
    }
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InterestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }
    private InterestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
