/*
 * Wraps one count text view, storing it in a final field after the base class is built with the
 * root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCountTextView;

public abstract class CountTextBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final HDSCountTextView countView;

    public CountTextBinding(Object bindingComponent, View root, HDSCountTextView countView) {
        super(0, root, bindingComponent);
        this.countView = countView;
    }
}
