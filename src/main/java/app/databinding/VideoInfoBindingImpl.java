/*
 * Concrete binding for one layout. Its lookup fills six slots, four views go to the superclass,
 * the themed linear layout in slot 1 is only cast to a local, and the root's plain tag is cleared.
 * After tagging root with this binding, it flags itself dirty and requests a rebind, whose
 * executeBindings only zeroes the flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

public final class VideoInfoBindingImpl extends VideoInfoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAddProductVideoInfo, 1);
        sViewsWithIds.put(R.id.txtVideoMessage, 2);
        sViewsWithIds.put(R.id.edtCaption, 3);
        sViewsWithIds.put(R.id.videoCategory, 4);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 5);
    }

    public VideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 2 and 4 are passed in the superclass's parameter order, which differs from
        // slot order.
        super(bindingComponent, root
            , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[3]
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[5]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            , (com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField) bindings[4]
            );
        com.torritra.theme.views.CustomThemeLinearLayout videoInfoLayout = (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1];
        ((com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]).setTag(null);

        // The keyed R.id.dataBinding tag is stored apart from the plain tag cleared just above, so
        // that clearing does not remove it.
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
