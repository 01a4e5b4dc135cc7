/*
 * Holds the booth call-to-action form's four suffix text fields and its save bar, each found by id
 * under the root once at construction. Callers read and write these fields directly, because this
 * class keeps no form state and does no validation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

import com.torritra.dcxsummit23.R;

/** Binding of fragment_exhibitor_central_custom_cta: the booth's call to action: title, description, button label, link and the save bar. */
public class CustomCtaBinding extends ViewDataBinding {

    public final HDSSuffixTextField edtTitle;
    public final HDSSuffixTextField edtDescription;
    public final HDSSuffixTextField edtButtonLabel;
    public final HDSSuffixTextField edtLink;
    public final View llSaveChangesBottomView;

    public CustomCtaBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        edtTitle = root.findViewById(R.id.edtTitle);
        edtDescription = root.findViewById(R.id.edtDescription);
        edtButtonLabel = root.findViewById(R.id.edtButtonLabel);
        edtLink = root.findViewById(R.id.edtLink);
        llSaveChangesBottomView = root.findViewById(R.id.llSaveChangesBottomView);
    }

    /**
     * Unlike the contest bindings, the caller picks the parent and whether to attach. Passing a
     * parent with attachToParent false still lets that parent supply layout parameters for the
     * root without adding it.
     */
    public static CustomCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_custom_cta, parent, attachToParent);
    }
}
