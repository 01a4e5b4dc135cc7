/*
 * Abstract holder for an icon, title and body text layout with a container and a footer row, all
 * kept in public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int ZERO;

    public final CustomThemeImageView imageIcon;

    public final CustomThemeTextView titleText;

    public final HDSBodyTextView bodyText;

    static {
        ZERO = 0;
    }

    /**
     * containerLayout and footerLayout share the type CustomThemeLinearLayout, so swapping them
     * still type-checks; the fifth and seventh arguments alone decide which view each field names.
     */
    public ImageTextBinding(Object bindingComponent, View root, CustomThemeImageView imageIcon, CustomThemeTextView titleText, CustomThemeLinearLayout containerLayout, HDSBodyTextView bodyText, CustomThemeLinearLayout footerLayout) {
        super(0, root, bindingComponent);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.bodyText = bodyText;
        this.footerLayout = footerLayout;
    }

    public final CustomThemeLinearLayout containerLayout;
    public final CustomThemeLinearLayout footerLayout;
}
