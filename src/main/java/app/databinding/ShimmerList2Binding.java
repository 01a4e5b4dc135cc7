/*
 * Holds a list screen built from a ShimmerRecyclerView, a content frame, an overlay view, a header
 * layout, an action button and a nested Toolbar2Binding for the included toolbar. The constructor
 * stores each in a public final field after passing 1 to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ShimmerList2Binding extends ViewDataBinding {

    public final HDSCustomThemeButton actionButton;
    public final View overlayView;
    public final FrameLayout contentFrame;
    public final CustomThemeRelativeLayout headerLayout;
    public final ShimmerRecyclerView shimmerList;

    /**
     * This field is a binding, not a view, so toolbar views are reached through this object rather
     * than through fields of this class.
     */
    public final Toolbar2Binding toolbarInclude;

    public ShimmerList2Binding(Object bindingComponent, View root,
                               HDSCustomThemeButton actionButton, View overlayView,
                               FrameLayout contentFrame, CustomThemeRelativeLayout headerLayout,
                               ShimmerRecyclerView shimmerList, Toolbar2Binding toolbarInclude) {

        super(1, root, bindingComponent);

        this.actionButton = actionButton;
        this.overlayView = overlayView;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.shimmerList = shimmerList;
        this.toolbarInclude = toolbarInclude;
    }
}
