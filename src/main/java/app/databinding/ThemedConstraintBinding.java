/*
 * Abstract binding that keeps a themed constraint layout, a body text view and a themed linear
 * layout, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ThemedConstraintBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant and is read at run
     * time.
     */
    public static final int DEFAULT_VALUE;
    public final CustomThemeConstraintLayout rootConstraintLayout;
    public final HDSBodyTextView bodyText;
    public final CustomThemeLinearLayout contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThemedConstraintBinding(Object bindingComponent, View root, CustomThemeConstraintLayout rootConstraintLayout, HDSBodyTextView bodyText, CustomThemeLinearLayout contentLayout) {
        // Passes 0 as the integer argument before storing the three views.
        super(0, root, bindingComponent);
        this.rootConstraintLayout = rootConstraintLayout;
        this.bodyText = bodyText;
        this.contentLayout = contentLayout;
    }

}
