/*
 * Abstract base binding for the speaker search row. It holds the row's views in final fields set
 * once by the constructor, and its static inflate builds the layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SpeakerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final CustomThemeDividerLine dividerLine;

    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    @NonNull
    public final HDSCustomAvatarCircularImageView secondAvatarImage;

    @NonNull
    public final CustomThemeLinearLayout containerLayout;

    @NonNull
    public final CustomThemeConstraintLayout contentLayout;

    @NonNull
    public final HDSCaptionTextView captionText;

    @NonNull
    public final HDSBodyTextView bodyText;

    static {
        // Because DEFAULT_VALUE is assigned in a static block, it is not a compile-time constant,
        // so it is read at run time rather than copied into callers.
        DEFAULT_VALUE = 0;
    }

    public SpeakerItemBinding(Object _bindingComponent, View _root, CustomThemeDividerLine dividerLine,
                              HDSCustomAvatarCircularImageView avatarImage,
                              HDSCustomAvatarCircularImageView secondAvatarImage,
                              CustomThemeLinearLayout containerLayout,
                              CustomThemeConstraintLayout contentLayout,
                              HDSCaptionTextView captionText,
                              HDSBodyTextView bodyText) {
        // Passes 0 as the leading count, as LayoutBottomLoaderBinding does.
        super(0, _root, _bindingComponent);
        this.dividerLine = dividerLine;
        this.avatarImage = avatarImage;
        this.secondAvatarImage = secondAvatarImage;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    public static SpeakerItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the row comes back unattached and the
        // root's layout_ attributes are not applied until a parent adds it. The result is cast to
        // SpeakerItemBinding, so a layout whose binding is another type throws ClassCastException
        // here.
        return DataBindingUtil.inflate(inflater, R.layout.item_speaker_search, null, false);
    }
}
