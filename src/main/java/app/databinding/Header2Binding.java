package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included header, of which no view is bound. */
public abstract class Header2Binding extends ViewDataBinding {

    protected Header2Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
