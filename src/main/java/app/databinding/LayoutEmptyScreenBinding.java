/*
 * Keeps final references to four views of the empty-screen layout; nothing is looked up here, so a
 * concrete subclass must find the views and pass them in, in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Holder for the empty-screen notice: its image, its text and its description. */
public abstract class LayoutEmptyScreenBinding extends ViewDataBinding {

    public final ImageView imgEmpty;

    public final LinearLayout emptyLayout;

    public final HDSBodyTextView txtEmpty;

    public final HDSCaptionTextView txtEmptyDesc;

    /**
     * Stores each view exactly as passed, with no null check.
     */
    public LayoutEmptyScreenBinding(Object bindingComponent, View root, ImageView imgEmpty, LinearLayout emptyLayout,
            HDSBodyTextView txtEmpty, HDSCaptionTextView txtEmptyDesc) {
        super(0, root, bindingComponent);
        this.imgEmpty = imgEmpty;
        this.emptyLayout = emptyLayout;
        this.txtEmpty = txtEmpty;
        this.txtEmptyDesc = txtEmptyDesc;
    }
}
