package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the chat list's included search row, of which no view is bound. */
public abstract class SearchLayoutWithBackBinding extends ViewDataBinding {

    protected SearchLayoutWithBackBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
