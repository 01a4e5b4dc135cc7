/*
 * Abstract base that holds the filter search screen's views along with two nested bindings, the
 * empty screen and the bottom loader. A subclass hands all of them in ready-made and the
 * constructor only stores them, so each field is whatever the caller passed, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Holder for the filter search: its search field, its clear button and its filter list. */
public abstract class FilterSearchBindingBase extends ViewDataBinding {

    public final HDSSearchView edtTxtSearch;

    public final LayoutEmptyScreenBinding emptyScreen;

    public final RecyclerView filterRecyclerView;

    public final LayoutBottomLoaderBinding bottomLoader;

    public final CustomThemeLinearLayout llClear;

    public final RelativeLayout refreshLayout;

    public final RelativeLayout searchLayout;

    public FilterSearchBindingBase(Object bindingComponent, View root, HDSSearchView edtTxtSearch,
            LayoutEmptyScreenBinding emptyScreen, RecyclerView filterRecyclerView, LayoutBottomLoaderBinding bottomLoader,
            CustomThemeLinearLayout llClear, RelativeLayout refreshLayout, RelativeLayout searchLayout) {
        // Passes 2 as the first super argument, where the other bases here pass 0. This base also
        // holds two nested bindings rather than only plain views.
        super(2, root, bindingComponent);
        this.edtTxtSearch = edtTxtSearch;
        this.emptyScreen = emptyScreen;
        this.filterRecyclerView = filterRecyclerView;
        this.bottomLoader = bottomLoader;
        this.llClear = llClear;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }
}
