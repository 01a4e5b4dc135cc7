/*
 * Binding for one sponsor logo row. Its root container is llParent, which it hands to
 * ExhibitorBoothBinding, and it holds the logo image. The static inflate method inflates the row's
 * layout through DataBindingUtil. A missing id leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.databinding.ExhibitorBoothBinding;

import android.widget.ImageView;

import com.torritra.dcxsummit23.R;

/** Binding of layout_reception_exhibitor_sponsor_row: a sponsor's logo in the sponsor strip. */
public class LayoutReceptionExhibitorSponsorRowBinding extends ExhibitorBoothBinding {

    public final View llParent;
    public final ImageView imgExh;

    public LayoutReceptionExhibitorSponsorRowBinding(DataBindingComponent component, View root) {
        // llParent is passed to the base class in the position where the booth cards pass
        // parentView.
        super(component, root, root.findViewById(R.id.llParent));
        llParent = root.findViewById(R.id.llParent);
        imgExh = root.findViewById(R.id.imgExh);
    }

    public static LayoutReceptionExhibitorSponsorRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_reception_exhibitor_sponsor_row, parent, attachToParent);
    }
}
