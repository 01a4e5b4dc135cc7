/*
 * Holds the four views of a profile row that a caller has already found and passes in. It looks up
 * nothing itself, and its constructor keeps each argument in the final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Binding of profile_item: a profile row with picture, name, description and arrow. */
public abstract class ProfileItemBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView imgArrow;
    public final HDSCustomAvatarCircularImageView imgProfile;
    public final LinearLayout linDetails;

    /**
     * Arguments must come in field order; nothing checks them, so a null argument stays null in
     * its field for the life of the binding.
     */
    public ProfileItemBaseBinding(Object component, View root, View divider, ImageView imgArrow,
            HDSCustomAvatarCircularImageView imgProfile, LinearLayout linDetails) {
        super(0, root, component);
        this.divider = divider;
        this.imgArrow = imgArrow;
        this.imgProfile = imgProfile;
        this.linDetails = linDetails;
    }
}
