/*
 * Declares thirteen final references into a tabbed layout: a themed root, two images, several
 * plain layouts, a separator, a divider, a themed tab layout and a BottomSheetViewPager, plus two
 * nested bindings. The constructor stores the subclass-supplied values once, and the 2 handed to
 * the superclass matches the two nested bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final CustomThemeLinearLayout layoutRoot;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  /**
   * A MentionItemBinding, so its avatar, mention text, captions and action button are reached
   * through this field's own members.
   */
  public final MentionItemBinding headerInclude;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final View separatorView;

  /**
   * Like headerInclude, a binding rather than a View; only its own fields expose its views.
   */
  public final EmptyState2Binding bottomInclude;

  public final RelativeLayout layoutRelative;

  public final CustomThemeDividerLine divider;

  public final CustomThemeTabLayout tabLayout;

  public final BottomSheetViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root,
      CustomThemeLinearLayout layoutRoot, ImageView imageFirst, ImageView imageSecond,
      MentionItemBinding headerInclude, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, View separatorView, EmptyState2Binding bottomInclude,
      RelativeLayout layoutRelative, CustomThemeDividerLine divider,
      CustomThemeTabLayout tabLayout, BottomSheetViewPager viewPager) {
    super(2, _root, _bindingComponent);
    this.layoutRoot = layoutRoot;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.headerInclude = headerInclude;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.separatorView = separatorView;
    this.bottomInclude = bottomInclude;
    this.layoutRelative = layoutRelative;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
