package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class EmptyLayoutBinding extends EmptyBaseBinding   {

    public long dirtyFlags;

    public EmptyLayoutBinding(androidx.databinding.d component, View root) {
        // A count of 1 with no id map; only views[0] is read below.
        this(component, root, ViewDataBinding.f0(component, root, 1, null, null));
    }

    private EmptyLayoutBinding(androidx.databinding.d component, View root, Object[] views) {
        // The base constructor takes root first and component second, the reverse of the argument
        // order in the other bindings here.
        super(root, component);
    this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.d0();
    }

        @Override
        public final void Y () {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
        }

    @Override
        public final boolean b0 () {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public final void d0 () {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            this.g0();
        }
    }
