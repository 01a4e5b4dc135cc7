/*
 * Keeps one final reference, to the row container, which a concrete subclass has already found in
 * the layout and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of likes: a scrolling row of likes. */
public abstract class LikesBaseBinding extends ViewDataBinding {

    public final LinearLayout linLikesMain;

    public LikesBaseBinding(Object component, View root, LinearLayout linLikesMain) {
        super(0, root, component);
        this.linLikesMain = linLikesMain;
    }
}
