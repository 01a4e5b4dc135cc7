/*
 * Exposes a speaker profile's three views as public final fields, each set once by the
 * constructor, for a subclass to fill: the badge avatar and two body text views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/** Holder for a speaker's profile: the avatar, the name and the designation with organisation. */
public abstract class SpeakerProfileBindingBase extends ViewDataBinding {

    public final HDSCustomAvatarWithBadgeImageView profilePic;

    public final HDSBodyTextView tvDesignationOrganization;

    public final HDSBodyTextView tvUserName;

    /**
     * tvDesignationOrganization comes before tvUserName, and both are HDSBodyTextView, so swapping
     * them in a call still compiles but shows the name in the designation line.
     */
    public SpeakerProfileBindingBase(Object bindingComponent, View root, HDSCustomAvatarWithBadgeImageView profilePic,
            HDSBodyTextView tvDesignationOrganization, HDSBodyTextView tvUserName) {
        super(0, root, bindingComponent);
        this.profilePic = profilePic;
        this.tvDesignationOrganization = tvDesignationOrganization;
        this.tvUserName = tvUserName;
    }
}
