/*
 * Binds a layout with no variables and no id-mapped views. It resolves only the root, tags itself
 * onto that root, and then tracks through dirtyFlags just whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class EmptyLayoutBinding extends EmptyBaseBinding   {

    public long dirtyFlags;

    public EmptyLayoutBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings is asked for one slot and given no id table, so the array has a single
        // entry, which the private constructor reads as the root RelativeLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private EmptyLayoutBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(root, component);
    this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

        @Override
        public final void executeBindings () {
            synchronized (this) {
                // Nothing is bound here, so clearing the flags is the whole work, and
                // hasPendingBindings reports false afterwards.
                this.dirtyFlags = 0L;
            }
        }

    @Override
        public final boolean hasPendingBindings () {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public final void invalidateAll () {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            this.requestRebind();
        }
    }
