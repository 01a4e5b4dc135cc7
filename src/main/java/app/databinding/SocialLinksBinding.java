/*
 * Binds a form of six text fields with left icons and a bottom frame layout. sViewsWithIds gives
 * each view a slot, mapBindings fills an 8-slot array from the root, and the private constructor
 * casts the slots and passes them to SocialLinksBindingBase. mDirtyFlags is the pending-work flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SocialLinksBinding extends SocialLinksBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtFacebook, 1);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtTwitter, 2);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtLinkedIn, 3);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtInstagram, 4);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtWhatssapp, 5);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtWebsite, 6);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llSaveChangesBottomView, 7);
    }

    public SocialLinksBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers slots 0 to 7, slot 0 being the root CustomThemeRelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }

    private SocialLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base out of order, 1, 4, 3, 2, 6, 5 then 7. All six fields share one
        // type, so a wrong slot here still runs and only shows up as the wrong field wired to a
        // view.
        super(bindingComponent, root, (HDSLeftIconTextField) bindings[1], (HDSLeftIconTextField) bindings[4],
                (HDSLeftIconTextField) bindings[3], (HDSLeftIconTextField) bindings[2],
                (HDSLeftIconTextField) bindings[6], (HDSLeftIconTextField) bindings[5],
                (CustomThemeFrameLayout) bindings[7]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Queues executeBindings for a later pass instead of running it now.
        requestRebind();
    }
}
