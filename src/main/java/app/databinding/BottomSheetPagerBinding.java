/*
 * Binds a bottom sheet layout made of a tab layout above a pager, a divider, and a bottom bar with
 * primary and secondary buttons. The constructor receives each view already resolved and keeps it
 * in a public final field, so callers reach the views directly instead of searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class BottomSheetPagerBinding extends ViewDataBinding {

    public final View dividerView;
    public final LinearLayout tabContainer;
    public final BottomSheetViewPager sheetPager;

    public final RelativeLayout bottomBar;
    public final CustomThemeTabLayout tabLayout;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;

    public BottomSheetPagerBinding(Object bindingComponent, View root, View dividerView,
                                   LinearLayout tabContainer, BottomSheetViewPager sheetPager,
                                   RelativeLayout bottomBar, CustomThemeTabLayout tabLayout,
                                   HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton) {

        // Passes 0 first, the root next and the binding component last, the argument order every
        // abstract binding here uses for its base class.
        super(0, root, bindingComponent);

        this.dividerView = dividerView;
        this.tabContainer = tabContainer;
        this.sheetPager = sheetPager;
        this.bottomBar = bottomBar;
        this.tabLayout = tabLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
