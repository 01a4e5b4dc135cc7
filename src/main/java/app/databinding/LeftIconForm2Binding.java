/*
 * Abstract binding for a form built around left-icon text fields. It holds a submit button, a
 * container, the input layout, two left-icon fields and a hint text view as public final fields
 * that a subclass constructor fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LeftIconForm2Binding extends ViewDataBinding {

    public final HDSCustomThemeButton btnSubmit;
    public final FrameLayout flContainer;
    public final HDSLeftIconTextInputLayout tilLeftIcon;
    public final HDSLeftIconTextField etLeftIcon;
    public final CustomThemeTextView tvHint;
    public final HDSLeftIconTextField etSecond;

    public LeftIconForm2Binding(Object _bindingComponent, View _root, HDSCustomThemeButton btnSubmit, FrameLayout flContainer, HDSLeftIconTextInputLayout tilLeftIcon, HDSLeftIconTextField etLeftIcon, CustomThemeTextView tvHint, HDSLeftIconTextField etSecond) {
        // Only stores the views it is given and finds none itself. Because etLeftIcon and etSecond
        // share a type, a subclass that passes them in swapped order still compiles but fills the
        // wrong fields.
        super(0, _root, _bindingComponent);
        this.btnSubmit = btnSubmit;
        this.flContainer = flContainer;
        this.tilLeftIcon = tilLeftIcon;
        this.etLeftIcon = etLeftIcon;
        this.tvHint = tvHint;
        this.etSecond = etSecond;
    }
}
