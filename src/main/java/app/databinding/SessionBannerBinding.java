package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of session_banner, the session banner that the third event detail includes. */
public class SessionBannerBinding extends ViewDataBinding {

    public SessionBannerBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}
