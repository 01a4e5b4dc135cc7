/*
 * Keeps final references to an image, a container layout, a body text and a heading text for one
 * layout. The constructor, reached through a subclass, stores each argument in the field of the
 * same name after the base constructor has run with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class TitleBannerBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout container;

  public final HDSBodyTextView bodyText;

  public final HDSHeadingTextView titleText;

  public TitleBannerBinding(Object _bindingComponent, View _root,
      ImageView imageView, RelativeLayout container, HDSBodyTextView bodyText,
      HDSHeadingTextView titleText) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.container = container;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }
}
