/*
 * Binds a one-text item layout whose id map has a single entry and whose base class takes no
 * views. The binding only tracks, through one dirty bit, whether a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class SpinnerItemBinding extends app.databinding.SpinnerItemBaseBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.tvSpinnerItem, 1);
    }
    public long mDirtyFlags = -1L;

    public SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One mapped id at slot 1 plus the root at slot 0 gives the array size of 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDICES));
    }
    private SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes only the component and the root, so the text view at slot 1
        // is cast here instead of being handed on.
        super(bindingComponent, root);
        com.torritra.hdscomponents.textview.HDSBodyTextView spinnerText = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[1];
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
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
