/*
 * Abstract binding that stores eight final view references for a profile card: a themed card, an
 * image, a linear layout, four text views and a button. The constructor assigns each parameter to
 * the field of the same name and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final CustomThemeCardView avatarCard;
    public final ImageView avatarImage;
    public final LinearLayout infoLayout;
    /**
     * nameCaption and subtitleCaption share a type, as do titleHeading and statusHeading, so only
     * argument order keeps them apart.
     */
    public final HDSCaptionTextView nameCaption;
    public final HDSHeadingTextView titleHeading;
    public final HDSCaptionTextView subtitleCaption;
    public final HDSHeadingTextView statusHeading;
    public final HDSCustomThemeButton actionButton;

    public ProfileCardBinding(Object bindingComponent, View root, CustomThemeCardView avatarCard, ImageView avatarImage, LinearLayout infoLayout, HDSCaptionTextView nameCaption, HDSHeadingTextView titleHeading, HDSCaptionTextView subtitleCaption, HDSHeadingTextView statusHeading, HDSCustomThemeButton actionButton) {
        // Passes 0 as the integer argument to ViewDataBinding before the fields are set, with no
        // null check on any view.
        super(0, root, bindingComponent);
        this.avatarCard = avatarCard;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameCaption = nameCaption;
        this.titleHeading = titleHeading;
        this.subtitleCaption = subtitleCaption;
        this.statusHeading = statusHeading;
        this.actionButton = actionButton;
    }

}
