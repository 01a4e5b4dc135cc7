/*
 * Abstract binding for a settings layout of two checkboxes, two row layouts and three switches.
 * Each is kept as a public final field and set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;

public abstract class SettingsToggleBinding extends ViewDataBinding {

    public final HDSCustomCheckBox cbFirst;
    public final HDSCustomCheckBox cbSecond;
    public final LinearLayout llFirstRow;
    public final LinearLayout llSecondRow;
    public final HDSCustomThemeSwitch switchFirst;
    public final HDSCustomThemeSwitch switchSecond;
    public final HDSCustomThemeSwitch switchThird;

    public SettingsToggleBinding(Object _bindingComponent, View _root, HDSCustomCheckBox cbFirst, HDSCustomCheckBox cbSecond, LinearLayout llFirstRow, LinearLayout llSecondRow, HDSCustomThemeSwitch switchFirst, HDSCustomThemeSwitch switchSecond, HDSCustomThemeSwitch switchThird) {
        // Parameters of one type sit side by side, so a subclass that passes them out of order
        // still compiles but connects the wrong control to each field.
        super(0, _root, _bindingComponent);
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.llFirstRow = llFirstRow;
        this.llSecondRow = llSecondRow;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
    }
}
