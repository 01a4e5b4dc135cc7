package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included empty state, of which no view is bound. */
public abstract class EmptyStateBinding3 extends ViewDataBinding {

    protected EmptyStateBinding3(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
