/*
 * Abstract binding holding a themed relative layout and three caption text views, all set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class CaptionRowBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time; its value is 0.
     */
    public static final int DEFAULT_VALUE;
    public final CustomThemeRelativeLayout captionRoot;
    /**
     * captionOne to captionThree share one type, and the constructor matches them to their fields
     * by position only.
     */
    public final HDSCaptionTextView captionOne;
    public final HDSCaptionTextView captionTwo;
    public final HDSCaptionTextView captionThree;

    static {
        DEFAULT_VALUE = 0;
    }

    public CaptionRowBinding(Object bindingComponent, View root, CustomThemeRelativeLayout captionRoot, HDSCaptionTextView captionOne, HDSCaptionTextView captionTwo, HDSCaptionTextView captionThree) {
        super(0, root, bindingComponent);
        this.captionRoot = captionRoot;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
    }

}
