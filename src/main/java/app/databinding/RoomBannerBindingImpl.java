/*
 * Concrete binding whose superclass keeps a frame, a shape-masked image and a heading text. Its
 * view lookup fills five slots from root. Three are passed up, the card in slot 1 is only cast to
 * a local, and the root's tag is cleared. The binding then tags root and requests a first rebind.
 */
package app.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

public final class RoomBannerBindingImpl extends RoomBannerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardRoomBannner, 1);
        sViewsWithIds.put(R.id.imgProfileBg, 2);
        sViewsWithIds.put(R.id.frmExceedCount, 3);
        sViewsWithIds.put(R.id.txtCount, 4);
    }

    public RoomBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RoomBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[2]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast still checks that slot 1 is a CardView, but the reference is dropped when the
        // constructor returns.
        androidx.cardview.widget.CardView bannerCard = (androidx.cardview.widget.CardView) bindings[1];

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
