package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of empty_screen2, the empty screen that the third shimmer list includes. */
public class EmptyScreenBinding2 extends ViewDataBinding {

    public EmptyScreenBinding2(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
