/*
 * Binds a bordered card layout of eight mapped views: a banner, a logo in a circle, a lock frame,
 * and name and time texts. Construction maps ids to slots and passes the card, lock frame, logo
 * and circle layout to the base class. It then clears the root's tag, stores this binding on the
 * root and marks one dirty bit, which executeBindings later clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class RoomCardBinding extends app.databinding.RoomCardBaseBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.cardRoomMain, 1);
        VIEW_INDICES.put(R.id.relMainBorder, 2);
        VIEW_INDICES.put(R.id.ivRoomBanner, 3);
        VIEW_INDICES.put(R.id.relCircle, 4);
        VIEW_INDICES.put(R.id.ivRoomLogo, 5);
        VIEW_INDICES.put(R.id.frLock, 6);
        VIEW_INDICES.put(R.id.roomName, 7);
        VIEW_INDICES.put(R.id.roomTime, 8);
    }
    public long mDirtyFlags = -1L;

    public RoomCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight ids fill slots 1 to 8 and the root takes slot 0, which gives the array size of 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDICES));
    }
    private RoomCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is card (1), lock frame (6), logo (5), then circle (4), matching the base
        // constructor's parameters rather than slot numbers.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        android.widget.ImageView roomBanner = (android.widget.ImageView) bindings[3];
        android.widget.LinearLayout mainBorder = (android.widget.LinearLayout) bindings[2];
        android.widget.TextView roomName = (android.widget.TextView) bindings[7];
        android.widget.TextView roomTime = (android.widget.TextView) bindings[8];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets code that holds only the
        // view get this object back.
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
