/*
 * Abstract binding that holds a checkbox and its label as public final fields, both set once from
 * a subclass constructor call and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAG = 0;

    public final HDSCustomCheckBox checkBox;

    public final HDSBodyTextView labelText;

    public CheckBoxBinding(Object _bindingComponent, View _root, HDSCustomCheckBox checkBox, HDSBodyTextView labelText) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
