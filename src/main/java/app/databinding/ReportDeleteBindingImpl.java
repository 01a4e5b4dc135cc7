/*
 * Concrete binding for a layout with a RelativeLayout and three buttons, built by mapping five
 * slots from root and passing slots 1, 4, 3 and 2 to the superclass. Construction ends with
 * invalidateAll, which flags the binding dirty and requests a rebind; that rebind only clears the
 * flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

public final class ReportDeleteBindingImpl extends ReportDeleteBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.tvReport, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.tvClose, 4);
    }

    public ReportDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ReportDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[3]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        // Keyed with R.id.dataBinding so the library can later return this binding for root rather
        // than create another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
