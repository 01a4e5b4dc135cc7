/*
 * Binds a layout whose root is a RelativeLayout holding two avatar image views, and gives both
 * views to the base class. The public constructor maps the view tree into an array; the private
 * one casts the slots, registers this binding on the root and marks it dirty. Executing bindings
 * only clears that mark, because no variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public final class ActiveUsersBinding extends ActiveUsersBindingBase {

    public static final android.util.SparseIntArray VIEW_ID_MAP;
    // Pending-rebind flags; cleared when the bindings are executed.
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.ivActiveUser, 1);
        VIEW_ID_MAP.put(R.id.ivDorteRexActiveUser, 2);
    }

    public ActiveUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped IDs at 1 and 2.
        this(bindingComponent, root, ActiveUsersBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private ActiveUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HDSCustomAvatarCircularImageView) bindings[1],
                (HDSCustomAvatarCircularImageView) bindings[2]);
        // invalidateAll below overwrites this at once, setting 1 and requesting a rebind.
        dirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
