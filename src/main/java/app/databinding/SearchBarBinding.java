/*
 * Holds a search view, a close button and their container, each set once through the constructor.
 * The constructor passes 0 to ViewDataBinding, and no nested binding field is declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final HDSSearchView searchView;

    public final HDSCustomThemeButton closeButton;

    public final CustomThemeRelativeLayout container;

    public SearchBarBinding(Object _bindingComponent, View _root,
        HDSSearchView searchView, HDSCustomThemeButton closeButton,
        CustomThemeRelativeLayout container) {
        super(0, _root, _bindingComponent);
        this.searchView = searchView;
        this.closeButton = closeButton;
        this.container = container;
    }
}
