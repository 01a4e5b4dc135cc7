/*
 * Declares the binding for a list item layout with ten views: a frame, an ImageView, a
 * RecyclerView nested in the item, four panels and three text views. The constructor stores each
 * argument in a public final field and checks nothing, so a null argument shows up only when that
 * field is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ItemListBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is a blank final rather than a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final CustomThemeFrameLayout frameLayout;

  public final ImageView imageView;

  /**
   * A RecyclerView inside the item, which shows no rows until it has an adapter and a layout
   * manager.
   */
  public final RecyclerView recyclerView;

  public final RelativeLayout leftPanel;

  /**
   * Shares its type with leftPanel, so a swap of those two constructor arguments still compiles.
   */
  public final RelativeLayout rightPanel;

  public final CustomThemeRelativeLayout relativePanel;

  public final CustomThemeLinearLayout linearPanel;

  public final HDSCaptionTextView captionOne;

  public final HDSBodyTextView bodyText;

  public final HDSCaptionTextView captionTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemListBinding(Object _bindingComponent, View _root,
      CustomThemeFrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView,
      RelativeLayout leftPanel, RelativeLayout rightPanel, CustomThemeRelativeLayout relativePanel,
      CustomThemeLinearLayout linearPanel, HDSCaptionTextView captionOne, HDSBodyTextView bodyText,
      HDSCaptionTextView captionTwo) {
    super(0, _root, _bindingComponent);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.relativePanel = relativePanel;
    this.linearPanel = linearPanel;
    this.captionOne = captionOne;
    this.bodyText = bodyText;
    this.captionTwo = captionTwo;
  }
}
