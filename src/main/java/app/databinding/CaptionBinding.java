package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class CaptionBinding extends ViewDataBinding {

    /**
     * Set in the static block, so other classes read it at runtime rather than inlining it.
     */
    public static final int ZERO;

    public final HDSCaptionTextView captionText;

    static {
        ZERO = 0;
    }

    public CaptionBinding(Object bindingComponent, View root, HDSCaptionTextView captionText) {
        super(0, root, bindingComponent);
        this.captionText = captionText;
    }
}
