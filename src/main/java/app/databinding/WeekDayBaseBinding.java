/*
 * Exposes a week day cell's root constraint layout and its day name text as public final fields,
 * both set once by the constructor for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

/** Holder for a week day: the root layout and the day's name. */
public abstract class WeekDayBaseBinding extends ViewDataBinding {

    public final CustomThemeConstraintLayout rootLayout;

    public final HDSBodyTextView tvWeekDay;

    public WeekDayBaseBinding(Object bindingComponent, View root, CustomThemeConstraintLayout rootLayout,
            HDSBodyTextView tvWeekDay) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.tvWeekDay = tvWeekDay;
    }
}
