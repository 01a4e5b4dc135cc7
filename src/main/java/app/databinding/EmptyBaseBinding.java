package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holder for a layout with no bound views; it takes the root before the component. */
public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
