/*
 * Abstract holder for a refreshable list screen: the constructor stores a SwipeRefreshLayout, a
 * NestedScrollView and a ScrollView, a progress bar, a RecyclerView, a shimmer placeholder list,
 * two layouts and five included layout bindings (empty screen, feed header, heading frame, second
 * header and second empty screen), all in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Child bindings are exposed as their binding types, so callers reach an include's own views
     * through its fields.
     */
    public final LayoutEmptyScreenBinding emptyScreen;

    public final FeedHeaderBinding toolbar;

    public final ShimmerRecyclerView shimmerList;

    public final LinearLayout containerLayout;

    public final NestedScrollView nestedScroll;

    public final ContentLoadingProgressBar progressBar;

    public final RelativeLayout contentLayout;

    public final RecyclerView listView;

    /**
     * Both scroll types and the two layouts named containerLayout and contentLayout differ in
     * type, so a mix-up among them fails to type-check; the five child bindings also all have
     * distinct types.
     */
    public RefreshListBinding(Object bindingComponent, View root, LayoutEmptyScreenBinding emptyScreen, FeedHeaderBinding toolbar, ShimmerRecyclerView shimmerList, LinearLayout containerLayout, NestedScrollView nestedScroll, ContentLoadingProgressBar progressBar, RelativeLayout contentLayout, RecyclerView listView, HeadingFrameBinding placeholder, Header2Binding header, EmptyScreen2Binding footer, ScrollView scrollView, SwipeRefreshLayout refreshLayout) {
        super(5, root, bindingComponent);
        this.emptyScreen = emptyScreen;
        this.toolbar = toolbar;
        this.shimmerList = shimmerList;
        this.containerLayout = containerLayout;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.placeholder = placeholder;
        this.header = header;
        this.footer = footer;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }

    public final HeadingFrameBinding placeholder;

    public final Header2Binding header;

    public final EmptyScreen2Binding footer;

    public final ScrollView scrollView;

    public final SwipeRefreshLayout refreshLayout;
}
