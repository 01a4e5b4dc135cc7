/*
 * Binding for the large booth card. It passes the card's parentView to ExhibitorBoothBinding and
 * then finds eleven views by id. The static inflate method inflates item_large_virtual_booth
 * through DataBindingUtil, which returns the binding for that layout. A missing id leaves its
 * field null.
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

/** Binding of item_large_virtual_booth: a large booth card with banner, category, live dot, visitors and logo. */
public class ItemLargeVirtualBoothBinding extends ExhibitorBoothBinding {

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

    public ItemLargeVirtualBoothBinding(DataBindingComponent component, View root) {
        // Java requires super to run first, so parentView is looked up here for the base class and
        // then again for the field below; both lookups give the same view.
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
    }

    public static ItemLargeVirtualBoothBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result is returned as this type without an
        // explicit cast.
        return DataBindingUtil.inflate(inflater, R.layout.item_large_virtual_booth, parent, attachToParent);
    }
}
