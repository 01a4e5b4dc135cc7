/*
 * Exposes a product video's detail form as public final fields, each set once by the constructor:
 * a suffixed caption field, a save bar frame, a message text and a prefixed category field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

/** Holder for a product video's details: caption, save bar, message and category. */
public abstract class VideoInfoBinding extends ViewDataBinding {

    public final HDSSuffixTextField edtCaption;

    public final CustomThemeFrameLayout llSaveChangesBottomView;

    public final HDSBodyTextView txtVideoMessage;

    public final HDSPrefixTextField videoCategory;

    /**
     * All four view parameters have different types, so passing them out of order fails to compile
     * rather than binding the wrong view.
     */
    public VideoInfoBinding(Object bindingComponent, View root, HDSSuffixTextField edtCaption,
            CustomThemeFrameLayout llSaveChangesBottomView, HDSBodyTextView txtVideoMessage,
            HDSPrefixTextField videoCategory) {
        super(0, root, bindingComponent);
        this.edtCaption = edtCaption;
        this.llSaveChangesBottomView = llSaveChangesBottomView;
        this.txtVideoMessage = txtVideoMessage;
        this.videoCategory = videoCategory;
    }
}
