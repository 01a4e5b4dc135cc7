package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;

/**
 * Binding for a layout of five slots. Slot 0 is the root, slot 1 a RelativeLayout, slot 2 the
 * included empty-screen binding, and slots 3 and 4 come from viewIdIndex.
 */
public final class SessionListBinding extends SessionListBindingBase {

    /**
     * The 5 matches the slot count passed to mapBindings in mapViews.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll leaves it at 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"layout_empty_screen"};
        int[] includeIds = {R.layout.layout_empty_screen};
        // The slot 2 here is the one the constructor casts to LayoutEmptyScreenBinding.
        sIncludes.setIncludes(1, includeLayouts, new int[]{2}, includeIds);
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.nestedScrollView, 3);
        viewIdIndex.put(R.id.sessionFragmentRecyclerView, 4);
    }

    public SessionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SessionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LayoutEmptyScreenBinding) bindings[2],
                (NestedScrollView) bindings[3],
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[4]);
        // Links the included layout's binding back to this container.
        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        // Slot 0, the root, has its tag cleared along with sessionRoot before this binding is
        // stored on the root view.
        ((RelativeLayout) bindings[0]).setTag(null);
        sessionRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, viewIdIndex);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked only when this binding's own flags are zero, and outside
        // the lock.
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll(){
        synchronized (this) {
            // Sets only bit 0x2. invalidateAll then runs on the included binding before requestRebind
            // runs for this one.
            dirtyFlags = 0x2L;
        }
        emptyScreen.invalidateAll();
        requestRebind();
    }

}
