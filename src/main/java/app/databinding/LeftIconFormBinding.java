/*
 * Holds the views of a form: name and email text fields, each inside its own input layout, an icon
 * in a frame, an error text and a submit button. It also holds two nested bindings for header and
 * footer parts. All ten are stored once by the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class LeftIconFormBinding extends ViewDataBinding {
    /**
     * Name and email each come as a layout-and-field pair. Both layouts share one type and both
     * fields another, so only the constructor's argument order keeps them apart.
     */
    public final HDSLeftIconTextInputLayout nameLayout;

    public final HDSLeftIconTextField nameField;

    public final HDSLeftIconTextInputLayout emailLayout;

    public final HDSLeftIconTextField emailField;

    public final CustomThemeFrameLayout frameLayout;

    public final CustomThemeImageView iconView;

    public final TitleBannerBinding headerState;

    public final BottomSheetBinding footerState;

    public final HDSBodyTextView errorText;

    public final HDSCustomThemeButton submitButton;

    public LeftIconFormBinding(Object _bindingComponent, View _root,
        HDSLeftIconTextInputLayout nameLayout, HDSLeftIconTextField nameField,
        HDSLeftIconTextInputLayout emailLayout, HDSLeftIconTextField emailField,
        CustomThemeFrameLayout frameLayout, CustomThemeImageView iconView,
        TitleBannerBinding headerState, BottomSheetBinding footerState, HDSBodyTextView errorText,
        HDSCustomThemeButton submitButton) {
        // The 2 equals the number of nested binding fields, headerState and footerState.
        super(2, _root, _bindingComponent);
        this.nameLayout = nameLayout;
        this.nameField = nameField;
        this.emailLayout = emailLayout;
        this.emailField = emailField;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.headerState = headerState;
        this.footerState = footerState;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }
}
