package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included bottom sheet, of which no view is bound. */
public abstract class BottomSheetBinding extends ViewDataBinding {

    protected BottomSheetBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
