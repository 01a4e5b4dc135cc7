package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

/** Holder for a layout whose root is a single chip. */
public abstract class ChipBindingBase extends ViewDataBinding {

    public final HDSDefaultChip chip;

    public ChipBindingBase(Object bindingComponent, View root, HDSDefaultChip chip) {
        super(0, root, bindingComponent);
        this.chip = chip;
    }
}
