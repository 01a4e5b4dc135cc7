package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/**
 * Holder for a user row: an avatar, caption and body text, and an action button. It has no
 * included bindings, so the base receives 0.
 */
public abstract class UserItemBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAG = 0;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final HDSCaptionTextView captionText;

    public final HDSCustomThemeButton actionButton;

    public final HDSBodyTextView bodyText;

    public UserItemBinding(Object _bindingComponent, View _root, HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView captionText, HDSCustomThemeButton actionButton, HDSBodyTextView bodyText) {
        super(0, _root, _bindingComponent);
        this.avatarImage = avatarImage;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
    }
}
