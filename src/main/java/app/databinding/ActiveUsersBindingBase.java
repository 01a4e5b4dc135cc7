/*
 * Holds the two avatar views of one active-user item. The constructor passes the root and binding
 * component to ViewDataBinding and stores each avatar in a final field. A subclass supplies the
 * views and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Holder for an active-user item: its two avatars. */
public abstract class ActiveUsersBindingBase extends ViewDataBinding {

    public final HDSCustomAvatarCircularImageView ivActiveUser;

    public final HDSCustomAvatarCircularImageView ivDorteRexActiveUser;

    public ActiveUsersBindingBase(Object bindingComponent, View root, HDSCustomAvatarCircularImageView ivActiveUser,
            HDSCustomAvatarCircularImageView ivDorteRexActiveUser) {
        super(0, root, bindingComponent);
        this.ivActiveUser = ivActiveUser;
        this.ivDorteRexActiveUser = ivDorteRexActiveUser;
    }
}
