/*
 * Binds the exhibitor booth screen. The constructor fetches seven views by id from the root and
 * keeps them in final fields, and inflate builds the binding for fragment_exhibitor_central
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;

import com.torritra.dcxsummit23.R;

/** Binding of fragment_exhibitor_central: the exhibitor's own booth: title with its prefix, products, call to action, files and leads with their search. */
public class FragmentExhibitorCentralBinding extends ViewDataBinding {

    public final HDSPrefixTextField edtTitle;
    public final LinearLayout llProducts;
    /**
     * The three buttons are kept as plain View, so callers can set listeners on them but must cast
     * for anything type-specific.
     */
    public final View btnAddProduct;
    public final View btnCta;
    public final View btnFiles;
    public final EditText edtSearchLeads;
    public final RecyclerView rvLeads;

    /**
     * A missing id leaves its field null. Nothing is checked here, so a caller only meets that
     * null when it uses the field.
     */
    public FragmentExhibitorCentralBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        edtTitle = root.findViewById(R.id.edtTitle);
        llProducts = root.findViewById(R.id.llProducts);
        btnAddProduct = root.findViewById(R.id.btnAddProduct);
        btnCta = root.findViewById(R.id.btnCta);
        btnFiles = root.findViewById(R.id.btnFiles);
        edtSearchLeads = root.findViewById(R.id.edtSearchLeads);
        rvLeads = root.findViewById(R.id.rvLeads);
    }

    /**
     * Returns the binding DataBindingUtil builds for this layout, cast to this class.
     */
    public static FragmentExhibitorCentralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central, parent, attachToParent);
    }
}
