package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of toolbar2, the toolbar that the second shimmer list includes. */
public class ToolbarBinding2 extends ViewDataBinding {

    public ToolbarBinding2(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
