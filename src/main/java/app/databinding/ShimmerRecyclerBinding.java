/*
 * Holds a list screen's views: a placeholder, an included empty-state binding, a nested scroll
 * container, the root layout, a shimmer list and a RecyclerView. A subclass supplies them, and the
 * constructor stores each one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

	public final View placeholder;
	/**
	 * Holds the binding of an included layout rather than a view, so its views are reached through
	 * that binding's own fields.
	 */
	public final IncludedStateBinding emptyState;
	public final NestedScrollView scrollContainer;
	public final RelativeLayout rootLayout;
	public final ShimmerRecyclerView shimmerList;
	public final RecyclerView recyclerView;

	public ShimmerRecyclerBinding(Object bindingComponent, View root,
			View placeholder,
			IncludedStateBinding emptyState,
			NestedScrollView scrollContainer,
			RelativeLayout rootLayout,
			ShimmerRecyclerView shimmerList,
			RecyclerView recyclerView
	) {
		// Passes 1 where every other binding here passes 0, matching the one included binding it
		// holds in emptyState.
		super(1, root, bindingComponent);
		this.placeholder = placeholder;
		this.emptyState = emptyState;
		this.scrollContainer = scrollContainer;
		this.rootLayout = rootLayout;
		this.shimmerList = shimmerList;
		this.recyclerView = recyclerView;
	}
}
