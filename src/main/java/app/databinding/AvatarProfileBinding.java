/*
 * Declares the binding for the avatar profile item. The constructor stores an
 * HDSCustomAvatarCircularImageView, a CustomThemeLinearLayout and three text views in public final
 * fields, and inflate builds an instance from R.layout.item_avatar_profile through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class AvatarProfileBinding extends ViewDataBinding {
  /**
   * Set in the static block rather than at declaration, so it is a blank final and not a
   * compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final HDSCustomAvatarCircularImageView avatarView;

  public final CustomThemeLinearLayout infoLayout;

  public final HDSHeadingTextView nameHeading;

  public final HDSCaptionTextView roleCaption;

  public final HDSHeadingTextView companyHeading;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarProfileBinding(Object _bindingComponent, View _root,
      HDSCustomAvatarCircularImageView avatarView, CustomThemeLinearLayout infoLayout,
      HDSHeadingTextView nameHeading, HDSCaptionTextView roleCaption,
      HDSHeadingTextView companyHeading) {
    super(0, _root, _bindingComponent);
    this.avatarView = avatarView;
    this.infoLayout = infoLayout;
    this.nameHeading = nameHeading;
    this.roleCaption = roleCaption;
    this.companyHeading = companyHeading;
  }

  /**
   * The generic result is cast to this type by inference. When attachToParent is true, the
   * inflated root is added to parent.
   */
  public static AvatarProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_avatar_profile, parent, attachToParent);
  }
}
