package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;

/**
 * Binding for a layout of six slots. Slot 0 is the root, slot 1 a RelativeLayout, slot 2 the
 * included video item binding, and slots 3 to 5 come from viewIdIndex.
 */
public final class VideoGridBinding extends VideoGridBindingBase {

    /**
     * The 6 matches the slot count passed to mapBindings in mapViews.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll leaves it at 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // includeLayouts and includeIds are parallel arrays with one entry each. The slot 2 in the
        // next call is the one the constructor casts to LayoutVideoCallItemBinding.
        String[] includeLayouts = {"layout_video_call_item"};
        int[] includeIds = {R.layout.layout_video_call_item};
        sIncludes.setIncludes(1, includeLayouts, new int[]{2}, includeIds);
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.reVideoGridContainer, 3);
        viewIdIndex.put(R.id.linEmptyRoomJoin, 4);
        viewIdIndex.put(R.id.recyclerViewVideoItems, 5);
    }

    public VideoGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private VideoGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (LayoutVideoCallItemBinding) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Links the included layout's binding back to this container.
        if (videoItem != null) {
            setContainedBinding(videoItem);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, viewIdIndex);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This runs on the included binding after this binding's lock is released.
        executeBindingsOn(videoItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked only when this binding's own flags are zero. The call is
        // made outside the lock, so this lock is never held while calling into it.
        if (videoItem.hasPendingBindings()) {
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
        videoItem.invalidateAll();
        requestRebind();
    }

}
