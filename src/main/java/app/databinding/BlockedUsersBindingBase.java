/*
 * Exposes the blocked-users screen's views as final fields: the close button, the list, and the
 * image and caption for an empty list. A subclass supplies the views; the constructor stores them
 * as given after passing root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** The blocked-users screen's views: close button, list, and the picture and text shown when it is empty. */
public abstract class BlockedUsersBindingBase extends ViewDataBinding {

    public final FrameLayout frmCancel;
    public final CustomThemeImageView ivNoBlockedUsers;
    public final RecyclerView rvBlockedUsers;
    public final HDSCaptionTextView tvNoUsersBlocked;

    /**
     * Every parameter has a different type, so swapped arguments fail to compile rather than
     * binding the wrong view. No argument is checked for null; a null view is stored as is.
     */
    public BlockedUsersBindingBase(Object component, View root, FrameLayout frmCancel, CustomThemeImageView ivNoBlockedUsers,
            RecyclerView rvBlockedUsers, HDSCaptionTextView tvNoUsersBlocked) {
        super(0, root, component);
        this.frmCancel = frmCancel;
        this.ivNoBlockedUsers = ivNoBlockedUsers;
        this.rvBlockedUsers = rvBlockedUsers;
        this.tvNoUsersBlocked = tvNoUsersBlocked;
    }
}
