/*
 * Holds two final text views, a body and a heading, set once by the constructor a subclass calls,
 * plus a static int constant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class TextPairBinding extends ViewDataBinding {
  /**
   * A blank static final, so the static block below must assign it exactly once, and it ends up as
   * 0.
   */
  public static final int DEFAULT_FLAG;

  public final HDSBodyTextView bodyText;

  public final HDSHeadingTextView titleText;

  static {
    DEFAULT_FLAG = 0;
  }

  public TextPairBinding(Object _bindingComponent, View _root,
      HDSBodyTextView bodyText, HDSHeadingTextView titleText) {
    super(0, _root, _bindingComponent);
    this.bodyText = bodyText;
    this.titleText = titleText;
  }
}
