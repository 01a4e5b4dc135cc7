/*
 * Abstract holder for a layout with a RecyclerView, an ImageView, a CustomThemeFrameLayout and a
 * LinearLayout, each stored once in a public final field by the subclass constructor; the class
 * has no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final CustomThemeFrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ImageView imageView, CustomThemeFrameLayout frameLayout, LinearLayout linearLayout) {
        // Passes 0, like the other bindings that have no included-binding fields.
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }
}
