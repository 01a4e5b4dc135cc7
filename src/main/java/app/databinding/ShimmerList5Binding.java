/*
 * Holds final references to a container layout, a ShimmerRecyclerView that draws shimmering
 * placeholder rows, and a themed button. Each is set once by the constructor that a subclass
 * calls.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ShimmerList5Binding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ShimmerRecyclerView shimmerList;

  public final HDSCustomThemeButton actionButton;

  public ShimmerList5Binding(Object _bindingComponent, View _root,
      RelativeLayout container, ShimmerRecyclerView shimmerList, HDSCustomThemeButton actionButton) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.shimmerList = shimmerList;
    this.actionButton = actionButton;
  }
}
