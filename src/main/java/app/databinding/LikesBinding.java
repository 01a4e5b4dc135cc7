/*
 * Binds a likes strip whose root is a HorizontalScrollView holding one LinearLayout found by id.
 * mapBindings fills two slots and the base class gets the inner layout. The constructor ends by
 * calling invalidateAll so that a first rebind is requested, and dirtyFlags then tracks whether
 * one is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class LikesBinding extends LikesBaseBinding   {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linLikesMain, 1);
    }

    public long dirtyFlags;

    public LikesBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Two slots: index 0 is the root, which the private constructor casts to
        // HorizontalScrollView, and index 1 is linLikesMain from VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private LikesBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(component, root, (LinearLayout) views[1]);
    // Starts at -1L, with all bits set, until invalidateAll sets it to 1.
    this.dirtyFlags = -1L;
        ((HorizontalScrollView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

        @Override
        public final void executeBindings() {
            // Clears the flags set by invalidateAll. hasPendingBindings reads them under the same lock, so it never sees a
            // half-finished update.
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
        }

    @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            this.requestRebind();
        }
    }
