/*
 * Binds a layout whose root is itself a named view. Slot 0, the root layout, and slot 1, the
 * weekday text, both go to the base class. The root's tag is then cleared, this binding is stored
 * on the root, and one dirty bit waits for a rebind pass to clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class WeekDayBinding extends app.databinding.WeekDayBaseBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.tvWeekDay, 1);
    }
    public long mDirtyFlags = -1L;

    public WeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDICES));
    }
    private WeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[0]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[1]
            );
        // Slot 0 was handed to the base class, so the tag is cleared through rootLayout rather
        // than by casting bindings[0] as the sibling bindings do.
        rootLayout.setTag(null);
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
