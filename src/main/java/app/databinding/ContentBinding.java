/*
 * Gives one binding type to three layouts that arrange four parts differently: a separator, a
 * container, a list area and content. The fields use broad types (View, ViewGroup, Object) so each
 * overloaded constructor can store its own concrete classes. Callers cast to whatever their layout
 * supplied.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Holds a LinearLayout from the first two constructors and a Barrier from the third.
     */
    public final View separatorView;

    /**
     * Holds a NestedScrollView from the first constructor and a CustomThemeLinearLayout from the
     * other two.
     */
    public final ViewGroup containerLayout;

    public final ViewGroup listContainer;

    /**
     * contentView is declared as Object because it may hold a TextView, an HDSCaptionTextView or
     * an EmptyScreen2Binding. Callers must cast according to the layout.
     */
    public final Object contentView;

    /**
     * Overloads are told apart by parameter types, and each orders its four parts differently;
     * this one takes separator, container, list, content.
     */
    public ContentBinding(Object _bindingComponent, View _root, LinearLayout separatorView, NestedScrollView containerLayout, LinearLayout listContainer, TextView contentView) {
        super(0, _root, _bindingComponent);
        this.separatorView = separatorView;
        this.containerLayout = containerLayout;
        this.listContainer = listContainer;
        this.contentView = contentView;
    }

    /**
     * Order here: container, separator, list, content.
     */
    public ContentBinding(Object _bindingComponent, View _root, CustomThemeLinearLayout containerLayout, LinearLayout separatorView, RecyclerView listContainer, HDSCaptionTextView contentView) {
        super(0, _root, _bindingComponent);
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
        this.listContainer = listContainer;
        this.contentView = contentView;
    }

    /**
     * Order here: separator, list, container, then the included binding.
     */
    public ContentBinding(Object _bindingComponent, View _root, Barrier separatorView, CustomThemeFrameLayout listContainer, CustomThemeLinearLayout containerLayout, EmptyScreen2Binding contentView) {
        // Only this layout has an included binding, EmptyScreen2Binding. It passes 1 to the base,
        // while the other two constructors pass 0.
        super(1, _root, _bindingComponent);
        this.separatorView = separatorView;
        this.listContainer = listContainer;
        this.containerLayout = containerLayout;
        this.contentView = contentView;
    }
}
