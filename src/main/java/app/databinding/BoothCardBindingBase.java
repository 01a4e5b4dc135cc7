/*
 * Exposes a booth card's bookmark button, image, name and category chip as final fields, and
 * offers inflate to create the card from item_booth_card. DataBindingUtil builds the concrete
 * binding, and that binding passes its views to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Binding of item_booth_card: a bookmarked booth's card with logo, name, category chip and bookmark button. */
public abstract class BoothCardBindingBase extends ViewDataBinding {

    public final HDSCustomThemeButton frBookMark;
    public final CustomThemeImageView imgBanner;
    public final HDSBodyTextView tvName;
    public final HDSDefaultChip tvCategory;

    /**
     * The parameters tvBoothName and tvSponsor are stored in tvName and tvCategory. The mapping is
     * by position, not by name, so the parameter names do not match the field names.
     */
    public BoothCardBindingBase(Object component, View root, HDSCustomThemeButton frBookMark, CustomThemeImageView imgBanner,
            HDSBodyTextView tvBoothName, HDSDefaultChip tvSponsor) {
        super(0, root, component);
        this.frBookMark = frBookMark;
        this.imgBanner = imgBanner;
        this.tvName = tvBoothName;
        this.tvCategory = tvSponsor;
    }

    /**
     * DataBindingUtil inflates item_booth_card and returns the binding created for it, cast to
     * this type. If that layout's binding is not a BoothCardBindingBase, the cast fails. When
     * attachToParent is true, parent must be non-null. When it is false, parent still supplies the
     * root's layout params without the view being added to it.
     */
    public static BoothCardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_booth_card, parent, attachToParent);
    }
}
