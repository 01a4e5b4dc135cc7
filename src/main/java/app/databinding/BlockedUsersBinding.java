/*
 * Binds a screen rooted in a CustomThemeConstraintLayout, locating ten views by ID and passing
 * four of them to the base class: a FrameLayout, an image, a RecyclerView and a caption.
 * Construction maps the views, casts them, tags the root with this binding and invalidates.
 * executeBindings just clears the dirty flag, since nothing is bound from variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class BlockedUsersBinding extends BlockedUsersBindingBase {

    public static final android.util.SparseIntArray VIEW_ID_MAP;
    // Pending-rebind flags; cleared when the bindings are executed.
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.appbarLayout, 1);
        VIEW_ID_MAP.put(R.id.toolBar, 2);
        VIEW_ID_MAP.put(R.id.relToolbar, 3);
        VIEW_ID_MAP.put(R.id.frmCancel, 4);
        VIEW_ID_MAP.put(R.id.cancelBtn, 5);
        VIEW_ID_MAP.put(R.id.toolBarTitle, 6);
        VIEW_ID_MAP.put(R.id.lvBlockedUsers, 7);
        VIEW_ID_MAP.put(R.id.rvBlockedUsers, 8);
        VIEW_ID_MAP.put(R.id.ivNoBlockedUsers, 9);
        VIEW_ID_MAP.put(R.id.tvNoUsersBlocked, 10);
    }

    public BlockedUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root at 0 and the mapped indexes 1 to 10, so adding an ID above 10
        // means raising this count.
        this(bindingComponent, root, BlockedUsersBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private BlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: slots 4, 9, 8,
        // then 10. Each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[4], (CustomThemeImageView) bindings[9],
                (RecyclerView) bindings[8], (HDSCaptionTextView) bindings[10]);
        dirtyFlags = -1L;

        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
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
