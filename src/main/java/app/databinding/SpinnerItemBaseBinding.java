package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holder for a spinner row; it keeps no views of its own. */
public abstract class SpinnerItemBaseBinding extends ViewDataBinding {

    public SpinnerItemBaseBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
