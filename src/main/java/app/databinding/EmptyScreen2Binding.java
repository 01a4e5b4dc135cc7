package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of empty_screen2, the empty screen that the third shimmer list includes. */
public class EmptyScreen2Binding extends ViewDataBinding {

    public EmptyScreen2Binding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
