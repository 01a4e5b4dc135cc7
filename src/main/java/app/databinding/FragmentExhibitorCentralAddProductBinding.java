/*
 * Binds the add-product form by looking each view up by id under the root, once, in the
 * constructor. The static inflate goes through DataBindingUtil, which builds the binding
 * registered for this layout and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

import com.torritra.dcxsummit23.R;

/** Binding of fragment_exhibitor_central_add_product: a product's picture, title, description, button label and link, and the save bar. */
public class FragmentExhibitorCentralAddProductBinding extends ViewDataBinding {

    public final ImageView imgProduct;
    public final LinearLayout llProductUpload;
    public final HDSSuffixTextField edtProductTitle;
    public final HDSSuffixTextField edtProductDescription;
    public final HDSSuffixTextField edtButtonLabel;
    public final HDSSuffixTextField edtProductLink;
    /**
     * Typed as a plain View, so the save bar can be any view class without the assignment failing.
     */
    public final View llSaveChangesBottomView;

    /**
     * Each findViewById searches the root's whole subtree. An id missing from the layout leaves
     * its field null, and a view of another type throws ClassCastException at the assignment.
     */
    public FragmentExhibitorCentralAddProductBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        imgProduct = root.findViewById(R.id.imgProduct);
        llProductUpload = root.findViewById(R.id.llProductUpload);
        edtProductTitle = root.findViewById(R.id.edtProductTitle);
        edtProductDescription = root.findViewById(R.id.edtProductDescription);
        edtButtonLabel = root.findViewById(R.id.edtButtonLabel);
        edtProductLink = root.findViewById(R.id.edtProductLink);
        llSaveChangesBottomView = root.findViewById(R.id.llSaveChangesBottomView);
    }

    /**
     * With attachToParent false and a non-null parent, the parent only supplies layout params for
     * the root and does not receive it as a child.
     */
    public static FragmentExhibitorCentralAddProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_product, parent, attachToParent);
    }
}
