/*
 * Exposes the root and the two buttons of the blocked-users notice as final fields.
 * BlockedUsers2Binding maps the views by id and passes them to the constructor, which stores them
 * as given.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Holder for the blocked-users notice: its root and its two buttons. */
public abstract class BlockedUsers2BindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final HDSCustomThemeButton tvGoBack;

    public final HDSCustomThemeButton tvViewBlockedUsers;

    /**
     * Both buttons share a type, so position decides which is which. BlockedUsers2Binding passes
     * slot 4 (tvGoBack) and then slot 3 (tvViewBlockedUsers), which matches this order.
     */
    public BlockedUsers2BindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout,
            HDSCustomThemeButton tvGoBack, HDSCustomThemeButton tvViewBlockedUsers) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.tvGoBack = tvGoBack;
        this.tvViewBlockedUsers = tvViewBlockedUsers;
    }
}
