/*
 * Abstract base for an interest chip. It stores the rounded container and its text view, both
 * supplied by a subclass rather than found by id here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/** Binding of interest_item: an interest chip. */
public abstract class InterestItemBaseBinding extends ViewDataBinding {

    public final CustomThemeRelativeLayout relRounded;
    public final HDSBodyTextView txtInterest;

    public InterestItemBaseBinding(Object component, View root, CustomThemeRelativeLayout relRounded,
            HDSBodyTextView txtInterest) {
        super(0, root, component);
        this.relRounded = relRounded;
        this.txtInterest = txtInterest;
    }
}
