package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of summit_header, the header that the detail screen includes. */
public class SummitHeaderBinding extends ViewDataBinding {

    public SummitHeaderBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
