/*
 * Wraps one report_option row and caches its radio button, found by id in the root; inflate
 * creates the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of report_option: one report reason as a radio item. */
public class ReportOptionBinding extends ViewDataBinding {

    public final RadioButton rbItem;

    public ReportOptionBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // If the layout has no rbItem, findViewById returns null and rbItem stays null for the
        // life of the binding.
        this.rbItem = root.findViewById(R.id.rbItem);
    }

    public static ReportOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.report_option, parent, attachToParent);
    }
}
