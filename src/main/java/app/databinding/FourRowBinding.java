/*
 * Holds four LinearLayout rows of a layout as final fields, filled once by a subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FourRowBinding extends ViewDataBinding {

	public final LinearLayout rowOne;
	public final LinearLayout rowTwo;
	public final LinearLayout rowThree;
	public final LinearLayout rowFour;

	/**
	 * Rows are stored in argument order. Because all four share a type, passing them in the wrong
	 * order compiles but swaps the rows.
	 */
	public FourRowBinding(Object bindingComponent, View root,
			LinearLayout rowOne,
			LinearLayout rowTwo,
			LinearLayout rowThree,
			LinearLayout rowFour
	) {
		super(0, root, bindingComponent);
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.rowFour = rowFour;
	}
}
