package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;

/** Holder for a layout whose root is a single checkbox. */
public abstract class CheckBoxItemBindingBase extends ViewDataBinding {

    public final HDSCustomCheckBox checkBox;

    public CheckBoxItemBindingBase(Object bindingComponent, View root, HDSCustomCheckBox checkBox) {
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
    }
}
