package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included empty screen, of which no view is bound. */
public abstract class EmptyScreenBinding2 extends ViewDataBinding {

    protected EmptyScreenBinding2(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
