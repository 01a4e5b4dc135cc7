/*
 * Binds the chat list screen, which embeds two included layouts: a search bar with a back control,
 * and an empty-screen layout. The static block records the parent slot of each include and the
 * slot of its own binding. It also builds a fourteen-entry id table for slots 5 to 18, giving 19
 * slots with the root in slot 0. The private constructor casts the mapped slots into the base
 * fields, links both included bindings, and tags the root with this binding. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then pass
 * on to the search include, then the empty-screen include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class ChatListBinding extends ChatListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayouts = new String[]{"search_layout_with_back"};
        String[] includeLayouts2 = new String[]{"layout_empty_screen"};
        // The size 19 covers slot 0 for the root, slots 1 and 2 for the views that hold the
        // includes, slots 3 and 4 for the included bindings, and slots 5 to 18 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds the search include, whose binding goes to slot 3. The layout id
        // tells mapBindings which layout to bind there; the call below does the same for the empty
        // screen, with slot 2 holding it and slot 4 taking its binding.
        sIncludes.setIncludes(1, includeLayouts, new int[]{3}, new int[]{com.torritra.dcxsummit23.R.layout.search_layout_with_back});
        sIncludes.setIncludes(2, includeLayouts2, new int[]{4}, new int[]{com.torritra.dcxsummit23.R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.lnAppBar, 7);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.frmCancel, 8);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.cancelBtn, 9);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.nameToolbar, 10);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.frmNewChat, 11);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.imgNewChat, 12);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.bottomSheetNestedScroll, 13);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvTitle, 14);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.linNewChat, 15);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvNewChat, 16);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.tvMessagesCount, 17);
        sViewsWithIds.put(com.torritra.dcxsummit23.R.id.rvMessagesList, 18);
    }

    public ChatListBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomThemeLinearLayout) bindings[0], (LayoutEmptyScreenBinding) bindings[4],
                (CustomThemeFrameLayout) bindings[8], (CustomThemeFrameLayout) bindings[11],
                (LinearLayout) bindings[15], (LinearLayout) bindings[1], (HDSBodyTextView) bindings[10],
                (RelativeLayout) bindings[2], (ShimmerRecyclerView) bindings[18],
                (SearchLayoutWithBackBinding) bindings[3], (SwipeRefreshLayout) bindings[5],
                (CustomThemeTextView) bindings[17], (TextView) bindings[16]);
        // Clears the tag that mapBindings used to locate this view once the view is in its field.
        this.rootLayout.setTag(null);
        // Included layouts are linked back to this binding.
        // Only a present binding is linked; a null include is skipped.
        if (this.includeEmptyScreen != null) {
            // setContainedBinding makes this binding the include's container, so rebind requests
            // from the include go through this binding.
            setContainedBinding(this.includeEmptyScreen);
        }
        this.searchContainer.setTag(null);
        this.emptyContainer.setTag(null);
        if (this.includeSearch != null) {
            setContainedBinding(this.includeSearch);
        }
        root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks only this binding as pending; the two includes are invalidated
            // separately just after.
            this.mDirtyFlags = 4;
        }
        // Both included bindings are called here without a null check, so both must be present by
        // now.
        this.includeSearch.invalidateAll();
        this.includeEmptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding's own flag or either include's state says so. The check
        // stops at the first true result, testing the search include before the empty screen.
        if (this.includeSearch.hasPendingBindings()) {
            return true;
        }
        if (this.includeEmptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs each include's pending bindings after this binding's own flag is cleared, search
        // first and then the empty screen.
        executeBindingsOn(this.includeSearch);
        executeBindingsOn(this.includeEmptyScreen);
    }
}
