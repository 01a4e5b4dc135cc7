/*
 * Binding for the small booth card. It passes parentView to ExhibitorBoothBinding and finds seven
 * views by id; it has no user list and names its label category rather than lblCategory. The
 * static inflate method inflates item_small_virtual_booth through DataBindingUtil. A missing id
 * leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.databinding.ExhibitorBoothBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.torritra.dcxsummit23.R;

/** Binding of item_small_virtual_booth: a small booth card with category, name, live dot and logo. */
public class ItemSmallVirtualBoothBinding extends ExhibitorBoothBinding {

    public final TextView category;
    public final TextView boothName;
    public final View imgLive;
    public final ImageView imgBottom;
    public final ImageView imgSplit;
    public final View parentView;
    public final View addToAgenda;

    public ItemSmallVirtualBoothBinding(DataBindingComponent component, View root) {
        // As in the larger cards, parentView is looked up for the base class before any field is
        // set.
        super(component, root, root.findViewById(R.id.parentView));
        category = root.findViewById(R.id.category);
        boothName = root.findViewById(R.id.boothName);
        imgLive = root.findViewById(R.id.imgLive);
        imgBottom = root.findViewById(R.id.imgBottom);
        imgSplit = root.findViewById(R.id.imgSplit);
        parentView = root.findViewById(R.id.parentView);
        addToAgenda = root.findViewById(R.id.addToAgenda);
    }

    public static ItemSmallVirtualBoothBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_small_virtual_booth, parent, attachToParent);
    }
}
