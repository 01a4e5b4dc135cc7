/*
 * Keeps final references to a list screen's container, a nested toolbar binding, an empty-state
 * stub, a RecyclerView and a SwipeRefreshLayout for pull-to-refresh. A subclass supplies all of
 * them through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final ToolbarBinding toolbar;

  /**
   * This is a ViewStubProxy rather than a view, because the empty-state layout exists only after
   * the stub is inflated.
   */
  public final ViewStubProxy emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public ListContainerBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat container, ToolbarBinding toolbar, ViewStubProxy emptyState,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(1, _root, _bindingComponent);
    this.container = container;
    this.toolbar = toolbar;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
