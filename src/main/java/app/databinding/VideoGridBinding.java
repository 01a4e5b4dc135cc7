package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Binding for a layout of six slots. Slot 0 is the root, slot 1 a RelativeLayout, slot 2 the
 * included video item binding, and slots 3 to 5 come from viewIdIndex.
 */
public final class VideoGridBinding extends VideoGridBindingBase {

    /**
     * The 6 matches the slot count passed to f0 in mapViews.
     */
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(6);
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set. The constructor's call to d0 leaves it at 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // includeLayouts and includeIds are parallel arrays with one entry each. The slot 2 in the
        // next call is the one the constructor casts to VideoItemBinding.
        String[] includeLayouts = {"layout_video_call_item"};
        int[] includeIds = {R.layout.layout_video_call_item};
        sIncludes.a(1, new int[]{2}, includeIds, includeLayouts);
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.ViewIds.reVideoGridContainer, 3);
        viewIdIndex.put(R.ViewIds.linEmptyRoomJoin, 4);
        viewIdIndex.put(R.ViewIds.recyclerViewVideoItems, 5);
    }

    public VideoGridBinding(androidx.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private VideoGridBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (VideoItemBinding) bindings[2]);
        // Type-checks the grid container view of the layout.
        CustomThemeLinearLayout reVideoGridContainer = (CustomThemeLinearLayout) bindings[3];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Links the included layout's binding back to this container.
        ViewDataBinding binding = videoItem;
        if (binding != null) {
            binding.D = this;
        }
        root.setTag(R.ViewIds.dataBinding, this);
        d0();
    }

    private static Object[] mapViews(androidx.databinding.d bindingComponent, View view) {
        return ViewDataBinding.f0(bindingComponent, view, 6, sIncludes, viewIdIndex);
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This runs on the included binding after this binding's lock is released.
        videoItem.Z();
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked only when this binding's own flags are zero. The call is
        // made outside the lock, so this lock is never held while calling into it.
        if (videoItem.b0()) {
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
        videoItem.d0();
        g0();
    }

}
