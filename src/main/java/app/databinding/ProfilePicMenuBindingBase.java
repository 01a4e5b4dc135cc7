package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of profile_pic_menu: the take, select and remove profile picture menu. */
public abstract class ProfilePicMenuBindingBase extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    public ProfilePicMenuBindingBase(Object component, View root, LinearLayout layoutRoot) {
        super(0, root, component);
        this.layoutRoot = layoutRoot;
    }
}
