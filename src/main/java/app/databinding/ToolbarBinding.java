package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included toolbar, of which no view is bound. */
public abstract class ToolbarBinding extends ViewDataBinding {

    protected ToolbarBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
