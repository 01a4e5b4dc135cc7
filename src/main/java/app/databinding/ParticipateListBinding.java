/*
 * Binds a list layout whose root is a NestedScrollView holding a shimmer RecyclerView. The id
 * table has one entry, so mapBindings fills two slots: the root in slot 0 and the list in slot 1.
 * The constructor passes the list to the base, clears the root's tag and stores this binding on
 * the root. The dirty flag only marks pending work between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dcxsummit23.R;

public final class ParticipateListBinding extends ParticipateListBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // rvParticipate gets slot 1 because slot 0 is kept for the root, which is why 2 is the
        // count given to mapBindings.
        sViewsWithIds.put(R.id.rvParticipate, 1);
    }

    public ParticipateListBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ParticipateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerRecyclerView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to a nonzero value and then a rebind is requested; executeBindings later brings
            // the flag back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
