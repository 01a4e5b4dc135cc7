/*
 * Binding for the medium booth card. It passes parentView to ExhibitorBoothBinding and then finds
 * twelve views by id: the same eleven as the large card, plus viewOverlay. The static inflate
 * method inflates item_medium_virtual_booth through DataBindingUtil. A field is null when its id
 * is missing from the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;

/** Binding of item_medium_virtual_booth: a medium booth card, the large card's views under a dark overlay. */
public class ItemMediumVirtualBoothBinding extends ExhibitorBoothBinding {

    public final TextView lblCategory;
    public final RecyclerView rvUserList;
    public final View imgMove;
    public final TextView boothName;
    public final View imgLive;
    public final ImageView imgSrc;
    public final TextView tvUser;
    public final View lvUsers;
    public final ImageView imgBottom;
    public final ImageView imgSplit;
    public final View parentView;
    public final View viewOverlay;

    public ItemMediumVirtualBoothBinding(DataBindingComponent component, View root) {
        // parentView is found once for the base class, because super must come first, and once
        // more for the field; both lookups give the same view.
        super(component, root, root.findViewById(R.id.parentView));
        lblCategory = root.findViewById(R.id.lblCategory);
        rvUserList = root.findViewById(R.id.rvUserList);
        imgMove = root.findViewById(R.id.imgMove);
        boothName = root.findViewById(R.id.boothName);
        imgLive = root.findViewById(R.id.imgLive);
        imgSrc = root.findViewById(R.id.imgSrc);
        tvUser = root.findViewById(R.id.tvUser);
        lvUsers = root.findViewById(R.id.lvUsers);
        imgBottom = root.findViewById(R.id.imgBottom);
        imgSplit = root.findViewById(R.id.imgSplit);
        parentView = root.findViewById(R.id.parentView);
        // viewOverlay is the one view this card has beyond the large card's set.
        viewOverlay = root.findViewById(R.id.viewOverlay);
    }

    public static ItemMediumVirtualBoothBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_medium_virtual_booth, parent, attachToParent);
    }
}
