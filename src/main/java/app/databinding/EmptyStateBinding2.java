package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of empty_state2, the empty state that the tab pager includes. */
public class EmptyStateBinding2 extends ViewDataBinding {

    public EmptyStateBinding2(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
