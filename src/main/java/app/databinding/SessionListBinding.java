package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;

/**
 * Binding for a layout of five slots. Slot 0 is the root, slot 1 a RelativeLayout, slot 2 the
 * included empty-screen binding, and slots 3 and 4 come from viewIdIndex.
 */
public final class SessionListBinding extends SessionListBindingBase {

    /**
     * The 5 matches the slot count passed to f0 in mapViews.
     */
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(5);
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set. The constructor's call to d0 leaves it at 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"layout_empty_screen"};
        int[] includeIds = {R.layout.layout_empty_screen};
        // The slot 2 here is the one the constructor casts to EmptyScreenBinding.
        sIncludes.a(1, new int[]{2}, includeIds, includeLayouts);
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.ViewIds.nestedScrollView, 3);
        viewIdIndex.put(R.ViewIds.sessionFragmentRecyclerView, 4);
    }

    public SessionListBinding(androidx.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SessionListBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (EmptyScreenBinding) bindings[2],
                (NestedScrollView) bindings[3],
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[4]);
        // Links the included layout's binding back to this container.
        ViewDataBinding binding = emptyScreen;
        if (binding != null) {
            binding.D = this;
        }
        // Slot 0, the root, has its tag cleared along with sessionRoot before this binding is
        // stored on the root view.
        RelativeLayout sessionRoot0 = (RelativeLayout) bindings[0];
        sessionRoot0.setTag(null);
        sessionRoot.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        d0();
    }

    private static Object[] mapViews(androidx.databinding.d bindingComponent, View view) {
        return ViewDataBinding.f0(bindingComponent, view, 5, sIncludes, viewIdIndex);
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        emptyScreen.Z();
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked only when this binding's own flags are zero, and outside
        // the lock.
        if (emptyScreen.b0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void d0(){
        synchronized (this) {
            // Sets only bit 0x2. d0 then runs on the included binding before g0 runs for this one.
            dirtyFlags = 0x2L;
        }
        emptyScreen.d0();
        g0();
    }

}
