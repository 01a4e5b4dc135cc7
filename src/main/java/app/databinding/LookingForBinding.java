/*
 * Binds a form layout with two suffix input layouts and their text fields, two RecyclerViews and a
 * button. mapBindings fills 13 slots using sViewsWithIds, and the private constructor passes the
 * typed views to LookingForBindingBase. mDirtyFlags records pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;

public final class LookingForBinding extends LookingForBindingBase {

    /**
     * Id-to-slot table; its highest slot, 12, sets the array length of 13 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.linLookingForSomething, 1);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.linLookingFor, 2);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.txtLookingForHeading, 3);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.inputLayoutLookingFor, 4);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtLookingFor, 5);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.lookingForRv, 6);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.linOffering, 7);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.txtOfferingHeading, 8);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.inputLayoutOfferingFor, 9);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtOffering, 10);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.offeringRv, 11);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.btnSaveProfile, 12);
    }

    public LookingForBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, 0 through 12; slot 0 is the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13
                , null, sViewsWithIds));
    }

    private LookingForBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in pairs of one type: 5 and 10 are text fields, 4 and 9 input layouts, 6 and 11
        // RecyclerViews. A swap within a pair still type-checks, so keep each pair's order when
        // slots change.
        super(bindingComponent, root, (HDSCustomThemeButton) bindings[12], (HDSSuffixTextField) bindings[5],
                (HDSSuffixTextField) bindings[10], (HDSSuffixTextInputLayout) bindings[4],
                (HDSSuffixTextInputLayout) bindings[9], (RecyclerView) bindings[6], (RecyclerView) bindings[11]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so running the bindings only resets the flags to 0 and leaves
        // the views as they are.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }
}
