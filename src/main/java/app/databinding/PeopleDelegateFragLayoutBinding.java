/*
 * Finds the speakers screen's views by id when constructed: refresh, scroll, category tabs,
 * progress, list and several state layouts; the included empty layout is wrapped in its own
 * EmptyDataBinding instead of being stored as a view. inflate creates the whole screen through
 * DataBindingUtil without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dcxsummit23.R;

/** Binding of people_delegate_frag_layout: the speakers grid with its category tabs and states. */
public class PeopleDelegateFragLayoutBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView nestedScrollView;
    public final View layoutCategory;
    public final RadioGroup radioGroupCategory;
    public final ProgressBar progressBar;
    public final ShimmerRecyclerView rvSpeakers;
    public final View progressLoadMore;
    public final View layoutNoData;
    /**
     * Its own binding over the included view, so callers reach the empty layout's children through
     * it.
     */
    public final EmptyDataBinding emptyLayout;
    public final View noInternetLayout;
    public final View errorLayout;
    public final View layoutSearchEmpty;

    public PeopleDelegateFragLayoutBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        nestedScrollView = root.findViewById(R.id.nestedScrollView);
        layoutCategory = root.findViewById(R.id.layoutCategory);
        radioGroupCategory = root.findViewById(R.id.radioGroupCategory);
        progressBar = root.findViewById(R.id.progressBar);
        rvSpeakers = root.findViewById(R.id.rvSpeakers);
        progressLoadMore = root.findViewById(R.id.progressLoadMore);
        layoutNoData = root.findViewById(R.id.layoutNoData);
        // The wrapper shares this binding's component and gets the included view as its root; it
        // depends on none of the earlier lookups.
        emptyLayout = new EmptyDataBinding(component, root.findViewById(R.id.emptyLayout));
        noInternetLayout = root.findViewById(R.id.noInternetLayout);
        errorLayout = root.findViewById(R.id.errorLayout);
        layoutSearchEmpty = root.findViewById(R.id.layoutSearchEmpty);
    }

    /**
     * Passes a null parent and false, so the screen comes back detached, without root layout
     * parameters, for the caller to attach.
     */
    public static PeopleDelegateFragLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, null, false);
    }
}
