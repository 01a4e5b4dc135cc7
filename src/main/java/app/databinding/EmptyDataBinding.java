/*
 * Finds the empty-state image, description and action once by id under the root. The description
 * is typed only as View, so setting its text needs a cast, while a click listener can be set on
 * the action directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of layout_empty_data: the empty-state picture, its description and action. */
public class EmptyDataBinding extends ViewDataBinding {

    public final ImageView ivEmpty;
    public final View tvEmptyDescription;
    public final View btnEmptyAction;

    public EmptyDataBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        ivEmpty = root.findViewById(R.id.ivEmpty);
        tvEmptyDescription = root.findViewById(R.id.tvEmptyDescription);
        btnEmptyAction = root.findViewById(R.id.btnEmptyAction);
    }
}
