/*
 * Declares the view fields of a list layout: two RelativeLayouts, a title text, a subtitle text
 * and a RecyclerView. Each is set once in the constructor and cannot be reassigned. Passing 0 to
 * ViewDataBinding means the binding tracks no observable fields, so these fields are the only
 * state it adds.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final static int DEFAULT_VALUE = 0x0;

    public final RelativeLayout relativeLayoutOne;

    public final RelativeLayout relativeLayoutTwo;

    public final CustomThemeTextView titleText;

    public final CustomThemeTextView subtitleText;

    public final RecyclerView itemList;

    public ListContentBinding(Object bindingComponent, View root, RelativeLayout relativeLayoutOne,
            RelativeLayout relativeLayoutTwo, CustomThemeTextView titleText, CustomThemeTextView subtitleText,
            RecyclerView itemList) {
        super(0, root, bindingComponent);
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }
}
