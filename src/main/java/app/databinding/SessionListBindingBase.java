/*
 * Exposes the views of a session list screen as public final fields, each set once by the
 * constructor, for a subclass to read after binding: an included empty screen, a scroll container,
 * the root layout and the list.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holder for a list of sessions with its empty screen. */
public abstract class SessionListBindingBase extends ViewDataBinding {

    /**
     * This is an included layout's binding, not a view; its views are reached through its own
     * fields.
     */
    public final LayoutEmptyScreenBinding emptyScreen;

    public final NestedScrollView nestedScrollView;

    public final RelativeLayout sessionRoot;

    public final RecyclerView sessionFragmentRecyclerView;

    public SessionListBindingBase(Object bindingComponent, View root, LayoutEmptyScreenBinding emptyScreen,
            NestedScrollView nestedScrollView, RelativeLayout sessionRoot,
            RecyclerView sessionFragmentRecyclerView) {
        super(1, root, bindingComponent);
        this.emptyScreen = emptyScreen;
        this.nestedScrollView = nestedScrollView;
        this.sessionRoot = sessionRoot;
        this.sessionFragmentRecyclerView = sessionFragmentRecyclerView;
    }
}
