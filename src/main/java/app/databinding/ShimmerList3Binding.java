/*
 * Abstract holder for a list screen with a header row, two images, a theme switch, a title, a
 * shimmer placeholder list inside a nested scroll and swipe refresh, five plain LinearLayouts and
 * four included layout bindings: empty screen, bottom loader, heading frame and second empty
 * screen. The constructor copies its nineteen parameters after root and component into public
 * final fields one to one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ShimmerList3Binding extends ViewDataBinding {

    public final LayoutEmptyScreenBinding emptyScreen;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    /**
     * The five LinearLayouts arrive in a row as the fifth to ninth arguments, and imageLeft and
     * imageRight, like headerLayout and contentLayout, share a type. A swap within such a group
     * still type-checks, so callers must keep this exact order.
     */
    public ShimmerList3Binding(Object bindingComponent, View root, LayoutEmptyScreenBinding emptyScreen, ImageView imageLeft,
            ImageView imageRight, LayoutBottomLoaderBinding bottomLoader, LinearLayout layoutFirst,
            LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
            ShimmerRecyclerView shimmerList, NestedScrollView nestedScroll, RelativeLayout headerLayout,
            RelativeLayout contentLayout, CustomThemeRelativeLayout themeLayout, HeadingFrameBinding placeholder,
            EmptyScreen2Binding footer, SwipeRefreshLayout refreshLayout, HDSCustomThemeSwitch themeSwitch,
            TextView titleText) {
        super(4, root, bindingComponent);
        this.emptyScreen = emptyScreen;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.bottomLoader = bottomLoader;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.shimmerList = shimmerList;
        this.nestedScroll = nestedScroll;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.themeLayout = themeLayout;
        this.placeholder = placeholder;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.themeSwitch = themeSwitch;
        this.titleText = titleText;
    }

    /**
     * Named only by position; the order they take in the constructor decides which view each one
     * is.
     */
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView nestedScroll;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final CustomThemeRelativeLayout themeLayout;
    public final HeadingFrameBinding placeholder;
    public final EmptyScreen2Binding footer;
    public final SwipeRefreshLayout refreshLayout;

    public final LayoutBottomLoaderBinding bottomLoader;
    public final HDSCustomThemeSwitch themeSwitch;

    public final TextView titleText;
}
