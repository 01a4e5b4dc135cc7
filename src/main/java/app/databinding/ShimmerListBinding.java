/*
 * Abstract holder for a RelativeLayout and a ShimmerRecyclerView from the shimmer library, each
 * stored once in a public final field by the subclass constructor; the class starts no shimmer
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public final ShimmerRecyclerView shimmerRecyclerView;

    public ShimmerListBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout, ShimmerRecyclerView shimmerRecyclerView) {
        super(0, _root, _bindingComponent);
        this.relativeLayout = relativeLayout;
        this.shimmerRecyclerView = shimmerRecyclerView;
    }
}
