/*
 * Holds an avatar image view and a caption text view from one layout; a concrete subclass finds
 * those views and hands them to the constructor, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class AvatarCaptionBinding extends ViewDataBinding {
  /**
   * Set once in the static block below, to 0.
   */
  public static final int DEFAULT_VALUE;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final HDSCaptionTextView captionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarCaptionBinding(Object _bindingComponent, View _root,
      HDSCustomAvatarCircularImageView avatarImage,
      HDSCaptionTextView captionText) {
    super(0, _root, _bindingComponent);
    this.avatarImage = avatarImage;
    this.captionText = captionText;
  }
}
