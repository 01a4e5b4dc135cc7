/*
 * Abstract binding of one rating step, whose single button is passed in by a subclass constructor.
 * The inflate method asks DataBindingUtil for the concrete binding of rating_bar_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Binding of rating_bar_item: one step of a rating scale, a button showing the scale's icon. */
public abstract class RatingBarItemBinding extends ViewDataBinding {

    public final HDSCustomThemeButton imgRate;

    /**
     * Protected, so only a subclass or code in this package can build it; imgRate is kept as
     * given.
     */
    protected RatingBarItemBinding(Object bindingComponent, View root, HDSCustomThemeButton imgRate) {
        super(0, root, bindingComponent);
        this.imgRate = imgRate;
    }

    public static RatingBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_bar_item, parent, attachToParent);
    }
}
