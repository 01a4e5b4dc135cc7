/*
 * Holds typed references to the views of an avatar layout: three themed icons, a circular avatar
 * image, a row container, and caption and body text. Callers pass every view to the constructor,
 * which stores each one in a public final field, so the references are fixed once built and need
 * no lookup by id later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    public final CustomThemeImageView avatarIcon;
    public final CustomThemeImageView badgeIcon;
    public final CustomThemeImageView backgroundIcon;
    public final LinearLayout infoRow;
    public final HDSCustomAvatarCircularImageView avatarView;
    public final HDSCaptionTextView captionText;
    public final HDSBodyTextView bodyText;

    public AvatarBinding(Object bindingComponent, View root, CustomThemeImageView avatarIcon,
                         CustomThemeImageView badgeIcon, CustomThemeImageView backgroundIcon, LinearLayout infoRow,
                         HDSCustomAvatarCircularImageView avatarView, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {

        // The first argument is the literal 0, as in the other view-only bindings here, with the
        // root view in the middle and the binding component last.
        super(0, root, bindingComponent);

        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.backgroundIcon = backgroundIcon;
        this.infoRow = infoRow;
        this.avatarView = avatarView;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }
}
