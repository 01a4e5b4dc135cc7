/*
 * Base for bindings that expose exactly two views. EmojiBinding fills them with an ImageView and a
 * TextView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {

	/**
	 * Typed as View so subclasses can pass any view class. Callers must cast to use type-specific
	 * methods.
	 */
	public final View primaryView;
	public final View secondaryView;

	public ViewPairBinding(Object bindingComponent, View root,
			View primaryView,
			View secondaryView
	) {
		super(0, root, bindingComponent);
		this.primaryView = primaryView;
		this.secondaryView = secondaryView;
	}
}
