/*
 * Concrete binding for a single-view layout whose root is itself the rating button. It maps one
 * slot, keeps no variables, and uses its dirty flags only to tell whether a rebind is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class RatingBarItemBindingImpl extends RatingBarItemBinding {

    public long mDirtyFlags = -1L;

    public RatingBarItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root,
                (HDSCustomThemeButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        imgRate.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks the flags as 1, then calls requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
