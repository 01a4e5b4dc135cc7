/*
 * Declares the binding for a layout with a CustomThemeSwitchCompatView, an ImageView, a TextView,
 * three LinearLayouts, a NestedScrollView and a ShimmerRecyclerView. The constructor copies its
 * eight view arguments into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeSwitchCompatView;

public abstract class ThemeSwitchBinding extends ViewDataBinding {
    public final ImageView imageIcon;

    public final LinearLayout headerLayout;

    /**
     * headerLayout, contentLayout and footerLayout share a type, so the constructor cannot catch
     * those arguments passed in the wrong order.
     */
    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final NestedScrollView scrollView;

    public final ShimmerRecyclerView recyclerList;

    /**
     * The switch's checked state lives in the view itself, and this class keeps no copy of it.
     */
    public final CustomThemeSwitchCompatView themeSwitch;

    public final TextView titleText;

    public ThemeSwitchBinding(Object _bindingComponent, View _root,
            ImageView imageIcon, LinearLayout headerLayout,
            LinearLayout contentLayout, LinearLayout footerLayout, NestedScrollView scrollView,
            ShimmerRecyclerView recyclerList, CustomThemeSwitchCompatView themeSwitch,
            TextView titleText) {
        super(0, _root, _bindingComponent);
        this.imageIcon = imageIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.recyclerList = recyclerList;
        this.themeSwitch = themeSwitch;
        this.titleText = titleText;
    }
}
