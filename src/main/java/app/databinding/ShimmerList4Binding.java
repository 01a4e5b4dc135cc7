/*
 * Abstract binding for a refreshable shimmer list with an empty-state area. It keeps an included
 * empty-screen binding, the empty container, the list and the SwipeRefreshLayout as fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerList4Binding extends ViewDataBinding {

    public final LayoutEmptyScreenBinding includedHeader;
    public final RelativeLayout emptyContainer;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout swipeRefresh;

    public ShimmerList4Binding(Object _bindingComponent, View _root, LayoutEmptyScreenBinding includedHeader, RelativeLayout emptyContainer, ShimmerRecyclerView shimmerList, SwipeRefreshLayout swipeRefresh) {
        // Passes 1 here, while the bindings in this package that hold no included binding pass 0.
        super(1, _root, _bindingComponent);
        this.includedHeader = includedHeader;
        this.emptyContainer = emptyContainer;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }
}
