/*
 * Binds a layout of two edit texts, a start time and an end time, whose ids map to slots 1 and 2.
 * Both fields go to the base class and the root is tagged with this binding. One dirty bit marks a
 * pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class TimeRangeBinding extends app.databinding.TimeRangeBaseBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.edtStartTime, 1);
        VIEW_INDICES.put(R.id.edtEndTime, 2);
    }
    public long mDirtyFlags = -1L;

    public TimeRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }
    private TimeRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end-time field (slot 2) is passed before the start-time field (slot 1). Both have
        // the same type, so this order must match the base constructor's parameters, or the two
        // references would be silently exchanged.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
