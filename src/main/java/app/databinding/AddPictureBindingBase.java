/*
 * Holds the views of an add-picture row as public final fields, so callers reach them directly
 * instead of looking them up by id. A subclass finds the views and passes them in. The constructor
 * then hands the root and component to ViewDataBinding and stores each view, with no checks and
 * nothing observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/** Holder of the add-picture row: the camera and gallery tiles and the picked picture's thumbnail. */
public abstract class AddPictureBindingBase extends ViewDataBinding {

    public final CustomThemeImageView ivGallery;

    public final RoundishImageView ivImage;

    public final CustomThemeRelativeLayout rlAddPicture;

    public final CustomThemeRelativeLayout rlGallery;

    public final CustomThemeRelativeLayout rlThumbContainer;

    /**
     * Three parameters in a row are CustomThemeRelativeLayout, so the order rlAddPicture,
     * rlGallery, rlThumbContainer must match the caller's. Swapped arguments would compile and
     * then bind the wrong container.
     */
    public AddPictureBindingBase(Object bindingComponent, View root, CustomThemeImageView ivGallery,
            RoundishImageView ivImage, CustomThemeRelativeLayout rlAddPicture, CustomThemeRelativeLayout rlGallery,
            CustomThemeRelativeLayout rlThumbContainer) {
        super(0, root, bindingComponent);
        this.ivGallery = ivGallery;
        this.ivImage = ivImage;
        this.rlAddPicture = rlAddPicture;
        this.rlGallery = rlGallery;
        this.rlThumbContainer = rlThumbContainer;
    }
}
