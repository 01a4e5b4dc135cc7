package androidx.databinding;

import android.view.View;

import com.torritra.dcxsummit23.R;

import app.databinding.SessionDetailBindingImpl;
import databinding.ActivityMainBinding;
import databinding.ActivityWelcomeScreenBinding;

/**
 * The app's map of layouts to the binding classes that DataBindingUtil makes for them.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(component, view);
        }
        if (layoutId == R.layout.layout_welcome_screen_activity) {
            return new ActivityWelcomeScreenBinding(component, view);
        }
        if (layoutId == R.layout.activity_controls_check) {
            return new SessionDetailBindingImpl(component, view);
        }
        return null;
    }
}
