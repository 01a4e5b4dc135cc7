package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of toolbar2, the toolbar that the second shimmer list includes. */
public class Toolbar2Binding extends ViewDataBinding {

    public Toolbar2Binding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
