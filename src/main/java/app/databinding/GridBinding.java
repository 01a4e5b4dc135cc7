/*
 * Groups twelve references for a grid-like layout: plain views, two view groups and two
 * Object-typed items. Unlike the other bindings here, the caller supplies the base class's first
 * integer instead of a fixed value.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {

    public final View topView;
    public final View leftView;
    public final View rightView;
    public final View bottomView;
    /**
     * Because it is typed as Object, headerItem, like footerItem, accepts anything, including
     * non-views, so users must cast it before treating it as a view.
     */
    public final Object headerItem;
    public final View centerView;
    public final ViewGroup leftGroup;
    public final ViewGroup rightGroup;
    public final Object footerItem;
    public final View cellOne;
    public final View cellTwo;
    public final View cellThree;

    public GridBinding(Object bindingComponent, View root, int variableIndex,
                       View topView, View leftView, View rightView, View bottomView,
                       Object headerItem, View centerView,
                       ViewGroup leftGroup, ViewGroup rightGroup,
                       Object footerItem, View cellOne, View cellTwo, View cellThree) {

        // variableIndex is forwarded unchanged, the only abstract binding here that does not pass
        // a literal.
        super(variableIndex, root, bindingComponent);

        this.topView = topView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.headerItem = headerItem;
        this.centerView = centerView;
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.footerItem = footerItem;
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
    }
}
