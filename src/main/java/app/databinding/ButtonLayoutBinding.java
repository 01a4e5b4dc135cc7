package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class ButtonLayoutBinding extends ButtonBindingBase {

    public long mDirtyFlags = -1L;

    public ButtonLayoutBinding(@NonNull androidx.databinding.d bindingComponent, @NonNull View root) {
        // The layout has exactly one slot and no includes or id map, so slot 0 is the button
        // itself.
        super( bindingComponent, root,
                (HDSCustomThemeButton) ViewDataBinding.f0(bindingComponent, root, 1, null, null)[0]);

        // Clears the button's plain tag. The keyed tag set on the root next is separate.
        overlayButton.setTag(null);

        root.setTag(R.ViewIds.dataBinding, this);
        // Marks the flags as 1, then calls g0.
        d0();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g0();
    }
}
