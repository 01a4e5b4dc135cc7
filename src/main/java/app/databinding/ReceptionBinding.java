/*
 * Concrete binding that maps four views of a reception screen, passes them to RoomCardBaseBinding
 * and tracks pending rebinds in dirtyFlags. mapViews fills a 4-slot array from viewIdIndex. The
 * private constructor casts the slots for the superclass, clears cardLayout's tag, registers
 * itself on the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.dcxsummit23.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ReceptionBinding extends RoomCardBaseBinding {

    /**
     * Slots 1 to 3 come from this map; slot 0, not listed, is the CustomThemeRelativeLayout passed
     * to the superclass.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's call to invalidateAll leaves it at 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.swipeToRefresh, 1);
        viewIdIndex.put(R.id.nestedScroll, 2);
        viewIdIndex.put(R.id.recyclerViewReception, 3);
    }

    public ReceptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    /**
     * The slots go to the superclass out of slot order: 2, 3, 0, then 1. A type mismatch at any of
     * them throws ClassCastException.
     */
    private ReceptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (NestedScrollView) bindings[2],
                (RecyclerView) bindings[3],
                (CustomThemeRelativeLayout) bindings[0],
                (SwipeRefreshLayout) bindings[1]);
        this.cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex);
    }

    /**
     * Clears the flags under the lock and updates no view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
