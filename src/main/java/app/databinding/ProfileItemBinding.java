/*
 * Binds a row layout of an avatar image, a details column, two texts, an arrow image and a divider
 * by mapping ids to fixed slots. The constructor passes four of those views to its base class and
 * tags the root with this binding. It starts with one dirty bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class ProfileItemBinding extends app.databinding.ProfileItemBaseBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.imgProfile, 1);
        VIEW_INDICES.put(R.id.linDetails, 2);
        VIEW_INDICES.put(R.id.txtName, 3);
        VIEW_INDICES.put(R.id.txtDesc, 4);
        VIEW_INDICES.put(R.id.imgArrow, 5);
        VIEW_INDICES.put(R.id.divider, 6);
    }
    public long mDirtyFlags = -1L;

    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six mapped ids plus the root at slot 0 give the array size of 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDICES));
    }
    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments follow the base constructor's parameter order, not slot order: divider
        // (6), arrow (5), avatar (1), then the details column (2).
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        android.widget.TextView descText = (android.widget.TextView) bindings[4];
        android.widget.TextView nameText = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // that pass runs.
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
