/*
 * Holds final references to twenty-one views of one screen layout: a scroll container, two cards,
 * a search field with a left icon, images, column, header and footer layouts, a list, text views,
 * two buttons and two dividers. The class is abstract, so it is created only through a subclass,
 * which hands each view to the single constructor. After that the references cannot be reassigned.
 * Callers reach every view through a typed public field instead of searching by id, and the base
 * binding class supplies the rebind machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class EventScreenBinding extends ViewDataBinding {
  public final NestedScrollView scrollContainer;

  public final CardView topCard;

  public final CardView bottomCard;

  public final HDSLeftIconTextField searchField;

  public final ImageView iconImage;

  /**
   * Typed only as View, so any widget may fill this slot, and callers needing a specific type must
   * cast it.
   */
  public final View divider;

  public final PorterShapeImageView avatarImage;

  public final CustomThemeLinearLayout actionsLayout;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final RelativeLayout headerLayout;

  public final RelativeLayout footerLayout;

  public final RecyclerView itemsList;

  public final HDSCaptionTextView captionText;

  public final HDSBodyTextView bodyText;

  public final HDSBodyTextView secondaryBodyText;

  public final HDSCustomThemeButton primaryButton;

  public final HDSHeadingTextView titleText;

  public final HDSCustomThemeButton secondaryButton;

  public final HDSHeadingTextView subtitleText;

  public final CustomThemeDividerLine dividerLine;

  /**
   * Every argument is stored as-is in the field of the same name, so the caller decides the
   * mapping. Swapping two parameters of the same type, such as topCard and bottomCard or the two
   * buttons, would compile but point the fields at the wrong views.
   */
  public EventScreenBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollContainer, CardView topCard, CardView bottomCard,
      HDSLeftIconTextField searchField, ImageView iconImage, View divider,
      PorterShapeImageView avatarImage, CustomThemeLinearLayout actionsLayout,
      LinearLayout leftColumn, LinearLayout rightColumn, RelativeLayout headerLayout,
      RelativeLayout footerLayout, RecyclerView itemsList, HDSCaptionTextView captionText,
      HDSBodyTextView bodyText, HDSBodyTextView secondaryBodyText,
      HDSCustomThemeButton primaryButton, HDSHeadingTextView titleText,
      HDSCustomThemeButton secondaryButton, HDSHeadingTextView subtitleText,
      CustomThemeDividerLine dividerLine) {
    // Java requires the base constructor to run first, so the leading 0 and the root view go to it
    // before any field is assigned.
    super(0, _root, _bindingComponent);
    this.scrollContainer = scrollContainer;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.searchField = searchField;
    this.iconImage = iconImage;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.actionsLayout = actionsLayout;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.itemsList = itemsList;
    this.captionText = captionText;
    this.bodyText = bodyText;
    this.secondaryBodyText = secondaryBodyText;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.dividerLine = dividerLine;
  }
}
