package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of header3, the header that the second event detail includes. */
public class Header3Binding extends ViewDataBinding {

    public Header3Binding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
