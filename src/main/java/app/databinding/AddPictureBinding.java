/*
 * Binds the add-picture layout, which has no variables. A static table gives each view with an id
 * its own slot. The public constructor maps the inflated tree once into a seven-slot array, and
 * the private constructor casts those slots into the base class's fields. Slot 0 is the root
 * LinearLayout and slots 1 to 6 come from the table. The dirty flag only tracks whether a rebind
 * is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dcxsummit23.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class AddPictureBinding extends AddPictureBindingBase {
    /**
     * Maps layout ids to array slots for mapBindings. Slot 0 is kept for the root, so the ids
     * start at 1, and the size 7 passed to mapBindings is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, which is nonzero, so a new binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAddPicture, 1);
        sViewsWithIds.put(R.id.ivAddCamera, 2);
        sViewsWithIds.put(R.id.rlThumbContainer, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.rlGallery, 5);
        sViewsWithIds.put(R.id.ivGallery, 6);
    }

    public AddPictureBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not the order of
        // the table. For example, ivGallery sits in slot 6 but is passed first.
        super(bindingComponent, root, (CustomThemeImageView) bindings[6], (RoundishImageView) bindings[4],
                (CustomThemeRelativeLayout) bindings[1], (CustomThemeRelativeLayout) bindings[5],
                (CustomThemeRelativeLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means bindings are pending, because hasPendingBindings only
            // compares the flag against 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
