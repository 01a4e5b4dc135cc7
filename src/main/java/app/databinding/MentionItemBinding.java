/*
 * Declares the views of a mention row: a themed constraint layout, a frame container, an avatar,
 * mention text, two captions and an action button, all handed in by a subclass and fixed for the
 * binding's life. TabPagerBinding keeps one of these as a nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.MentionTextView;

public abstract class MentionItemBinding extends ViewDataBinding {
  public final CustomThemeConstraintLayout layoutRoot;

  public final FrameLayout frameContainer;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final MentionTextView mentionText;

  public final HDSCaptionTextView captionFirst;

  public final HDSCaptionTextView captionSecond;

  public final HDSCustomThemeButton actionButton;

  /**
   * Parameters map to fields by position; captionFirst and captionSecond share a type, so swapping
   * them still compiles.
   */
  public MentionItemBinding(Object _bindingComponent, View _root,
      CustomThemeConstraintLayout layoutRoot, FrameLayout frameContainer,
      HDSCustomAvatarCircularImageView avatarImage, MentionTextView mentionText,
      HDSCaptionTextView captionFirst, HDSCaptionTextView captionSecond,
      HDSCustomThemeButton actionButton) {
    // Passes 0 as the int argument; this class holds no nested binding field.
    super(0, _root, _bindingComponent);
    this.layoutRoot = layoutRoot;
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.mentionText = mentionText;
    this.captionFirst = captionFirst;
    this.captionSecond = captionSecond;
    this.actionButton = actionButton;
  }
}
