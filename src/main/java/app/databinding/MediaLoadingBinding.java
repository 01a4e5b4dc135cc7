/*
 * Holds seven views of a media layout: a frame container, a media image, a placeholder image, a
 * progress bar, a content layout, and caption and title text views. The constructor passes the
 * root and binding component to ViewDataBinding with zero tracked fields, then stores each view in
 * a final field. Callers and subclasses therefore reach the views directly, without looking them
 * up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class MediaLoadingBinding extends ViewDataBinding {

    public final static int DEFAULT_VALUE = 0x0;

    public final FrameLayout frameContainer;

    public final CustomThemeImageView mediaImage;

    public final ImageView placeholderImage;

    public final ProgressBar loadingProgress;

    public final RelativeLayout contentLayout;

    public final HDSBodyTextView captionText;

    public final CustomThemeTextView titleText;

    public MediaLoadingBinding(Object bindingComponent, View root, FrameLayout frameContainer,
            CustomThemeImageView mediaImage, ImageView placeholderImage, ProgressBar loadingProgress,
            RelativeLayout contentLayout, HDSBodyTextView captionText, CustomThemeTextView titleText) {
        super(0, root, bindingComponent);
        this.frameContainer = frameContainer;
        this.mediaImage = mediaImage;
        this.placeholderImage = placeholderImage;
        this.loadingProgress = loadingProgress;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.titleText = titleText;
    }
}
