/*
 * One abstract binding type with three constructors taking different view classes for an icon, a
 * content layout and an overlay. Only the first forwards a field count; the third leaves
 * overlayView null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileItemBinding extends ViewDataBinding {
    public final View iconView;

    /**
     * Declared Object, so the LinearLayout that the second and third constructors receive must be
     * cast back before use.
     */
    public final Object contentLayout;

    /**
     * Not final; assigned by the first two constructors and left null by the third.
     */
    public View overlayView;

    public UserProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Object contentLayout, View iconView, View overlayView) {
        super(_localFieldCount, _root, _bindingComponent);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.overlayView = overlayView;
    }

    public UserProfileItemBinding(Object _bindingComponent, View _root, AppCompatImageView iconView,
        LinearLayout contentLayout, View overlayView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.overlayView = overlayView;
    }

    public UserProfileItemBinding(Object _bindingComponent, View _root, CardView iconView,
        LinearLayout contentLayout) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }
}
