/*
 * Abstract holder for an image-with-caption layout: the constructor stores the themed image view,
 * its LinearLayout container and the caption text view in public final fields for subclasses and
 * callers. The constructor takes the container before the caption, which differs from the field
 * order, so callers must pass them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ImageCaptionBinding extends ViewDataBinding {

    public static final int ZERO;

    public final CustomThemeImageView imageView;

    public final HDSCaptionTextView captionText;

    public final LinearLayout containerLayout;

    static {
        ZERO = 0;
    }

    public ImageCaptionBinding(Object bindingComponent, View root,
                               CustomThemeImageView imageView,
                               LinearLayout containerLayout,
                               HDSCaptionTextView captionText) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.captionText = captionText;
    }
}
