package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of empty_state2, the empty state that the tab pager includes. */
public class EmptyState2Binding extends ViewDataBinding {

    public EmptyState2Binding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
