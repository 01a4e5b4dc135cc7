/*
 * Abstract base for the login form binding, holding every view and nested include binding of the
 * layout. Its constructor stores each one in a same-named final field, so a subclass supplies them
 * all at once and none can change afterwards. The header, toolbar and bottom include fields are
 * bindings in their own right, not views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final HDSLeftIconTextField emailField;

    @NonNull
    public final HDSLeftIconTextInputLayout emailFieldLayout;

    @NonNull
    public final HDSLeftIconTextField passwordField;

    @NonNull
    public final HDSLeftIconTextInputLayout passwordFieldLayout;

    /**
     * overlayFrame and overlayLayout are separate views of different types, so keep them apart
     * when changing the constructor.
     */
    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final CustomThemeImageView logoImage;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    /**
     * This is a nested binding rather than a view, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final LanguageRowBindingBase headerInclude;

    @NonNull
    public final LinearLayout actionLayoutOne;

    @NonNull
    public final LinearLayout actionLayoutTwo;

    @NonNull
    public final LinearLayout actionLayoutThree;

    @NonNull
    public final LinearLayout actionLayoutFour;

    @NonNull
    public final TitleBannerBinding toolbarInclude;

    @NonNull
    public final CustomThemeRelativeLayout rootLayout;

    @NonNull
    public final BottomSheetBinding bottomInclude;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final HDSCustomThemeButton submitButton;

    @NonNull
    public final CustomThemeTextView titleText;

    @NonNull
    public final HDSBodyTextView descriptionText;

    /**
     * Parameter order is the contract with the subclass. Four LinearLayouts, three ImageViews and
     * two of each text-field type sit side by side, so swapped arguments still compile but land in
     * the wrong fields.
     */
    public LoginFormBinding(Object component, View root,
                            HDSLeftIconTextField emailField,
                            HDSLeftIconTextInputLayout emailFieldLayout,
                            HDSLeftIconTextField passwordField,
                            HDSLeftIconTextInputLayout passwordFieldLayout,
                            FrameLayout overlayFrame,
                            CustomThemeImageView logoImage,
                            ImageView imageOne, ImageView imageTwo,
                            ImageView imageThree, LanguageRowBindingBase headerInclude,
                            LinearLayout actionLayoutOne, LinearLayout actionLayoutTwo,
                            LinearLayout actionLayoutThree, LinearLayout actionLayoutFour,
                            TitleBannerBinding toolbarInclude, CustomThemeRelativeLayout rootLayout,
                            BottomSheetBinding bottomInclude, RelativeLayout overlayLayout,
                            RecyclerView listView, HDSCustomThemeButton submitButton,
                            CustomThemeTextView titleText, HDSBodyTextView descriptionText) {
        // Passes 3 as the leading count, where LayoutBottomLoaderBinding and SpeakerItemBinding
        // pass 0.
        super(3, root, component);
        // Arguments are stored without null checks, and the @NonNull marks are only declarations,
        // so a null from the subclass is kept as is.
        this.emailField = emailField;
        this.emailFieldLayout = emailFieldLayout;
        this.passwordField = passwordField;
        this.passwordFieldLayout = passwordFieldLayout;
        this.overlayFrame = overlayFrame;
        this.logoImage = logoImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.headerInclude = headerInclude;
        this.actionLayoutOne = actionLayoutOne;
        this.actionLayoutTwo = actionLayoutTwo;
        this.actionLayoutThree = actionLayoutThree;
        this.actionLayoutFour = actionLayoutFour;
        this.toolbarInclude = toolbarInclude;
        this.rootLayout = rootLayout;
        this.bottomInclude = bottomInclude;
        this.overlayLayout = overlayLayout;
        this.listView = listView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
