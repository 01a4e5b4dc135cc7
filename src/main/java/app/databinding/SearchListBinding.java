/*
 * Abstract holder for a search list screen: the constructor keeps an included empty-screen
 * binding, a search view, a heading, an action button, a RecyclerView and two RelativeLayouts in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class SearchListBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view, so the empty screen's views are reached through its own
     * fields.
     */
    public final LayoutEmptyScreenBinding emptyScreen;

    public final HDSSearchView searchView;

    public final RelativeLayout headerLayout;

    public final RelativeLayout contentLayout;

    public final RecyclerView listView;

    public final HDSCustomThemeButton actionButton;

    public final HDSHeadingTextView headingText;

    /**
     * headerLayout and contentLayout are both RelativeLayout and arrive third and fourth after
     * searchView; swapping them still type-checks, so argument order alone decides which is which.
     */
    public SearchListBinding(Object bindingComponent, View root,
                             LayoutEmptyScreenBinding emptyScreen,
                             HDSSearchView searchView, RelativeLayout headerLayout,
                             RelativeLayout contentLayout, RecyclerView listView,
                             HDSCustomThemeButton actionButton, HDSHeadingTextView headingText) {
        super(1, root, bindingComponent);
        this.emptyScreen = emptyScreen;
        this.searchView = searchView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.actionButton = actionButton;
        this.headingText = headingText;
    }

}
