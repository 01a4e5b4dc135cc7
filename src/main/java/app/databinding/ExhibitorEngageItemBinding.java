/*
 * Wraps one inflated item_exhibitor_engage row and resolves its ten child views once, in the
 * constructor, so later row binding touches fields instead of searching the view tree. The static
 * inflate goes through DataBindingUtil with that layout and returns the result typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.torritra.dcxsummit23.R;

/** Binding of item_exhibitor_engage: a lead's row: avatar, name, designation, status tag, reactions and visit kind. */
public class ExhibitorEngageItemBinding extends ViewDataBinding {

    public final View imgCrwTypeContainer;
    public final ImageView imgCrwTyp;
    public final View loutStatus;
    public final TextView tvStatus;
    public final View icMined;
    public final TextView tvName;
    public final TextView tvDesignation;
    public final TextView tvReactions;
    public final ImageView imgProfile;
    public final View dview;

    /**
     * Each lookup is findViewById on the row root, so a view absent from the layout leaves its
     * field null instead of failing here; the lookups do not depend on one another's order.
     */
    public ExhibitorEngageItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        imgCrwTypeContainer = root.findViewById(R.id.imgCrwTypeContainer);
        imgCrwTyp = root.findViewById(R.id.imgCrwTyp);
        loutStatus = root.findViewById(R.id.loutStatus);
        tvStatus = root.findViewById(R.id.tvStatus);
        icMined = root.findViewById(R.id.icMined);
        tvName = root.findViewById(R.id.tvName);
        tvDesignation = root.findViewById(R.id.tvDesignation);
        tvReactions = root.findViewById(R.id.tvReactions);
        imgProfile = root.findViewById(R.id.imgProfile);
        dview = root.findViewById(R.id.dview);
    }

    /**
     * Pass false from a RecyclerView adapter, since the list attaches the row itself; true adds it
     * to parent at once.
     */
    public static ExhibitorEngageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_exhibitor_engage, parent, attachToParent);
    }
}
