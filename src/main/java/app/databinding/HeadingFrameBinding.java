/*
 * Declares the binding for a layout that pairs an HDSHeadingTextView with a
 * CustomThemeFrameLayout, and the constructor stores both in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class HeadingFrameBinding extends ViewDataBinding {
  public final HDSHeadingTextView headingView;

  public final CustomThemeFrameLayout frameLayout;

  public HeadingFrameBinding(Object _bindingComponent, View _root,
      HDSHeadingTextView headingView, CustomThemeFrameLayout frameLayout) {
    super(0, _root, _bindingComponent);
    this.headingView = headingView;
    this.frameLayout = frameLayout;
  }
}
