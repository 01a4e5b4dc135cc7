package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the logo screen's included bottom sheet, of which no view is bound. */
public abstract class LayoutMainBottomSheetLogoBinding extends ViewDataBinding {

    protected LayoutMainBottomSheetLogoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
