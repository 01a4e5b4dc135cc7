/*
 * Declares the views of a thumbnail avatar layout: a thumbnail chip, a circular avatar image and a
 * card view. It also offers a static inflate method that builds the binding from the layout
 * resource. The constructor passes zero tracked fields to ViewDataBinding and stores each view in
 * a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class ThumbnailAvatarBinding extends ViewDataBinding {

    public final static int DEFAULT_VALUE = 0x0;

    public final HDSThumbnailChip thumbnailChip;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final CustomThemeCardView cardView;

    public ThumbnailAvatarBinding(Object bindingComponent, View root, HDSThumbnailChip thumbnailChip,
            HDSCustomAvatarCircularImageView avatarImage, CustomThemeCardView cardView) {
        super(0, root, bindingComponent);
        this.thumbnailChip = thumbnailChip;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
    }

  /**
   * DataBindingUtil.inflate creates the binding registered for R.layout.item_thumbnail_avatar and
   * returns it typed as this abstract class. When parent is given, it supplies layout params, and
   * attachToParent decides whether the new view is also added to it.
   */
  public static ThumbnailAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_thumbnail_avatar, parent, attachToParent);
  }
}
