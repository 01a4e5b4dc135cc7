/*
 * Holds the icon, container and message views of a no-data layout, and adds a static bind that
 * builds the binding from an existing view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class NoDataBinding extends ViewDataBinding {

    public final CustomThemeImageView iconView;
    public final ConstraintLayout rootLayout;
    public final HDSBodyTextView messageText;

    public NoDataBinding(Object bindingComponent, View root, CustomThemeImageView iconView,
                         ConstraintLayout rootLayout, HDSBodyTextView messageText) {

        super(0, root, bindingComponent);

        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    public static NoDataBinding bind(View view) {

        // Uses a null binding component, names layout_no_data_found as the layout, and casts the
        // returned binding to NoDataBinding.
        return (NoDataBinding) bind(null, view,
                R.layout.layout_no_data_found);
    }
}
