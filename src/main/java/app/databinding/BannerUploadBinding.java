/*
 * Binds the banner upload layout to typed view fields. A static table gives each view with an id a
 * slot, the public constructor has ViewDataBinding.mapBindings walk the root into an array of that
 * many slots, and the private constructor casts the slots and hands them to
 * BannerUploadBindingBase. dirtyFlags is the state guarded by the instance lock: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 * Construction ends with invalidateAll, so a rebind is queued before first use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public final class BannerUploadBinding extends BannerUploadBindingBase  {

    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 16 are assigned here, and slot
     * 0 is read as the root RelativeLayout in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.bottomSheetNestedScroll, 1);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.txtUploadSize, 2);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.flExhibitorCentralLargeBanner, 3);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivLargeBanner, 4);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llUploadBanner, 5);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llReplaceBanner, 6);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivReplaceBanner, 7);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivRemoveBanner, 8);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.txtFileSize, 9);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.flExhibitorCentralSmallBanner, 10);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivSmallBanner, 11);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llUploadSmallBanner, 12);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llReplaceSmallBanner, 13);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivReplaceSmallBanner, 14);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.ivRemoveSmallBanner, 15);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llUploadBannerBottomView, 16);
    }

    public BannerUploadBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the array length, one more than the highest slot 16 in sViewsWithIds, so a smaller
        // number would leave no slot for the highest ids; null means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17
                , null, sViewsWithIds));
    }

    private BannerUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order (4, 8, 15, 7, 14 and so
        // on), so changing a slot in sViewsWithIds means changing the matching index in this call.
        super(bindingComponent, root, (PorterShapeImageView) bindings[4], (HDSCustomThemeButton) bindings[8],
                (HDSCustomThemeButton) bindings[15], (HDSCustomThemeButton) bindings[7],
                (HDSCustomThemeButton) bindings[14], (PorterShapeImageView) bindings[11],
                (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[5],
                (CustomThemeFrameLayout) bindings[16], (LinearLayout) bindings[12], (HDSBodyTextView) bindings[9],
                (HDSBodyTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later; the root's own binding tag is cleared on the line above.
        root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The long is read and written only under this lock, so a 64-bit write is never seen half
        // done by hasPendingBindings on another thread.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; after executeBindings it reads 0 and this
            // returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later rather than running it
        // here.
        requestRebind();
    }
}
