package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included header that the contest entry screen's layout does not hold. */
public abstract class IncludedHeaderBinding extends ViewDataBinding {

    protected IncludedHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
