/*
 * Wraps one person card for a list. The root itself serves as the card frame, and the avatar,
 * name, designation, badge and action button are found by id beneath it once. inflate takes a
 * parent so an adapter can inflate against its list without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

/** Binding of item_delegate: a person's card with photo, name, designation, badge and bookmark button. */
public class DelegateItemBinding extends ViewDataBinding {

    public final CustomThemeFrameLayout cardLayout;
    public final PorterShapeImageView avatarImage;
    public final HDSBodyTextView nameText;
    public final HDSCaptionTextView designationText;
    public final CustomThemeImageView badgeImage;
    public final HDSCustomThemeButton actionButton;

    public DelegateItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // The root is cast rather than searched, so the layout's top-level view must be a
        // CustomThemeFrameLayout; any other root type throws ClassCastException at this line.
        cardLayout = (CustomThemeFrameLayout) root;
        avatarImage = root.findViewById(R.id.avatarImage);
        nameText = root.findViewById(R.id.nameText);
        designationText = root.findViewById(R.id.designationText);
        badgeImage = root.findViewById(R.id.badgeImage);
        actionButton = root.findViewById(R.id.actionButton);
    }

    /**
     * When the parent is a RecyclerView, attachToParent must be false, because the list attaches
     * item views itself.
     */
    public static DelegateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_delegate, parent, attachToParent);
    }
}
