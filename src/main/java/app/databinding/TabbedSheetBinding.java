/*
 * Holds the views of a sheet layout: tabs and a pager, a toolbar with a close icon and search
 * input, a drag handle and background image, four rows, and a divider. It also holds a nested
 * empty-state binding, seven buttons, and message and title texts. The single constructor stores
 * all twenty-seven once; nothing in the class reads or changes them later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class TabbedSheetBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so the concrete view class cannot be learned from this field.
     */
    public final View contentView;

    public final LinearLayoutCompat toolbarContainer;

    public final CustomThemeImageView closeIcon;

    public final KeyboardEditText searchInput;

    public final CustomThemeFrameLayout frameContainer;

    public final CustomThemeImageView dragHandle;

    /**
     * A plain ImageView, unlike the themed CustomThemeImageView used for closeIcon and dragHandle.
     */
    public final ImageView backgroundImage;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final CustomThemeDividerLine divider;

    /**
     * The only nested binding field here, matching the 1 passed to ViewDataBinding.
     */
    public final EmptyState2Binding emptyState;

    public final RelativeLayout bottomBar;

    public final HDSCustomThemeButton primaryButton;

    public final RelativeLayout footerLayout;

    public final HDSCustomThemeButton secondaryButton;

    public final HDSCustomThemeButton tertiaryButton;

    public final HDSCustomThemeButton closeButton;

    public final HDSCustomThemeButton confirmButton;

    public final HDSCustomThemeButton cancelButton;

    public final HDSBodyTextView messageText;

    public final CustomThemeTabLayout tabLayout;

    public final CustomThemeLinearLayout sheetContainer;

    public final HDSCustomThemeButton saveButton;

    public final TextView titleText;

    /**
     * tabLayout and pager are separate fields and nothing in this class connects them, so any
     * linking between tabs and pages must be done by code that uses this binding.
     */
    public final BottomSheetViewPager pager;

    /**
     * Arguments are matched by position only. Seven share HDSCustomThemeButton, four share
     * LinearLayout, two share RelativeLayout and two share CustomThemeImageView. Swapping two of
     * the same type, such as confirmButton and cancelButton, compiles but wires the wrong views.
     * None is checked for null.
     */
    public TabbedSheetBinding(Object _bindingComponent, View _root,
        View contentView, LinearLayoutCompat toolbarContainer, CustomThemeImageView closeIcon,
        KeyboardEditText searchInput, CustomThemeFrameLayout frameContainer,
        CustomThemeImageView dragHandle, ImageView backgroundImage, LinearLayout rowOne,
        LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, CustomThemeDividerLine divider,
        EmptyState2Binding emptyState, RelativeLayout bottomBar, HDSCustomThemeButton primaryButton,
        RelativeLayout footerLayout, HDSCustomThemeButton secondaryButton,
        HDSCustomThemeButton tertiaryButton, HDSCustomThemeButton closeButton,
        HDSCustomThemeButton confirmButton, HDSCustomThemeButton cancelButton,
        HDSBodyTextView messageText, CustomThemeTabLayout tabLayout,
        CustomThemeLinearLayout sheetContainer, HDSCustomThemeButton saveButton, TextView titleText,
        BottomSheetViewPager pager) {
        // SearchBarBinding and AppBarListBinding pass 0 here; this class passes 1.
        super(1, _root, _bindingComponent);
        this.contentView = contentView;
        this.toolbarContainer = toolbarContainer;
        this.closeIcon = closeIcon;
        this.searchInput = searchInput;
        this.frameContainer = frameContainer;
        this.dragHandle = dragHandle;
        this.backgroundImage = backgroundImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.divider = divider;
        this.emptyState = emptyState;
        this.bottomBar = bottomBar;
        this.primaryButton = primaryButton;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.tabLayout = tabLayout;
        this.sheetContainer = sheetContainer;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.pager = pager;
    }
}
