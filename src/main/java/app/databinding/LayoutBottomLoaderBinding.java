/*
 * Abstract base binding for the bottom loader layout, exposing only its root linear layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class LayoutBottomLoaderBinding extends ViewDataBinding {

    @NonNull
    public final CustomThemeLinearLayout rootLayout;

    public LayoutBottomLoaderBinding(Object component, View root, CustomThemeLinearLayout rootLayout) {
        // Passes 0 as the leading count, as SpeakerItemBinding does.
        super(0, root, component);
        this.rootLayout = rootLayout;
    }
}
