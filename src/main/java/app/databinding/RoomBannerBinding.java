/*
 * Stores three views of a room banner passed in by the caller: a frame, a PorterShapeImageView
 * background and a heading text for the count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/** Holder for a room banner: the exceeded-count frame, the profile background and the count. */
public abstract class RoomBannerBinding extends ViewDataBinding {

    public final FrameLayout frmExceedCount;

    public final PorterShapeImageView imgProfileBg;

    public final HDSHeadingTextView txtCount;

    /**
     * The three arguments have different declared types, so the compiler catches an out-of-order
     * call; nulls are kept as given.
     */
    public RoomBannerBinding(Object bindingComponent, View root, FrameLayout frmExceedCount,
            PorterShapeImageView imgProfileBg, HDSHeadingTextView txtCount) {
        super(0, root, bindingComponent);
        this.frmExceedCount = frmExceedCount;
        this.imgProfileBg = imgProfileBg;
        this.txtCount = txtCount;
    }
}
