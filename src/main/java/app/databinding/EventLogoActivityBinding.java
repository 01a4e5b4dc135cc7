/*
 * Binds the event logo screen by giving each view ID, and the one included bottom-sheet layout, a
 * fixed slot in a 23-entry array that mapBindings fills from the inflated tree. The private
 * constructor then casts those slots into the base class fields. The binding has no variables of
 * its own, so its dirty flags only record that a pass is due, and every invalidate, pending check
 * and bindings pass also reaches the included logo binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class EventLogoActivityBinding extends EventLogoActivityBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits in the view at slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_main_bottom_sheet_logo"},
                new int[]{1},
                new int[]{R.layout.layout_main_bottom_sheet_logo});
        // Slots 2 to 22 come from this table, after slot 0 for the root and slot 1 for the
        // include, which is why both tables and mapBindings use a size of 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.nameToolbar, 6);
        sViewsWithIds.put(R.id.profileLayout, 7);
        sViewsWithIds.put(R.id.relativeLogo, 8);
        sViewsWithIds.put(R.id.viewPagerLogo, 9);
        sViewsWithIds.put(R.id.imgPrevious, 10);
        sViewsWithIds.put(R.id.eventLogo, 11);
        sViewsWithIds.put(R.id.imgNext, 12);
        sViewsWithIds.put(R.id.txtEventName, 13);
        sViewsWithIds.put(R.id.txtEventDate, 14);
        sViewsWithIds.put(R.id.txtEventLocation, 15);
        sViewsWithIds.put(R.id.frmWebsite, 16);
        sViewsWithIds.put(R.id.frmFacebook, 17);
        sViewsWithIds.put(R.id.frmTwitter, 18);
        sViewsWithIds.put(R.id.frmLinkedin, 19);
        sViewsWithIds.put(R.id.frmInstagram, 20);
        sViewsWithIds.put(R.id.frmyoutube, 21);
        sViewsWithIds.put(R.id.txtEventDescription, 22);
    }

    public EventLogoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EventLogoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 17 (frmFacebook) is the first button. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super( bindingComponent, root, (LayoutMainBottomSheetLogoBinding) bindings[1], (LinearLayout) bindings[5],
                (HDSCustomThemeButton) bindings[17],
                (HDSCustomThemeButton) bindings[20],
                (HDSCustomThemeButton) bindings[19],
                (HDSCustomThemeButton) bindings[18],
                (HDSCustomThemeButton) bindings[16],
                (HDSCustomThemeButton) bindings[21],
                (CustomThemeImageView) bindings[12],
                (CustomThemeImageView) bindings[10],
                (RelativeLayout) bindings[8],
                (HDSCaptionTextView) bindings[14],
                (HDSCaptionTextView) bindings[22],
                (HDSCaptionTextView) bindings[15],
                (HDSHeadingTextView) bindings[13],
                (ViewPager) bindings[9]);
        // Setting the containing binding routes the include's rebind requests through this
        // binding.
        if (this.logoInclude != null) {
            setContainedBinding(this.logoInclude);
        }
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so an invalidate that arrives during the
            // pass sets them again and is not lost.
            mDirtyFlags = 0L;
        }
        // No variables are bound here, so the only work is the included binding's pending pass.
        executeBindingsOn(this.logoInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.logoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2, where RatingBarItemBindingImpl sets 1. Flags start at -1, with all bits set.
            mDirtyFlags = 2L;
        }
        // The include is marked dirty as well, so the scheduled pass has work to run through
        // executeBindingsOn.
        this.logoInclude.invalidateAll();
        requestRebind();
    }
}
