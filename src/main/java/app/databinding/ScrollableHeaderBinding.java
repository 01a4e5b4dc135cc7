/*
 * Declares fifty-two final references into one large screen layout: an app bar, a nested header
 * binding, scroll and container layouts, nine themed buttons, avatar and image views, six lists,
 * and heading, body and caption texts. A subclass supplies the views and the single constructor
 * stores each one unchanged; the class itself sets no values. Only includedHeader is a binding
 * rather than a View, and the 1 handed to the superclass matches that one nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ScrollableHeaderBinding extends ViewDataBinding {
  public final CustomThemeAppBarLayout appBarLayout;

  /**
   * A binding object, not a View: reach its views through its own fields. It is the only
   * binding-typed member here.
   */
  public final BlockedUsers2BindingBase includedHeader;

  public final LinearLayout layoutContent;

  /**
   * An androidx NestedScrollView hosts a single direct child, so anything added to it at runtime
   * has to go inside that child.
   */
  public final NestedScrollView scrollContent;

  public final CustomThemeImageView headerImage;

  public final FrameLayout frameContainer;

  /**
   * First of nine HDSCustomThemeButton fields, actionButton1 to actionButton9; the numbering
   * follows declaration order, split by other fields into runs of five, three and one.
   */
  public final HDSCustomThemeButton actionButton1;

  public final HDSCustomThemeButton actionButton2;

  public final HDSCustomThemeButton actionButton3;

  public final HDSCustomThemeButton actionButton4;

  public final HDSCustomThemeButton actionButton5;

  public final HDSCustomAvatarCircularImageView avatarImage;

  /**
   * Image view from the shapeimageview library's mask package; it is a different type from
   * roundImage, so the two cannot be swapped in the constructor.
   */
  public final PorterShapeImageView shapeImage;

  public final RoundishImageView roundImage;

  public final HDSCustomThemeButton actionButton6;

  public final HDSCustomThemeButton actionButton7;

  public final HDSCustomThemeButton actionButton8;

  public final LinearLayout layoutFooter;

  public final RelativeLayout layoutRelative;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutRight;

  public final CustomThemeLinearLayout layoutCustomTheme;

  public final LinearLayout layoutBottom;

  public final HDSCustomThemeButton actionButton9;

  public final LinearLayout layoutTop;

  public final LinearLayout layoutTopRight;

  public final CustomThemeLinearLayout layoutCustomTop;

  public final HDSBodyTextView bodyTextMain;

  public final RelativeLayout layoutSection;

  /**
   * First of six RecyclerView fields; a RecyclerView shows nothing until it has both a layout
   * manager and an adapter, and nothing in this class sets either.
   */
  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final RelativeLayout layoutInfo;

  public final RelativeLayout layoutActions;

  public final CustomThemeRelativeLayout layoutCustomRelative;

  public final RecyclerView recyclerThird;

  public final RecyclerView recyclerFourth;

  public final RecyclerView recyclerFifth;

  public final RecyclerView recyclerSixth;

  /**
   * One of three CustomThemeDividerLine fields, alongside dividerFirst and dividerSecond near the
   * end.
   */
  public final CustomThemeDividerLine dividerLine;

  public final HDSBodyTextView bodyTextFirst;

  public final HDSBodyTextView bodyTextSecond;

  /**
   * First of five heading text views; with the three body and three caption views they make up
   * every text field here.
   */
  public final HDSHeadingTextView headingTextFirst;

  public final HDSCaptionTextView captionTextFirst;

  public final HDSHeadingTextView headingTextSecond;

  public final HDSHeadingTextView headingTextThird;

  public final HDSHeadingTextView headingTextFourth;

  public final HDSHeadingTextView headingTextFifth;

  public final HDSCaptionTextView captionTextSecond;

  public final HDSCaptionTextView captionTextThird;

  public final CustomThemeDividerLine dividerFirst;

  public final CustomThemeDividerLine dividerSecond;

  /**
   * Takes fifty-two values in field order after the binding component and root. Many share a type,
   * such as nine buttons, six RecyclerViews and eight LinearLayouts, so a call with two same-typed
   * views swapped still compiles and silently ties the wrong view to a field.
   */
  public ScrollableHeaderBinding(Object _bindingComponent, View _root,
      CustomThemeAppBarLayout appBarLayout, BlockedUsers2BindingBase includedHeader,
      LinearLayout layoutContent, NestedScrollView scrollContent, CustomThemeImageView headerImage,
      FrameLayout frameContainer, HDSCustomThemeButton actionButton1,
      HDSCustomThemeButton actionButton2, HDSCustomThemeButton actionButton3,
      HDSCustomThemeButton actionButton4, HDSCustomThemeButton actionButton5,
      HDSCustomAvatarCircularImageView avatarImage, PorterShapeImageView shapeImage,
      RoundishImageView roundImage, HDSCustomThemeButton actionButton6,
      HDSCustomThemeButton actionButton7, HDSCustomThemeButton actionButton8,
      LinearLayout layoutFooter, RelativeLayout layoutRelative, LinearLayout layoutLeft,
      LinearLayout layoutMiddle, LinearLayout layoutRight, CustomThemeLinearLayout layoutCustomTheme,
      LinearLayout layoutBottom, HDSCustomThemeButton actionButton9, LinearLayout layoutTop,
      LinearLayout layoutTopRight, CustomThemeLinearLayout layoutCustomTop,
      HDSBodyTextView bodyTextMain, RelativeLayout layoutSection, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RelativeLayout layoutInfo, RelativeLayout layoutActions,
      CustomThemeRelativeLayout layoutCustomRelative, RecyclerView recyclerThird,
      RecyclerView recyclerFourth, RecyclerView recyclerFifth, RecyclerView recyclerSixth,
      CustomThemeDividerLine dividerLine, HDSBodyTextView bodyTextFirst,
      HDSBodyTextView bodyTextSecond, HDSHeadingTextView headingTextFirst,
      HDSCaptionTextView captionTextFirst, HDSHeadingTextView headingTextSecond,
      HDSHeadingTextView headingTextThird, HDSHeadingTextView headingTextFourth,
      HDSHeadingTextView headingTextFifth, HDSCaptionTextView captionTextSecond,
      HDSCaptionTextView captionTextThird, CustomThemeDividerLine dividerFirst,
      CustomThemeDividerLine dividerSecond) {
    // Passes 1 as the int argument, where the classes in this package with no nested binding pass
    // 0 and TabPagerBinding, with two, passes 2.
    super(1, _root, _bindingComponent);
    // Each field is assigned exactly once here and is final, so none can be re-pointed later; a
    // replaced view needs a new binding instance.
    this.appBarLayout = appBarLayout;
    this.includedHeader = includedHeader;
    this.layoutContent = layoutContent;
    this.scrollContent = scrollContent;
    this.headerImage = headerImage;
    this.frameContainer = frameContainer;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.actionButton5 = actionButton5;
    this.avatarImage = avatarImage;
    this.shapeImage = shapeImage;
    this.roundImage = roundImage;
    this.actionButton6 = actionButton6;
    this.actionButton7 = actionButton7;
    this.actionButton8 = actionButton8;
    this.layoutFooter = layoutFooter;
    this.layoutRelative = layoutRelative;
    this.layoutLeft = layoutLeft;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.layoutCustomTheme = layoutCustomTheme;
    this.layoutBottom = layoutBottom;
    this.actionButton9 = actionButton9;
    this.layoutTop = layoutTop;
    this.layoutTopRight = layoutTopRight;
    this.layoutCustomTop = layoutCustomTop;
    this.bodyTextMain = bodyTextMain;
    this.layoutSection = layoutSection;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.layoutInfo = layoutInfo;
    this.layoutActions = layoutActions;
    this.layoutCustomRelative = layoutCustomRelative;
    this.recyclerThird = recyclerThird;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.recyclerSixth = recyclerSixth;
    this.dividerLine = dividerLine;
    this.bodyTextFirst = bodyTextFirst;
    this.bodyTextSecond = bodyTextSecond;
    this.headingTextFirst = headingTextFirst;
    this.captionTextFirst = captionTextFirst;
    this.headingTextSecond = headingTextSecond;
    this.headingTextThird = headingTextThird;
    this.headingTextFourth = headingTextFourth;
    this.headingTextFifth = headingTextFifth;
    this.captionTextSecond = captionTextSecond;
    this.captionTextThird = captionTextThird;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }
}
