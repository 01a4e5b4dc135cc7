package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of name_container: a post's name row with its more icon. */
public class NameContainerBinding extends ViewDataBinding {

    public final View imgMore;

    public NameContainerBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        imgMore = root.findViewById(R.id.imgMore);
    }
}
