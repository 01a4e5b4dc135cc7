package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the booth card bindings: actionButton is the card's control that opens the booth. */
public abstract class ExhibitorBoothBinding extends ViewDataBinding {

    public final View actionButton;

    protected ExhibitorBoothBinding(DataBindingComponent component, View root, View actionButton) {
        super(0, root, component);
        this.actionButton = actionButton;
    }
}
