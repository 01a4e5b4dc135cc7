/*
 * Binds a search-and-filter layout that includes two other layouts, an empty screen and a bottom
 * loader. sIncludes tells mapBindings which include sits inside which parent slot and where its
 * child binding goes, so the private constructor receives LayoutEmptyScreenBinding and
 * LayoutBottomLoaderBinding objects next to plain views. Those child bindings are registered as
 * contained, and invalidateAll, executeBindings and hasPendingBindings each pass on to both
 * children after handling this binding's own dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class FilterSearchBinding extends FilterSearchBindingBase  {

    /**
     * Sized 9 to match the bindings array; each entry names the parent slot that holds an include
     * and the slot its binding lands in.
     */
    public static final ViewDataBinding.IncludedLayouts
            sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] tagArray = new String[1];
        tagArray[0] = "layout_empty_screen";
        // Slot 3 here, and slot 4 below, are where the private constructor reads the
        // LayoutEmptyScreenBinding and the LayoutBottomLoaderBinding. Keep these numbers in step with those
        // casts.
        sIncludes.setIncludes(1, tagArray, new int[]{3}, new int[]{com.torritra.dcxsummit23.R.layout.layout_empty_screen});
        tagArray = new String[1];
        tagArray[0] = "layout_bottom_loader";
        // Parent slot 1 above and slot 2 here are the two RelativeLayouts passed last to the base
        // constructor.
        sIncludes.setIncludes(2, tagArray, new int[]{4}, new int[]{com.torritra.dcxsummit23.R.layout.layout_bottom_loader});
        // View slots start at 5 because 0 to 4 are taken by the root, the two include parents and
        // the two include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.edtTxtSearch, 5);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.llClear, 6);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvClear, 7);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.filterRecyclerView, 8);
    }

    public FilterSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots, 0 through 8, with sIncludes so slots 3 and 4 hold child bindings instead of
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private FilterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are cast to binding types, not views, because sIncludes placed child
        // bindings there.
        super(bindingComponent, root, (HDSSearchView) bindings[5], (LayoutEmptyScreenBinding) bindings[3],
                (RecyclerView) bindings[8], (LayoutBottomLoaderBinding) bindings[4], (CustomThemeLinearLayout) bindings[6],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[1]);
        // Included layouts forward their changes to this binding
        if (emptyScreen != null) {
            // Runs only when mapBindings produced that include; a null child is skipped rather
            // than registered.
            setContainedBinding(emptyScreen);
        }
        if (bottomLoader != null) {
            setContainedBinding(bottomLoader);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The two include parents carry binding tags as slot 0 does, and these are cleared the
        // same way.
        this.searchLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, after this binding's flags are
        // cleared, instead of waiting for the child's own scheduled pass.
        executeBindingsOn(emptyScreen);
        executeBindingsOn(bottomLoader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either child is, so one pending check on this binding
        // covers the included layouts too.
        if (emptyScreen.hasPendingBindings()) {
                return true;
            }
        if (bottomLoader.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4L is non-zero, which is all hasPendingBindings tests, so the binding reads as
                // pending until executeBindings runs.
                this.dirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full rebind here also rebinds the empty screen
        // and the loader.
        emptyScreen.invalidateAll();
        bottomLoader.invalidateAll();
        requestRebind();
    }
}
