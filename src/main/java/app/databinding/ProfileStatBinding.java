/*
 * Keeps four views of a profile statistic layout, an image, two row containers and a label, as
 * public final fields set once by the constructor after the base class receives the root view and
 * a literal 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ProfileStatBinding extends ViewDataBinding {

    public final CustomThemeImageView imageView;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final HDSBodyTextView labelText;

    public ProfileStatBinding(Object bindingComponent, View root, CustomThemeImageView imageView,
                              LinearLayout leftRow, LinearLayout rightRow, HDSBodyTextView labelText) {

        super(0, root, bindingComponent);

        this.imageView = imageView;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.labelText = labelText;
    }
}
