/*
 * Holds final references to a save button, two suffix text fields with their input layouts and two
 * RecyclerViews, all passed in by a concrete subclass; nothing here finds or binds views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;

/** Binding of looking_for: what a user is looking for and offering. */
public abstract class LookingForBindingBase extends ViewDataBinding {

    public final HDSCustomThemeButton btnSaveProfile;
    public final HDSSuffixTextField edtLookingFor;
    public final HDSSuffixTextField edtOffering;
    public final HDSSuffixTextInputLayout inputLayoutLookingFor;
    public final HDSSuffixTextInputLayout inputLayoutOfferingFor;
    public final RecyclerView lookingForRv;
    public final RecyclerView offeringRv;

    /**
     * edtLookingFor and edtOffering share a type, as do the two input layouts and the two lists,
     * so swapped arguments compile and point each field at the other's view; the order must follow
     * the parameter list.
     */
    public LookingForBindingBase(Object component, View root, HDSCustomThemeButton btnSaveProfile,
            HDSSuffixTextField edtLookingFor, HDSSuffixTextField edtOffering,
            HDSSuffixTextInputLayout inputLayoutLookingFor, HDSSuffixTextInputLayout inputLayoutOfferingFor,
            RecyclerView lookingForRv, RecyclerView offeringRv) {
        super(0, root, component);
        this.btnSaveProfile = btnSaveProfile;
        this.edtLookingFor = edtLookingFor;
        this.edtOffering = edtOffering;
        this.inputLayoutLookingFor = inputLayoutLookingFor;
        this.inputLayoutOfferingFor = inputLayoutOfferingFor;
        this.lookingForRv = lookingForRv;
        this.offeringRv = offeringRv;
    }
}
