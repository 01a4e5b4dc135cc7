package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included empty state, of which no view is bound. */
public abstract class EmptyState3Binding extends ViewDataBinding {

    protected EmptyState3Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
