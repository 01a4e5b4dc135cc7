/*
 * Holds final references to five views of an avatar card layout (a themed image, a circular
 * avatar, a relative layout and two text views) so callers reach them without lookups. The
 * constructor takes them in a fixed order and stores each one once; nothing else runs.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    public final CustomThemeImageView imageView;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final RelativeLayout contentLayout;
    public final HDSCaptionTextView nameCaption;
    public final HDSBodyTextView roleText;

    /**
     * Passes 0 as the integer argument to ViewDataBinding; each remaining parameter goes straight
     * into the field of the same name, with no null check.
     */
    public AvatarCardBinding(Object bindingComponent, View root, CustomThemeImageView imageView, HDSCustomAvatarCircularImageView avatarImage, RelativeLayout contentLayout, HDSCaptionTextView nameCaption, HDSBodyTextView roleText) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameCaption = nameCaption;
        this.roleText = roleText;
    }

}
