/*
 * Holds final references to six views of a people card, all passed in by a subclass rather than
 * found here; the static inflate builds item_people_card through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Holder for a people card: the photo over its initials background, name, designation and bookmark. */
public abstract class PeopleCardBaseBinding extends ViewDataBinding {

    public final PorterShapeImageView ivProfile;

    public final View layoutInitials;

    public final HDSCustomThemeButton ivBookmark;

    public final RelativeLayout containerLayout;

    public final HDSCaptionTextView txtDesignation;

    public final HDSBodyTextView txtName;

    /**
     * Most parameters have distinct types, but layoutInitials accepts any View, so a wrongly
     * placed view argument can still compile into that slot.
     */
    public PeopleCardBaseBinding(Object bindingComponent, View root, PorterShapeImageView ivProfile, View layoutInitials,
            HDSCustomThemeButton ivBookmark, RelativeLayout containerLayout, HDSCaptionTextView txtDesignation,
            HDSBodyTextView txtName) {
        super(0, root, bindingComponent);
        this.ivProfile = ivProfile;
        this.layoutInitials = layoutInitials;
        this.ivBookmark = ivBookmark;
        this.containerLayout = containerLayout;
        this.txtDesignation = txtDesignation;
        this.txtName = txtName;
    }

    /**
     * With no parent the card is returned detached and its root's XML layout parameters are not
     * applied; the caller must attach it.
     */
    public static PeopleCardBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_people_card, null, false);
    }
}
