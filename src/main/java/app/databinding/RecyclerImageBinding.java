/*
 * Holds four views of a list layout (a RecyclerView, an ImageView, a themed frame and a footer
 * row) as final fields set once by a subclass through the constructor. It has no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class RecyclerImageBinding extends ViewDataBinding {

	public final RecyclerView itemList;
	public final ImageView imageView;
	public final CustomThemeFrameLayout themeFrame;
	public final LinearLayout footer;

	public RecyclerImageBinding(Object bindingComponent, View root,
			RecyclerView itemList,
			ImageView imageView,
			CustomThemeFrameLayout themeFrame,
			LinearLayout footer
	) {
		// The fields are assigned only after super returns, so the base constructor cannot see
		// them.
		super(0, root, bindingComponent);
		this.itemList = itemList;
		this.imageView = imageView;
		this.themeFrame = themeFrame;
		this.footer = footer;
	}
}
