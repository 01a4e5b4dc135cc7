/*
 * Binding for a session's speaker card. Its only field is the binding of the included avatar
 * profile card, which is bound from the included view and registered as contained in this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AvatarProfileBinding;

import com.torritra.dcxsummit23.R;

/** Binding of item_session_speaker: a session's speaker card, the avatar profile card included. */
public class SessionSpeakerBinding extends ViewDataBinding {

    public final AvatarProfileBinding includedAvatar;

    public SessionSpeakerBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // bind builds an AvatarProfileBinding for the included view using the item_avatar_profile
        // layout; the cast matches that layout's binding type.
        includedAvatar = (AvatarProfileBinding) bind(component, root.findViewById(R.id.includedAvatar), R.layout.item_avatar_profile);
        // Registers includedAvatar as a binding contained in this one.
        setContainedBinding(includedAvatar);
    }

    public static SessionSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_session_speaker, parent, attachToParent);
    }
}
