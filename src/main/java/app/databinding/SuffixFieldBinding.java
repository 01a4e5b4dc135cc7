/*
 * Abstract holder for a suffix text field between two themed LinearLayouts, storing each in a
 * public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixFieldBinding extends ViewDataBinding {

    public static final int ZERO;

    public final HDSSuffixTextField suffixField;

    static {
        ZERO = 0;
    }

    /**
     * themeLayoutStart and themeLayoutEnd share a type and sit on either side of suffixField in
     * the argument list, so swapping them still type-checks.
     */
    public SuffixFieldBinding(Object bindingComponent, View root,
                              CustomThemeLinearLayout themeLayoutStart,
                              HDSSuffixTextField suffixField, CustomThemeLinearLayout themeLayoutEnd) {
        super(0, root, bindingComponent);
        this.themeLayoutStart = themeLayoutStart;
        this.suffixField = suffixField;
        this.themeLayoutEnd = themeLayoutEnd;
    }
    public final CustomThemeLinearLayout themeLayoutStart;
    public final CustomThemeLinearLayout themeLayoutEnd;

}
