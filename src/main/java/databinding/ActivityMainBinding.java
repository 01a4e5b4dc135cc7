/*
 * Looks up the three views of the main activity layout by id, once, in the constructor. A field is
 * null when the root has no view with that id, since findViewById returns null then.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torritra.dcxsummit23.R;

/** Binding of activity_main: the section container, the loader and the bottom bar. */
public class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ProgressBar loader;

    public final BottomNavigationView bottomBar;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // The fields are final, so they are assigned only here, in the constructor.
        this.container = root.findViewById(R.id.container);
        this.loader = root.findViewById(R.id.loader);
        this.bottomBar = root.findViewById(R.id.bottomBar);
    }
}
