package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Binding exposing a logo image, a bookmark icon, a footer row and two texts.
 */
public abstract class LogoTextBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    public final CustomThemeImageView logoImage;
    public final AppCompatImageView bookmarkIcon;
    public final LinearLayout footerRow;
    public final HDSBodyTextView descText;
    public final HDSCaptionTextView captionText;

    public LogoTextBinding(Object bindingComponent, View root, CustomThemeImageView logoImage,
                           AppCompatImageView bookmarkIcon, LinearLayout footerRow,
                           HDSBodyTextView descText, HDSCaptionTextView captionText) {

        // Passes 0 like the other bindings that hold only views. All fields are final and set once
        // below.
        super(0, root, bindingComponent);

        this.logoImage = logoImage;
        this.bookmarkIcon = bookmarkIcon;
        this.footerRow = footerRow;
        this.descText = descText;
        this.captionText = captionText;
    }
}
