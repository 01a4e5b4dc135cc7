/*
 * Wraps one dropdown entry, finding its item area and text once by id under the root so an adapter
 * can set text and listeners without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.torritra.dcxsummit23.R;

/** Binding of item_dropdown: a dropdown entry. */
public class DropdownItemBinding extends ViewDataBinding {

    public final View itemArea;
    public final TextView itemText;

    public DropdownItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        itemArea = root.findViewById(R.id.itemArea);
        itemText = root.findViewById(R.id.itemText);
    }

    /**
     * The parent and attach flag come from the caller, so the adapter decides whether the entry
     * joins the parent immediately.
     */
    public static DropdownItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dropdown, parent, attachToParent);
    }
}
