/*
 * Concrete binding for a poll option row that finds its views at construction and binds no data
 * expressions. The public constructor maps the view tree into a six-slot array. The private one
 * hands three views to the superclass and tags root with this binding, then invalidateAll marks it
 * dirty and requests a rebind. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

public final class PollOptionBindingImpl extends PollOptionBinding {

    /**
     * Keys are view ids and values are slot indices. Slot 0 is the root, so numbering starts at 1
     * and five ids need six slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suffixTextInputLayoutSmall, 1);
        sViewsWithIds.put(R.id.etPollTitle, 2);
        sViewsWithIds.put(R.id.rlActionContainer, 3);
        sViewsWithIds.put(R.id.ivRemove, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
    }

    public PollOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PollOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 4 fill the superclass fields in its declared order; slots 1 and 3 are
        // only cast into locals.
        super(bindingComponent, root
            , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[2]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        android.widget.RelativeLayout actionContainer = (android.widget.RelativeLayout) bindings[3];
        com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout inputLayout = (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout) bindings[1];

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
