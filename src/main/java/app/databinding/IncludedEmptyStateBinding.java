package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of included_empty_state, the empty state that the event detail includes. */
public class IncludedEmptyStateBinding extends ViewDataBinding {

    public IncludedEmptyStateBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
