/*
 * Abstract binding that keeps final references to ten views of a panel with three themed buttons,
 * a heading, a body text and several layouts. Only the constructor assigns them, so the set of
 * views is fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final LinearLayout panelLayout;
    /**
     * primaryButton, secondaryButton and tertiaryButton share one type, as do panelLayout,
     * buttonLayout and footerLayout, so the compiler cannot catch arguments passed in the wrong
     * position.
     */
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSCustomThemeButton tertiaryButton;
    public final LinearLayout buttonLayout;
    public final CustomThemeLinearLayout themeLinearLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout contentLayout;
    public final HDSBodyTextView bodyText;
    public final HDSHeadingTextView headingText;

    public ButtonPanelBinding(Object bindingComponent, View root, LinearLayout panelLayout, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, HDSCustomThemeButton tertiaryButton, LinearLayout buttonLayout, CustomThemeLinearLayout themeLinearLayout, LinearLayout footerLayout, RelativeLayout contentLayout, HDSBodyTextView bodyText, HDSHeadingTextView headingText) {
        // The integer argument is 0 here, and the parameters are stored as given with no null
        // check, so a null view stays null in its field.
        super(0, root, bindingComponent);
        this.panelLayout = panelLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.buttonLayout = buttonLayout;
        this.themeLinearLayout = themeLinearLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.headingText = headingText;
    }

}
