package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of included_state, the empty state that the shimmer recycler screen includes. */
public class IncludedStateBinding extends ViewDataBinding {

    public IncludedStateBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
