/*
 * Gives one abstract binding type four constructors, each accepting different view classes for the
 * same card item fields. Only the first takes a field count and sets centerView; the other three
 * pass 0 to ViewDataBinding and leave centerView null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    /**
     * Declared Object, so whatever the constructor received (a RelativeLayout, a ConstraintLayout
     * or a View) must be cast back before view methods can be called. The same holds for
     * bottomView.
     */
    public final Object leftView;

    /**
     * Not final, so it can be set after construction; it stays null unless the first constructor
     * or later code assigns it.
     */
    public View centerView;

    public final View topView;

    public final View cardView;

    public final Object bottomView;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Object leftView, View centerView, View topView, View cardView, Object bottomView) {
        // Forwards the caller's count instead of 0.
        super(_localFieldCount, _root, _bindingComponent);
        this.leftView = leftView;
        this.centerView = centerView;
        this.topView = topView;
        this.cardView = cardView;
        this.bottomView = bottomView;
    }

    public CardItemBinding(Object _bindingComponent, View _root, View leftView, View topView,
        View cardView, View bottomView) {
        super(0, _root, _bindingComponent);
        this.leftView = leftView;
        this.topView = topView;
        this.cardView = cardView;
        this.bottomView = bottomView;
    }

    public CardItemBinding(Object _bindingComponent, View _root, RelativeLayout leftView,
        RelativeLayout topView, TextView cardView, TextView bottomView) {
        super(0, _root, _bindingComponent);
        this.leftView = leftView;
        this.topView = topView;
        this.cardView = cardView;
        this.bottomView = bottomView;
    }

    public CardItemBinding(Object _bindingComponent, View _root, CardView cardView,
        ConstraintLayout leftView, ImageView topView, RelativeLayout bottomView) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.leftView = leftView;
        this.topView = topView;
        this.bottomView = bottomView;
    }
}
